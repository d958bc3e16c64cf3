/*
 * When a dialog closes, sets the default locale and reapplies the stored Configuration to the
 * activity's resources, however the dialog was ended. Index 0 casts the activity to AgeActivityNew
 * and any other index to DateDifferenceActivity; both branches then do the same work. It mirrors
 * the restore that DatePickerResultListener does when a date is picked.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.res.Configuration;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;

import java.util.Locale;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Configuration configuration;
    public final BaseScreenActivity activity;
    /**
     * Only chooses the cast; an index that does not match the activity's type throws
     * ClassCastException.
     */
    public final int index;

    public DialogDismissListener(BaseScreenActivity summaryScreenActivity, Configuration configuration, int i) {
        this.index = i;
        this.activity = summaryScreenActivity;
        this.configuration = configuration;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Configuration config = configuration;
        BaseScreenActivity activity = this.activity;

        switch (index) {
            case 0:
                AgeActivityNew ageActivityNew = (AgeActivityNew) activity;
                Locale.setDefault(config.locale);
                ageActivityNew.getResources().updateConfiguration(config, ageActivityNew.getResources().getDisplayMetrics());
                return;
            default:
                DateDifferenceActivity dateDifferenceActivity = (DateDifferenceActivity) activity;
                Locale.setDefault(config.locale);
                dateDifferenceActivity.getResources().updateConfiguration(config, dateDifferenceActivity.getResources().getDisplayMetrics());
                return;
        }
    }
}
