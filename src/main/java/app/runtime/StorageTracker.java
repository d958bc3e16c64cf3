/*
 * Reports whether device storage is not low by fetching whichever of the two sticky storage
 * broadcasts is current, without registering a receiver.
 */
package app.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskExecutor;

/**
 * Whether storage is not low, from the sticky storage broadcasts.
 */
public class StorageTracker extends StateTracker {

    public StorageTracker(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    @Override
    public Object readState() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        Intent storage = context.registerReceiver(null, filter);
        // Returns true when there is no sticky broadcast; otherwise true only when the action is
        // the storage-OK one.
        return storage == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(storage.getAction());
    }
}
