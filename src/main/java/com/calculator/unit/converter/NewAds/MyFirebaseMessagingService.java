/*
 * Turns each incoming push that has a notification part into a posted notification that opens
 * MainActivity. The title and body come from the notification part, and an optional picture URL
 * comes from the data payload. When that URL is set, the image is downloaded synchronously and
 * shown as a big picture. On API 26 and above, the channel is created before posting, and every
 * message uses notification id 0.
 */
package com.calculator.unit.converter.NewAds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Counts the messages shown by this service object and is used as the notification's number;
     * it starts again at 0 whenever the service object is recreated.
     */
    public int notificationCount = 0;
    @Override
    public final void onNewToken(String token) {
        // The latest token is stored under key fb in the preferences file named by a single
        // underscore, overwriting the previous token.
        SharedPreferences.Editor token1 = getSharedPreferences("_", MODE_PRIVATE).edit();
        token1.putString("fb", token).apply();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> bundle = null;
        String title = null;
        String body = null;
        RemoteMessage.Notification messageNotification = remoteMessage.getNotification();
        // A data-only message has no notification part: nothing is posted for it.
        if (messageNotification == null) {
            return;
        }
        // Keep only the custom payload entries, skipping the transport's own keys.
        bundle = remoteMessage.getData();
        remoteMessage.getFrom();

        title = messageNotification.getTitle();
        body = messageNotification.getBody();
        Bundle b = new Bundle();
        // The picture URL is copied into the launch intent's extras under picture; if the payload
        // has no such key, the extra is null.
        b.putString("picture", bundle.get("picture"));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(b);
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity at the top, which then
        // receives the intent through onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notificationname", title);

        // FLAG_ONE_SHOT lets the pending intent fire once, and FLAG_IMMUTABLE stops the receiver
        // from filling in or changing the intent.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The same string resource names the builder's channel here and the channel created below,
        // so the two ids match.
        String channelId = getString(R.string.channel_id);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        // The default notification sound, played on the notification stream.
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentInfo("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        notificationBuilder.setColor(getResources().getColor(R.color.black_icon));
        // The light blinks on for 1000 ms and off for 300 ms.
        notificationBuilder.setLights(0xFFFF0000, 1000, 300);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        // The count is incremented before use, so the first message shows 1.
        notificationBuilder.setNumber(++notificationCount);
        notificationBuilder.setSmallIcon(R.drawable.icon);
        String channel = (String) bundle.get("picture");
        try {
            // A missing or empty picture value skips the download and leaves a plain notification.
            if (channel != null && !"".equals(channel)) {
                URL url = new URL(channel);
                // The connection is instrumented by Firebase Performance before the stream is
                // read, and the stream is closed once decoded.
                InputStream stream = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getInputStream();
                // The download and decoding run on the thread that called onMessageReceived,
                // before notify is reached.
                Bitmap image = BitmapFactory.decodeStream(stream);
                stream.close();
                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(image);
                pictureStyle.setSummaryText(body);
                notificationBuilder.setStyle(pictureStyle);
            }
        } catch (IOException e) {
            // A failed download, including a malformed URL, only prints the trace; the
            // notification is still posted, without the picture.
            e.printStackTrace();
        }


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist from API 26; on older versions the builder's own sound,
        // light and vibration settings apply instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.channel_id);
            NotificationChannel mChannel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(true);
            mChannel.setDescription(name);
            mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            // The vibration pattern alternates wait and vibrate times in ms: wait 100, vibrate
            // 200, wait 300, vibrate 400, wait 500.
            long[] pattern = {100,200,300,400,500};
            mChannel.setVibrationPattern(pattern);
            // Creating a channel whose id already exists leaves its importance, sound and
            // vibration as first set; later values here do not change them.
            notificationManager.createNotificationChannel(mChannel);
        }
        // With the fixed id 0, each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
