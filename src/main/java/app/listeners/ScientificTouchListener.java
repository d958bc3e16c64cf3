/*
 * Plays the activity's key sound when a finger first touches a scientific key, checking for
 * ACTION_DOWN so the sound comes on the press and not the release. Every case value, listed or
 * default, runs the same code.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calculator.unit.converter.Activity.ScientificMainActivity;

public final class ScientificTouchListener implements View.OnTouchListener {
    public final ScientificMainActivity activity;
    public final int $case;

    public ScientificTouchListener(ScientificMainActivity scientificMainActivity, int i) {
        this.$case = i;
        this.activity = scientificMainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.$case) {
            // Returning false leaves the touch unconsumed, so the view's normal touch handling,
            // including its click listener, still runs after the sound.
            default:
                ScientificMainActivity scientificMainActivity = this.activity;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scientificMainActivity.playKeySound();
                }
                return false;

            // Values 1 to 28 are listed separately but behave exactly like default; $case only
            // tells the instances apart.
            case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                ScientificMainActivity scientificMainActivity2 = this.activity;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scientificMainActivity2.playKeySound();
                }
                return false;
        }
    }
}
