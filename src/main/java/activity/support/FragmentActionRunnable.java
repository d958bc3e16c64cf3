/*
 * Runs one of two actions against a HostActivity, picked by the mode given at construction: mode 0
 * rebuilds the options menu, and any other mode forwards a back press. On the back-press path, two
 * specific exceptions are swallowed when their message text matches exactly, and every other
 * exception is rethrown.
 */
package activity.support;

import androidx.fragment.app.HostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionRunnable implements Runnable {
    public final int mode;
    public final HostActivity host;

    public FragmentActionRunnable(HostActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        // Mode 0 is the only value with its own branch; 1 and any other number all fall through to
        // the back press.
        switch (this.mode) {
            case 0: {
                this.host.invalidateOptionsMenu();
                break;
            }
            default: {
                HostActivity hostActivity = this.host;
                try {
                    hostActivity.onBackPressed();
                } catch (IllegalStateException e) {
                    // A back press that arrives after the state was saved is ignored.
                    String message = e.getMessage();
                    // The match is on the exact message text, so any other IllegalStateException,
                    // including one with a null message, is rethrown.
                    if (!Intrinsics.areEqual(message, "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    // A back press that arrives after the fragment host is gone is ignored.
                    String message2 = e2.getMessage();
                    if (!Intrinsics.areEqual(message2, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                break;
            }
        }
    }
}
