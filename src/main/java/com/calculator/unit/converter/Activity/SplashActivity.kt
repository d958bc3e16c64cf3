/*
 * Startup screen that applies the saved language, builds its layout after checking the required
 * views, and decides where the user goes next. When the device has a validated network, it puts a
 * premium layout into the ad container and requests a consent-info update through a shared
 * ConsentManager. Offline, it hides the container and navigates at once. startOnce runs the
 * startup tasks at most once, and navigateNext may load an interstitial before it opens
 * LanguageActivity, the intro, HomeActivity or MainActivity.
 */
package com.calculator.unit.converter.Activity

import storage.PreferenceStore
import policy.AdPolicyChecker
import app.ads.AdsHelper
import app.ads.ConsentManager
import app.listeners.NavigationHandler
import app.listeners.SplashAdCloseListener
import app.listeners.SplashStartupTask
import app.listeners.BaseScreenActivity
import app.util.ViewBinder
import layouts.SplashBinding
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.ConsentDebugSettings
import app.callbacks.ActionCallback
import app.callbacks.ConsentUpdateListener
import handlers.SingletonLock
import app.config.AdConfig
import locale.LanguageSetter
import com.calculator.unit.converter.R
import com.calculator.unit.converter.intro.IntroScreenActivity

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import java.util.concurrent.atomic.AtomicBoolean

open class SplashActivity : BaseScreenActivity() {

    lateinit var binding: SplashBinding
    lateinit var consentPolicy: AdPolicyChecker
    lateinit var adManager: ConsentManager
    /**
     * Guards startOnce; it flips from false to true on the first call and stays true.
     */
    val navigationStarted = AtomicBoolean(false)

    lateinit var prefs: SharedPreferences
    var languageChosen = false

    lateinit var preferenceStore: PreferenceStore
    companion object {
        const val DEFAULT_FLAG = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        preferenceStore = PreferenceStore(this)

        prefs = getSharedPreferences("language_change", MODE_PRIVATE)
        val languageCode = prefs.getString("check_language", "")
        // "checkkk" is written true by LanguageActivity.openNextScreen, so it is false until the
        // user has passed the language screen once.
        languageChosen = prefs.getBoolean("checkkk", false)
        // The locale is applied before the layout is inflated, so the strings in that layout use
        // the chosen language.
        LanguageSetter.setLanguage(languageCode, this)


        val rootView = layoutInflater.inflate(2131558443, null, false)
        // Holds the ID being checked at each step, so the exception at the end reports the first
        // view that is absent.
        var missingId = 2131361909
        val adContainer = ViewBinder.findChildViewById(rootView, 2131361909) as FrameLayout?
        if (adContainer != null) {
            missingId = 2131362180
            if ((ViewBinder.findChildViewById(rootView, 2131362180) as ImageView?) != null) {
                missingId = 2131362253
                if ((ViewBinder.findChildViewById(rootView, 2131362253) as LinearLayout?) != null) {
                    missingId = 2131362670
                    if ((ViewBinder.findChildViewById(rootView, 2131362670) as TextView?) != null) {
                        val root = rootView as RelativeLayout
                        binding = SplashBinding(root, adContainer)
                        setContentView(root)

                        ViewBinder.logScreen("SplashActivity")

                        consentPolicy = AdPolicyChecker(this)

                        // These flags let the layout draw behind the status bar and use dark
                        // status-bar icons; a color of 0 is fully transparent ARGB, so the content
                        // shows through.
                        window.decorView.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                )
                        val expectedStatusBarColor = 0
                        window.statusBarColor = expectedStatusBarColor



                        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                        val isConnected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                        if (isConnected) {
                            // The premium layout replaces whatever the container held, because
                            // removeAllViews runs before addView.
                            val adLayout = LayoutInflater.from(this)
                                    .inflate(R.layout.ad_go_premium, binding.adContainer as FrameLayout, false) as LinearLayout

                            (binding.adContainer as FrameLayout).removeAllViews()
                            (binding.adContainer as FrameLayout).addView(adLayout)



                            // Lazily create the shared consent manager
                            val lock: SingletonLock = ConsentManager.lock
                            val appContext = applicationContext
                            // Double-checked creation: the instance is read outside the lock and
                            // again inside it, so two threads cannot each create a manager. The
                            // application context is used so the shared instance does not keep
                            // this activity.
                            var manager = ConsentManager.instance
                            if (manager == null) {
                                synchronized(lock) {
                                    manager = ConsentManager.instance
                                    if (manager == null) {
                                        manager = ConsentManager(appContext)
                                        ConsentManager.instance = manager
                                    }
                                }
                            }
                            adManager = manager!!

                            val consentListener = SplashAdCloseListener(this)
                            val debugSettings = ConsentDebugSettings.Builder(this)
                            debugSettings.addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                            debugSettings.build()

                            val consentParams = ConsentRequestParameters.Builder().build()

                            // Success and failure both lead back to the same
                            // SplashAdCloseListener, so the flow goes on whether or not the
                            // consent update works.
                            adManager.consentInformation.requestConsentInfoUpdate(this, consentParams,
                                    ConsentUpdateListener(15, this, consentListener),
                                    ActionCallback(consentListener, 25)
                            )

                        } else {
                            (binding.adContainer as FrameLayout).visibility = View.GONE
                            // With no validated network, consent is never requested and navigation
                            // happens right away.
                            navigateNext()
                        }

                        // Back press handling
                        onBackPressedDispatcher.addCallback(this, NavigationHandler(this, 11))
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    /**
     * getAndSet returns the old value, so only the first caller sees false and goes on. Later
     * calls return at once. Task 0 runs on the UI thread, and task 1 runs on a new background
     * thread.
     */
    fun startOnce() {
        if (navigationStarted.getAndSet(true)) return
        runOnUiThread(SplashStartupTask(this, 0))
        Thread(SplashStartupTask(this, 1)).start()
    }


    fun navigateNext() {

        // The interstitial load only starts here and is not awaited, so the next activity opens at
        // once; it needs ads enabled, a non-empty Interstitial_All ID and approval from
        // shouldLoadInterstitial.
        if (AdConfig.getAdsResponse().Ads_status &&
            AdConfig.getAdsResponse().Interstitial_All.isNotEmpty() &&
            AdConfig.shouldLoadInterstitial(this)
        ) {
            AdsHelper.loadInterstitial(this, AdConfig.getAdsResponse())
        }

        // Without a saved language choice the user always goes to LanguageActivity first;
        // otherwise routing follows the same "onBoard_show" and Ad_Open_HomeScreen rules as
        // LanguageActivity.openNextScreen.
        if (languageChosen) {
            val check = (preferenceStore.sharedPreferences as SharedPreferences).getBoolean("onBoard_show", false)


            if (check) {

                if (AdConfig.getAdsResponse().Ad_Open_HomeScreen) {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            } else {

                startActivity(Intent(this, IntroScreenActivity::class.java))
                finish()
            }
        } else {

            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        }
    }
}
