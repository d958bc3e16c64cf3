/*
 * StateTracker whose state is a Boolean charging flag, read fresh on every readState call.
 */
package app.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskExecutor;

/**
 * Whether the device is charging, from the sticky battery broadcast.
 */
public class BatteryTrackerHolder extends StateTracker {

    public BatteryTrackerHolder(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    @Override
    public Object readState() {
        // Registering a null receiver only returns the last sticky battery intent, or null when
        // there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing intent maps to -1, which matches neither status, so the result is false.
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
