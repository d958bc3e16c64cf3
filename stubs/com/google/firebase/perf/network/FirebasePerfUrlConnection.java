// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), written for this app: it does no network of its own.
package com.google.firebase.perf.network;

import java.io.IOException;

/** Nothing is measured: the connection given is handed back as it is. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
