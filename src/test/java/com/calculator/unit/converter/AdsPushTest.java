/*
 * Robolectric tests of the ad and push paths. A shared helper seeds Remote Config defaults, the
 * language and onboarding preferences and a validated network, runs the splash through to Home and
 * returns Home's controller. Each test then drives Home or the messaging service and checks the
 * ads loaded, the activities started and the notifications posted. The static ad state in AdConfig
 * and AdsHelper is reset before and after every test, because it outlives a single test's
 * activities.
 */
package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdsHelper;
import app.ads.AppOpenAdManager;
import app.config.AdConfig;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.NewAds.MyApplication;
import com.calculator.unit.converter.NewAds.MyFirebaseMessagingService;
import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ads layer through the Mobile Ads stand-in, and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class AdsPushTest {

    // The ad state is process-wide: each test starts and ends with none.
    @Before
    @After
    public void resetAdState() {
        // Empty defaults, so keys set by one test's startOnline cannot reach the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        // A fresh response and a zero click count make the next test's first click count from
        // zero.
        AdConfig.adsResponse = new AdsResponse();
        AdConfig.clickCount = 0;
        // No preloaded or loading interstitial and no waiting callback, so a test cannot reuse an
        // ad or callback left by an earlier one.
        AdsHelper.interstitialAd = null;
        AdsHelper.interstitialLoading = false;
        AdsHelper.pendingCallback = null;
        // Native ads and their loading flags are emptied in place rather than replaced.
        AdsHelper.nativeAds.clear();
        AdsHelper.nativeLoading.clear();
    }

    // Starts the app online, language and intro done, with these Remote Config values, and
    // follows the splash to Home.
    private static ActivityController<HomeActivity> startOnline(Map<String, Object> remote) {
        Context context = RuntimeEnvironment.getApplication();
        // The values reach the app as Remote Config defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        // These keys mark the language as chosen and the language step as done, so the splash goes
        // on to Home.
        context.getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
        // Written through the same store the app reads the onboarding flag from.
        new storage.PreferenceStore(context).sharedPreferences.edit().putBoolean("onBoard_show", true).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adding the validated capability to the active network makes the connection count as
        // online.
        shadowOf(cm.getNetworkCapabilities(cm.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The splash reads the config, gets consent, preloads the ads and finishes.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Ten seconds covers AdPolicyChecker's three-second countdown, so navigateNext has run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Asserting its target catches a splash that went somewhere other than Home.
        Intent toHome = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // Built from the splash's own intent, so Home sees whatever extras the splash passed.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        // The splash is taken down as it would be after navigating, then the looper runs what that
        // posts.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeItemOpensItsScreenAfterTheInterstitial() {
        Map<String, Object> remote = new HashMap<>();
        remote.put("Interstitial_All", "interstitial-unit");
        remote.put("Native_All", "native-unit");
        remote.put("Banner_All", "banner-unit");
        HomeActivity home = startOnline(remote).get();
        // Kept to tell, after the click, that the shown ad was replaced by another.
        InterstitialAd preloaded = AdsHelper.interstitialAd;
        assertNotNull(preloaded);

        // Home's native ad is laid out with the SMALL_NATIVE layout.
        NativeAdView nativeAd = (NativeAdView) home.binding.topNativeAdContainer.getChildAt(0);
        // The headline checked here is the text the test ad carries.
        assertEquals("Ad", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());

        // First item: the ad shows first; the screen opens once it is dismissed.
        home.binding.menuItem0.performClick();
        // Null right after the click: the screen waits for the ad's dismissal, which comes through
        // posted work.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Idling lets the ad show and be dismissed, which then starts MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toMain = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The shown ad is used up and another one is loaded.
        assertNotSame(preloaded, AdsHelper.interstitialAd);
        assertNotNull(AdsHelper.interstitialAd);

        // The opened screen shows a Banner_All banner.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Idling lets the banner load and be added to adContainer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.adContainer.getChildAt(0) instanceof AdView);

        // Second item: no ad is due (Ads_click is 6), the screen opens at once.
        home.binding.menuItem1.performClick();
        // No idle before this check, so the activity must start within the click itself.
        assertEquals(ScientificMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundUnlessTheUserLeftOnPurpose() {
        // Android creates the manifest's providers at process start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Map<String, Object> remote = new HashMap<>();
        remote.put("Appopen_Resume", "app-open-unit");
        ActivityController<HomeActivity> home = startOnline(remote);
        // Read from the static application instance, which outlives the activities.
        AppOpenAdManager manager = MyApplication.instance.appOpenAdManager;
        // Loaded after the splash, and not shown over it.
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Back while another full-screen ad is up: no ad. (Not leavingApp here: the managers of
        // earlier tests' apps observe the process too, and the first to hear resets that flag.)
        AdConfig.adShowing = true;
        home.pause().stop();
        // ProcessLifecycleOwner sends the background stop after a short delay, so one second lets
        // it arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        // Idling after resume delivers the foreground event the manager reacts to.
        shadowOf(Looper.getMainLooper()).idle();
        // Same object: the ad was kept, not shown and replaced.
        assertSame(loaded, manager.appOpenAd);

        // Back otherwise: the ad shows and is used up; another loads 10 s after its dismissal.
        AdConfig.adShowing = false;
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Null here means the ad was taken for showing and no replacement has loaded yet.
        assertNull(manager.appOpenAd);
        // Ten more seconds reach the reload delay after dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(manager.appOpenAd);
        // Home is torn down and the looper idled past the lifecycle delay, so the process is in
        // the background when the next test starts.
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pushWithTitlePostsNotificationOpeningMainDataOnlyPostsNothing() {
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without gcm.notification keys the message has no notification part, and the service
        // posts nothing for it.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("from", "sender");
        dataOnly.putString("picture", "");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // A picture that fails to download (here a missing file) leaves the notification plain.
        Bundle push = new Bundle();
        push.putString("from", "sender");
        // RemoteMessage reads its notification title and body from these gcm.notification keys.
        push.putString("gcm.notification.title", "New rates");
        push.putString("gcm.notification.body", "Open the converter");
        push.putString("picture", "file:///no/such/picture.png");
        service.onMessageReceived(new RemoteMessage(push));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one: the data-only message above added none.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New rates", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Posted on the app's channel, named by the channel_id string.
        assertEquals(service.getString(R.string.channel_id), notification.getChannelId());
        // getSavedIntent recovers the Intent inside the PendingIntent that a tap on the
        // notification launches.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The title and the picture URL travel on as the notificationname and picture extras, even
        // though the picture failed to load.
        assertEquals("New rates", tap.getStringExtra("notificationname"));
        assertEquals("file:///no/such/picture.png", tap.getStringExtra("picture"));
    }
}
