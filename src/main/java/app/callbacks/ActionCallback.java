/*
 * Dispatches on code across three callback interfaces: onAdClosed opens a Home menu screen,
 * onSuccess may start a flexible Play update, and onConsentInfoUpdateFailure lets the splash go
 * on. Each method casts target to the type its code expects, so a target of the wrong type throws
 * ClassCastException. onAdClosed and onSuccess ignore codes outside their range, while the consent
 * failure method acts whatever the code.
 */
package app.callbacks;

import android.content.Intent;
import android.content.IntentSender;

import app.ads.AdCloseCallback;
import app.listeners.HomeClickListener;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.BMIActivity;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;
import com.calculator.unit.converter.Activity.DiscountActivity;
import com.calculator.unit.converter.Activity.FuelCostActivity;
import com.calculator.unit.converter.Activity.GPACalActivity;
import com.calculator.unit.converter.Activity.GSTActivity;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.InterestActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.Activity.TipActivity;
import com.calculator.unit.converter.Activity.UnitConverterActivity;
import app.listeners.SplashAdCloseListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * One callback class for several actions; code picks the action and target holds what it acts
 * on: 7 update check (HomeActivity), 8-19 the Home menu screens (HomeClickListener), 20 the
 * language list's activity holder (LanguageActivity), 25 consent failure (SplashAdCloseListener).
 */
public final class ActionCallback implements AdCloseCallback, OnSuccessListener<AppUpdateInfo>,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    // Codes 8-19 open these screens, in this order.
    private static final Class<?>[] HOME_SCREENS = {MainActivity.class, ScientificMainActivity.class,
            UnitConverterActivity.class, DiscountActivity.class, GSTActivity.class, TipActivity.class,
            InterestActivity.class, AgeActivityNew.class, DateDifferenceActivity.class,
            FuelCostActivity.class, GPACalActivity.class, BMIActivity.class};
    // The request code of the flexible update flow started for code 7.
    public static final int UPDATE_REQUEST_CODE = 7;
    public final Object target;
    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int code;

    public ActionCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    // Codes 8-19: runs once the ad before the screen is over.
    @Override
    public void onAdClosed() {
        // Maps code to HOME_SCREENS by code - 8, e.g. code 15 gives index 7, AgeActivityNew; codes
        // 8 to 19 cover all twelve entries, so the index stays inside the array.
        if (code >= 8 && code <= 19) {
            // The screen is started from the HomeActivity the listener holds, with a plain Intent
            // carrying no extras.
            HomeActivity activity = ((HomeClickListener) target).activity;
            activity.startActivity(new Intent(activity, HOME_SCREENS[code - 8]));
        }
    }

    // Code 7.
    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Starts only when Play reports an update available and allows the flexible type;
        // otherwise the info is dropped and nothing happens.
        if (code == 7 && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            HomeActivity activity = (HomeActivity) target;
            try {
                // The outcome returns to the activity's onActivityResult under
                // UPDATE_REQUEST_CODE, which equals 7, the same number as this callback's code.
                activity.updateManager.startUpdateFlowForResult(appUpdateInfo, activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.getMessage();
            }
        }
    }

    // Code 25.
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A failed consent update does not hold the splash up.
        ((SplashAdCloseListener) target).activity.startOnce();
    }
}
