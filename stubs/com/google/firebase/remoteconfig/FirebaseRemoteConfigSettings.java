// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), written for this app: it does no network.
package com.google.firebase.remoteconfig;

/** How often and how long Remote Config may fetch; the app keeps the defaults, and nothing is fetched here. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
