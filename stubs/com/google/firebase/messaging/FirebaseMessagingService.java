// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), written for this app: it does no network.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that hears of a new registration token and of each push. Nothing arrives on its
 * own here: a run delivers a push by calling onMessageReceived with a RemoteMessage.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
