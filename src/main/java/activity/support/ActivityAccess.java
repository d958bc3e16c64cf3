package activity.support;

import android.app.Activity;

/**
 * The activity's own back handling, for the back dispatcher's fallback.
 */
final class ActivityAccess {
    private ActivityAccess() {
    }

    static void onBackPressed(Activity activity) {
        activity.onBackPressed();
    }
}
