/*
 * Counts down three seconds in one-second ticks and then tells the splash activity to move on; the
 * ticks themselves do nothing.
 */
package policy;

import android.os.CountDownTimer;

import com.calculator.unit.converter.Activity.SplashActivity;

/**
 * The splash timer: it gives consent, the ads SDK and Remote Config time to answer, then moves on.
 */
public final class AdPolicyChecker extends CountDownTimer {
    public final SplashActivity activity;

    public AdPolicyChecker(SplashActivity activity) {
        super(3000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Runs once when the countdown ends, unless the timer was cancelled first.
        activity.navigateNext();
    }
}
