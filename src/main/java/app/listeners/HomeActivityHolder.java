package app.listeners;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Holds a HomeActivity reference, fixed at construction.
 * Shows the update bar once the in-app update download is done.
 */
public final class HomeActivityHolder implements InstallStateUpdatedListener {

    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
