/*
 * Handles taps on the settings screen, with keyCode choosing one action per listener instance:
 * keys 0 and 1 flip the sound and keep-screen-on preferences and swap the matching toggle icon,
 * keys 2 to 4 set AdConfig.leavingApp and then open the store page, a share sheet or a web page,
 * key 5 opens LanguageActivity, and any other key asks for a consent-information update when the
 * active network reports internet capability. Keys 0 and 1 dereference activity.bindings with !!,
 * so the bindings must be set before those taps arrive.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import callbacks.OnItemClickListener
import com.google.android.ump.ConsentRequestParameters
import app.state.AppFlags
import handlers.SingletonLock
import app.config.AdConfig
import com.calculator.unit.converter.R
import com.calculator.unit.converter.Activity.LanguageActivity
import com.calculator.unit.converter.Activity.SettingActivity
import com.google.android.ump.UserMessagingPlatform

class SettingClickListener(val activity: SettingActivity, val keyCode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (keyCode) {
            0 -> {

                // Sound counts as on when nothing is stored, and the icon shows the new state, so
                // a stored false draws the "on" toggle.
                val lastPref = activity.preferences.getBoolean("sound_on", true)
                val setInverse = !lastPref
                if (!lastPref) {
                    (activity.bindings!!.soundToggleImage as ImageView).setImageResource(R.drawable.baseline_toggle_on_24)
                } else {
                    (activity.bindings!!.soundToggleImage as ImageView).setImageResource(R.drawable.baseline_toggle_off_24)
                }

                // apply() writes the inverted value in the background without blocking the click.
                activity.preferences.edit().putBoolean("sound_on", setInverse).apply()
            }

            1 -> {
                // Keep-screen-on defaults to on. The saved value and the window flag both follow
                // the inverted state.
                val lastPref = activity.preferences.getBoolean("screen_on", true)
                val setInverse = !lastPref

                if (!lastPref) {
                    (activity.bindings!!.screenToggleImage as ImageView).setImageResource(R.drawable.baseline_toggle_on_24)
                } else {
                    (activity.bindings!!.screenToggleImage as ImageView).setImageResource(R.drawable.baseline_toggle_off_24)
                }

                activity.preferences.edit().putBoolean("screen_on", setInverse).apply()
                // This branches on the old value: a stored true clears FLAG_KEEP_SCREEN_ON and a
                // stored false adds it, and only this activity's window is affected.
                if (!lastPref) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            2 -> {
                // The app is marked as being left before any launch, and this branch also records
                // in externalLaunched whether either launch succeeded.
                AdConfig.leavingApp = true
                // The market: scheme needs an installed store app; without one, startActivity
                // throws ActivityNotFoundException and the catch retries with the web URL.
                val url = "market://details?id=${activity.packageName}"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NO_HISTORY keeps the store screen off the back stack once the user leaves it,
                // and MULTIPLE_TASK with NEW_DOCUMENT open it as its own task.
                i.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                try {
                    activity.startActivity(i)
                    AdConfig.externalLaunched = true
                } catch (e: ActivityNotFoundException) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}")
                            )
                        )
                        AdConfig.externalLaunched = true
                    } catch (ex: Exception) {
                        // If the web fallback fails too, the exception is swallowed and
                        // externalLaunched is reset to false.
                        AdConfig.externalLaunched = false
                    }

                }

            }

            3 -> {
                AdConfig.leavingApp = true

                // ACTION_SEND with type text/plain lets the system offer every app that accepts
                // plain text.
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name)
                )
                val shareMessage =
                    "Hey! check out my app. Try it Now!!!  https://play.google.com/store/apps/details?id=" + "com.calculator.unit.converter"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                sharingIntent.type = "text/plain"
                sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                activity.startActivity(sharingIntent)

            }

            4 -> {

                AdConfig.leavingApp = true

                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // CATEGORY_BROWSABLE limits the match to activities that accept browsable links,
                // such as browsers.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data =
                    Uri.parse("https://privacy.example/policy")
                activity.startActivity(intent)

            }

            5 -> {
                // This is written to the shared AppFlags state before the launch, so it is already
                // set when LanguageActivity starts.
                AppFlags.languageMode = 25
                activity.startActivity(Intent(activity, LanguageActivity::class.java))

            }

            else -> {
                // A null active network or null capabilities yields false, so an offline device
                // gets the toast instead of a consent request; the capability check only says the
                // network claims internet access.
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = connectivityManager.activeNetwork
                val actNw = if (net != null) connectivityManager.getNetworkCapabilities(net) else null
                val isConnected = actNw?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                if (isConnected) {
                    val params = ConsentRequestParameters.Builder().build()
                    val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                    // The update runs with default request parameters and reports back through
                    // OnItemClickListener, which is given the ConsentInformation and the activity,
                    // and through SingletonLock(5).
                    consentInformation.requestConsentInfoUpdate(
                        activity,
                        params,
                        OnItemClickListener(
                            16,
                            consentInformation,
                            activity
                        ),
                        SingletonLock(5)
                    )
                } else {
                    Toast.makeText(activity, "No Internet...", Toast.LENGTH_SHORT).show()
                }

            }

        }

    }

}
