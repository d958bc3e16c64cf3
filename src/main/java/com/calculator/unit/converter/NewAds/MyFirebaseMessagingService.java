package com.calculator.unit.converter.NewAds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.collection.b_2;
import androidx.core.graphics.drawable.IconCompat;

import callbacks.TimePickerCallback;

import channels.ChannelCompat;

import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import notifications.AudioAttributesHelper;
import notifications.NotificationBuilder;
import notifications.PictureStyle;

import push.PushMessage;
import push.PushNotification;

/**
 * Builds and posts a local notification for each incoming push message.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * This is a per-instance field and is not persisted, so the count restarts whenever the
     * service object is recreated.
     */
    public int notificationCount = 0;
    @Override
    public final void d(String token) {
        // Stores the token under key "fb" in the "_" preferences. Each new token overwrites the
        // previous one.
        SharedPreferences.Editor token1 = getSharedPreferences("_", MODE_PRIVATE).edit();
        token1.putString("fb", token).apply();
    }

    @Override
    public final void c(PushMessage remoteMessage) {
        Map<String, String> bundle = null;
        String title = null;
        String body = null;
        PushNotification notification = remoteMessage.notification;
        Bundle krNotificationData = remoteMessage.extras;
        // When there is no notification object but the extras describe one, the notification is
        // built from the extras.
        if (notification == null && TimePickerCallback.isNotification(krNotificationData)) {
            remoteMessage.notification = new PushNotification(new TimePickerCallback(krNotificationData));
        }
        PushNotification messageNotification = remoteMessage.notification;
        // The data map is derived from the extras only when the message does not already carry
        // one.
        if (remoteMessage.data == null) {
            // Keep only the custom payload entries, skipping the transport's own keys.
            b_2 arrayMap = new b_2(0, 0);
            for (String Key : krNotificationData.keySet()) {
                Object Value = krNotificationData.get(Key);
                // Only String values are copied; values of any other type are dropped.
                if (Value instanceof String) {
                    String StringValue = (String) Value;
                    if ((!Key.startsWith("google.")) && (!Key.startsWith("gcm.")) && (!Key.equals("from")) && (!Key.equals("message_type")) && (!Key.equals("collapse_key"))) {
                        arrayMap.put(Key, StringValue);
                    }
                }
            }
            remoteMessage.data = arrayMap;
        }
        bundle = remoteMessage.data;
        krNotificationData.getString("from");

        title = (String) messageNotification.title;
        body = (String) messageNotification.body;
        Bundle b = new Bundle();
        // The picture URL, which may be null, is forwarded to MainActivity as the "picture" extra.
        b.putString("picture", bundle.get("picture"));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(b);
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already on the stack instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notificationname", title);

        // FLAG_IMMUTABLE is required on API 31+. FLAG_ONE_SHOT lets this intent be sent only once.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.channel_id);
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
        Notification builtNotification = notificationBuilder.notification;
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        notificationBuilder.contentText = NotificationBuilder.limitLength(body);
        notificationBuilder.setAutoCancel(true);
        builtNotification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // -1 requests the default notification stream; the audio attributes set next describe
        // playback.
        builtNotification.audioStreamType = -1;
        builtNotification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.contentInfo = NotificationBuilder.limitLength("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        notificationBuilder.color = getResources().getColor(R.color.black_icon);
        builtNotification.ledARGB = 0xFFFF0000;//notification light color
        // The LED blinks 1000 ms on, then 300 ms off.
        builtNotification.ledOnMS = 1000;
        builtNotification.ledOffMS = 300;
        // Clearing and then setting FLAG_SHOW_LIGHTS leaves it set whatever its prior state; other
        // flags are kept.
        builtNotification.flags = builtNotification.flags & ~Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_SHOW_LIGHTS;
        // Defaults are replaced with vibrate only, so the sound and LED come from the explicit
        // fields set above.
        builtNotification.defaults = Notification.DEFAULT_VIBRATE;
        // The counter is incremented before use, so the first message shows 1.
        notificationBuilder.number = ++notificationCount;
        builtNotification.icon = R.drawable.icon;
        // The picture is fetched only for a non-null, non-empty URL. If the download fails, the
        // error is logged and the notification is posted without the picture style.
        String channel = (String) bundle.get("picture");
        try {
            if (channel != null && !"".equals(channel)) {
                URL url = new URL(channel);
                // The connection is instrumented by Firebase Performance before the stream is
                // read.
                Bitmap image = BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getInputStream());
                PictureStyle pictureStyle = new PictureStyle();
                IconCompat icon;
                // A stream that does not decode yields null, leaving the style without a picture.
                if (image == null) {
                    icon = null;
                } else {
                    icon = new IconCompat(1);
                    icon.b = image;
                }
                pictureStyle.picture = icon;
                pictureStyle.summaryText = NotificationBuilder.limitLength(body);
                pictureStyle.summaryTextSet = true;
                notificationBuilder.setStyle(pictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only on API 26+. Creating one with an existing id is
        // permitted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.channel_id);
            ChannelCompat.prepare();
            NotificationChannel mChannel = ChannelCompat.create(name);
            ChannelCompat.enableLights(mChannel);
            ChannelCompat.setLightColor(mChannel);
            ChannelCompat.enableVibration(mChannel);
            ChannelCompat.setShowBadge(mChannel);
            ChannelCompat.setDescription(mChannel);
            ChannelCompat.setSound(mChannel);
            // Durations in ms alternate off and on: wait 100, vibrate 200, wait 300, vibrate 400,
            // wait 500.
            long[] pattern = {100,200,300,400,500};
            mChannel.setVibrationPattern(pattern);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The id is always 0, so each message replaces the previous notification instead of adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
