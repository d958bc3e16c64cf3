// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), written for this app: it does no network.
package com.google.android.ump;

import android.content.Context;

/** Debug settings of a consent info update; test devices matter only to a form, and none shows here. */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            // Ignored here; the UMP SDK records it as a test device.
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
