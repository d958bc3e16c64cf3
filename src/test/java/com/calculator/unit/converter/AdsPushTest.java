package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdsHelper;
import app.config.AdConfig;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.NewAds.MyFirebaseMessagingService;
import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Issue 13: the ads layer through the Mobile Ads stand-in, and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class AdsPushTest {

    // The ad state is process-wide: each test starts and ends with none.
    @Before
    @After
    public void resetAdState() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        AdConfig.adsResponse = new AdsResponse();
        AdConfig.clickCount = 0;
        AdsHelper.interstitialAd = null;
        AdsHelper.interstitialLoading = false;
        AdsHelper.pendingCallback = null;
        AdsHelper.nativeAds.clear();
        AdsHelper.nativeLoading.clear();
    }

    @Test
    public void homeItemOpensItsScreenAfterTheInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> remote = new HashMap<>();
        remote.put("Interstitial_All", "interstitial-unit");
        remote.put("Native_All", "native-unit");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        context.getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
        new storage.OnItemClickListener(context).sharedPreferences.edit().putBoolean("onBoard_show", true).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm.getNetworkCapabilities(cm.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        // The splash reads the config, gets consent and preloads the shared interstitial.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd preloaded = AdsHelper.interstitialAd;
        assertNotNull(preloaded);

        // Home's native ad is laid out with the SMALL_NATIVE layout.
        NativeAdView nativeAd = (NativeAdView) home.binding.topNativeAdContainer.getChildAt(0);
        assertEquals("Ad", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());

        // First item: the ad shows first; the screen opens once it is dismissed.
        home.binding.menuItem0.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The shown ad is used up and another one is loaded.
        assertNotSame(preloaded, AdsHelper.interstitialAd);
        assertNotNull(AdsHelper.interstitialAd);

        // Second item: no ad is due (Ads_click is 6), the screen opens at once.
        home.binding.menuItem1.performClick();
        assertEquals(ScientificMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushWithTitlePostsNotificationOpeningMainDataOnlyPostsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle dataOnly = new Bundle();
        dataOnly.putString("from", "sender");
        dataOnly.putString("picture", "");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle push = new Bundle();
        push.putString("from", "sender");
        push.putString("gcm.notification.title", "New rates");
        push.putString("gcm.notification.body", "Open the converter");
        service.onMessageReceived(new RemoteMessage(push));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New rates", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(service.getString(R.string.channel_id), notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("New rates", tap.getStringExtra("notificationname"));
    }
}
