/*
 * Reports the active network as a three-element boolean array, read fresh from the connectivity
 * service on every call.
 */
package app.runtime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tasks.TaskExecutor;

/**
 * The active network's state: {connected, metered, roaming}.
 */
public class NetworkTracker extends StateTracker {

    public NetworkTracker(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    @Override
    public Object readState() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // The order is connected, metered, roaming. With no active network the first and third
        // entries are false, while metered still comes from the manager.
        return new boolean[] {info != null && info.isConnected(), manager.isActiveNetworkMetered(),
                info != null && info.isRoaming()};
    }
}
