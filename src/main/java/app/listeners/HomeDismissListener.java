/*
 * Makes the home activity's bottomContainer visible again whenever the dialog it is attached to is
 * dismissed, by any means.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.calculator.unit.converter.Activity.HomeActivity;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {

    public final HomeActivity activity;

    public HomeDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.binding.bottomContainer.setVisibility(View.VISIBLE);
    }
}
