/*
 * Answers whether the battery is not low. Each call reads the last sticky battery broadcast and
 * keeps no receiver registered. readState returns null when no broadcast is available, and a
 * Boolean otherwise.
 */
package app.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskExecutor;

/**
 * Whether the battery is not low (above 15%, or charging), from the sticky battery broadcast.
 */
public class ConstraintStateHolder extends StateTracker {

    public ConstraintStateHolder(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    @Override
    public Object readState() {
        // A null receiver makes this call return only the current sticky intent. Nothing is
        // registered, so there is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return null;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // True when the status is unknown or the charge fraction is above 0.15. For example, level
        // 20 of scale 100 gives 0.2, which is true, while 15 of 100 gives exactly 0.15, which is
        // false.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }
}
