/*
 * Holds ad settings, namely click counts, on/off flags and ad unit ID strings. Every field has a
 * default, so AdsResponse() alone yields a complete configuration and any field left out keeps its
 * default.
 */
package com.calculator.unit.converter.ads

import androidx.annotation.Keep

@Keep
data class AdsResponse (
    val Ads_click:Int=6,
    val Ads_status:Boolean = true,
    val Ad_Home_Native_Top_Position: Boolean = true,
    val Ad_Open_HomeScreen: Boolean = true,
    val Ads_first_click_inter:Int=1,
    val Appopen_Resume:String="",
    val Appopen_Splash:String="",
    val Banner_All:String="",
    val Banner_Splash:String="YOUR_BANNER_SPLASH_AD_UNIT_ID",
    val Interstitial_All:String="",
    val Interstitial_Language:String="",
    val Native_All:String="",
    val Native_Languages:String="",
    val Native_Banner_All:String="",) {
    /**
     * An empty companion still lets extension members be declared on AdsResponse.Companion.
     */
    companion object
}
