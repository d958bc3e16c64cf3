/*
 * Lets the user pick the app language from a list of flags and names, then sends them on to the
 * intro, home or main screen. onCreate builds the screen by hand after checking that every
 * required view exists, and it throws if any is absent. When there is a validated network and the
 * ad config allows it, onCreate asks for one interstitial and fills the ad container with a native
 * ad. The adapter gets the saved language code, or "en" when none is stored, and row and icon
 * clicks go to ActionCallback, ClickHandler and NavigationHandler. timeoutTask and openNextScreen
 * finish the flow, and openNextScreen records that this screen has been passed.
 */
package com.calculator.unit.converter.Activity

import storage.PreferenceStore
import app.callbacks.ActionCallback
import app.util.ViewBinder
import app.state.AppFlags
import app.ads.AdsHelper
import app.ads.NativeAdType
import app.adapters.LanguageAdapter
import app.listeners.NavigationHandler
import app.listeners.BaseScreenActivity
import app.listeners.LanguageAdLoadCallback
import layouts.LanguageBinding
import com.calculator.unit.converter.R
import com.calculator.unit.converter.intro.IntroScreenActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.config.AdConfig
import app.ui.ClickHandler

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class LanguageActivity : BaseScreenActivity() {

    lateinit var binding: LanguageBinding
    var preferenceStore: PreferenceStore? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Set before the interstitial load starts, so the same activity instance never asks for a
     * second one while the first is still loading.
     */
    @JvmField var adRequested = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * languageNames, languageCodes and flagIcons are parallel arrays of ten entries that the
     * adapter reads by position; for example, index 0 pairs "English" with "en" and the USA flag,
     * so an entry added to one array must be added at the same index in the other two.
     */
    @JvmField val languageNames: Array<String> = arrayOf(
        "English",
        "Spanish",
        "French",
        "Hindi",
        "Indonesian",
        "Russian",
        "German",
        "Portuguese",
        "Italian",
        "Arabic"
    )
    /**
     * The fallback "en" that onCreate uses when no language is stored matches index 0 here, so a
     * first launch shows English as the selection.
     */
    @JvmField val languageCodes: Array<String?> = arrayOf<String?>("en", "es", "fr", "hi", "in", "ru", "de", "pt", "it", "ar")
    @JvmField var progressDialog: ProgressDialog? = null
    lateinit var selectedLanguage: String
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    val flagIcons = intArrayOf(
        R.drawable.ic_flag_usa,
        R.drawable.ic_flag_spain,
        R.drawable.ic_flag_french,
        R.drawable.ic_flag_india,
        R.drawable.ic_flag_indonasion,
        R.drawable.ic_flag_russia,
        R.drawable.ic_flag_germany,
        R.drawable.ic_flag_portugal,
        R.drawable.ic_flag_itlay,
        R.drawable.ic_flag_arab
    )

    lateinit var languageAdapter: LanguageAdapter


    // Handler and runnable that close the progress dialog and move on
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Any exception from dismissing the dialog is caught and only printed, so the step after it
     * still runs. If an interstitial has loaded, it is shown first; in both branches
     * openNextScreen then starts the next activity.
     */
    @JvmField val timeoutTask: Runnable = Runnable {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (interstitialAd != null) {
            interstitialAd!!.show(this)
            openNextScreen()
        } else {
            openNextScreen()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        preferenceStore = PreferenceStore(this)

        // missingId always holds the ID being checked at that moment, so if a lookup returns null
        // the exception at the end names that first absent view.
        val rootView = layoutInflater.inflate(2131558438, null, false)
        var missingId = 2131362185
        val logoImage = ViewBinder.findChildViewById(rootView, 2131362185) as ImageView?
        if (logoImage != null) {
            missingId = 2131362218
            if ((ViewBinder.findChildViewById(rootView, 2131362218) as RelativeLayout?) != null) {
                missingId = 2131362262
                if ((ViewBinder.findChildViewById(rootView, 2131362262) as RelativeLayout?) != null) {
                    missingId = 2131362346
                    val adContainer = ViewBinder.findChildViewById(rootView, 2131362346) as FrameLayout?
                    if (adContainer != null) {
                        missingId = 2131362491
                        val recycler = ViewBinder.findChildViewById(rootView, 2131362491) as RecyclerView?
                        if (recycler != null) {
                            missingId = 2131362492
                            val backIcon = ViewBinder.findChildViewById(rootView, 2131362492) as ImageView?
                            if (backIcon != null) {
                                missingId = 2131362674
                                if ((ViewBinder.findChildViewById(rootView, 2131362674) as TextView?) != null) {
                                    val root = rootView as RelativeLayout
                                    // Only four of the seven checked views go into the binding;
                                    // the other three are only tested for presence.
                                    val holder = LanguageBinding()
                                    holder.logoImage = logoImage
                                    holder.adViewContainerLan = adContainer
                                    holder.recycler = recycler
                                    holder.backIcon = backIcon
                                    binding = holder
                                    setContentView(root)
                                    ViewBinder.logScreen("LanguageActivity")

                                    val fallbackConfig = AdConfig.getAdsResponse()

                                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                                    val network = connectivityManager.activeNetwork
                                    val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                                    // A null active network or null capabilities both count as
                                    // offline, and a network counts as online only when it has the
                                    // VALIDATED capability.
                                    val isConnected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                                    // All five conditions must hold: validated network, ads
                                    // enabled, a non-empty language interstitial unit ID, no ad
                                    // already held and no earlier request.
                                    if (isConnected && fallbackConfig.Ads_status && fallbackConfig.Interstitial_Language.isNotEmpty() && interstitialAd == null && !adRequested) {
                                        adRequested = true
                                        val adRequest = AdRequest.Builder().build()
                                        InterstitialAd.load(this, fallbackConfig.Interstitial_Language, adRequest, LanguageAdLoadCallback(this))
                                    }


                                    // The logo is shown only when AppFlags.languageMode is exactly 25. Any
                                    // other value hides it.
                                    if(AppFlags.languageMode == 25){
                                        (binding.logoImage as ImageView).visibility = View.VISIBLE
                                    }else{
                                        (binding.logoImage as ImageView).visibility = View.GONE

                                    }




                                    //Language Adapter
                                    prefs = getSharedPreferences("language_change", MODE_PRIVATE)
                                    // The "language_change" file and its "check_language" key are
                                    // the same ones SplashActivity reads to apply the locale at
                                    // startup; a missing key gives "" and so falls back to "en".
                                    selectedLanguage = prefs.getString("check_language", "")!!
                                    prefsEditor = prefs.edit()
                                    if (selectedLanguage.isEmpty()) {
                                        selectedLanguage = "en"
                                    }

                                    val itemCallback = ActionCallback(this, 20)
                                    languageAdapter = LanguageAdapter().apply {
                                        activity = this@LanguageActivity
                                        selectedLanguage = this@LanguageActivity.selectedLanguage
                                        labels = languageNames
                                        flagIcons = this@LanguageActivity.flagIcons
                                        codes = languageCodes
                                        helper = itemCallback
                                    }

                                    (binding.recycler as RecyclerView).adapter = languageAdapter



                                    (binding.backIcon as ImageView).setOnClickListener{

                                        // The confirm icon saves the choice and moves on.
                                        ClickHandler(this, 6).onClick(it)
                                    }
                                    val backCallback = NavigationHandler(this, 9)
                                    onBackPressedDispatcher.addCallback(this, backCallback)

                                    (binding.logoImage as ImageView).setOnClickListener{
                                        // Tapping the logo runs the same handler that the system
                                        // back press uses, so both take one path.
                                        backCallback.handleOnBackPressed()
                                    }

                                    // The native ad uses its own unit ID from the ad config,
                                    // separate from the interstitial.
                                    AdConfig.showNativeAd(
                                        this,
                                        binding.adViewContainerLan as FrameLayout,
                                        NativeAdType.LARGE_NATIVE,
                                        AdConfig.getAdsResponse().Native_Languages,
                                        AdsHelper.nativeKey
                                    )
                                    // Returning here skips the throw below, which is reached only
                                    // when a view lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending timeoutTask so it cannot show an ad or start an activity after this
        // one is destroyed.
        mainHandler.removeCallbacks(this.timeoutTask)
    }


     /**
      * Sets "checkkk" to true in the language preferences, which SplashActivity reads as
      * languageChosen so later launches skip this screen. Then it routes the user: with
      * "onBoard_show" true, Ad_Open_HomeScreen picks HomeActivity over MainActivity; otherwise the
      * intro opens. Every branch finishes this activity.
      */
     fun openNextScreen() {
        val check = (preferenceStore!!.sharedPreferences as SharedPreferences).getBoolean("onBoard_show", false)
        prefsEditor.putBoolean("checkkk", true)
        prefsEditor.apply()
        prefsEditor.commit()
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
    }


}
