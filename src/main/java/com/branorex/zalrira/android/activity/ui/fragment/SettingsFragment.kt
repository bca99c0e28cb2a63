/*
 * Drives a settings screen: it inflates a view binding, then, once the host activity exists, wires
 * each row, switch and icon to a handler. Each handler first records analytics through
 * sendEventOnHeaderFooter, sendCleverTapEventOnSettingClick and Helper.sendGA4BundleEvent, then
 * performs its action. Dark mode and notifications keep their state in preferences through Helper;
 * the theme change recreates the activity, and the notification toggle subscribes to or
 * unsubscribes from Firebase Messaging topics. Other rows open activities, the store, a share
 * chooser or a device report for feedback, while onClick serves the social icons, the font size
 * dialog and cache clearing. The flags isNightModeGA4 and isLanguageChanged on the application
 * instance carry state across recreation and restart.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.FragmentSettingsBinding
import com.branorex.zalrira.android.activity.ui.activity.LanguageSelectionActivity
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.activity.OtherAppListActivity
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM
import com.branorex.zalrira.android.activity.ui.fragment.dialog.ActivityAutoStartBatterySaver
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.io.File
import java.util.HashMap
import java.util.Locale

/**
 * Implements View.OnClickListener so that the social icons, the font row and the clear-cache row
 * can share one method, onClick, which tells them apart by view id.
 */
class SettingsFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView,
     * so every handler that runs later reaches views through binding?.
     */
    private var binding: FragmentSettingsBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The !! cannot fail here, since binding was assigned on the line above.
        return binding!!.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself may live on, for example on the back stack.
        binding = null
    }

    /**
     * All listeners are attached here rather than in onCreateView; this runs after the view is
     * created, so binding is already set when these lines execute.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets the switch to the stored theme without firing its click listener, because only a
        // user click, not a programmatic isChecked change, calls setOnClickListener handlers.
        if (Helper.getTheme(activity)) {
            binding?.sDarkMode?.isChecked = true
        } else {
            binding?.sDarkMode?.isChecked = false
        }

        // Read once at setup: the About Us and Privacy Policy handlers use this snapshot, whereas
        // the Download Apps handler rereads mJsonFile at click time.
        val jsonFile = ZalriraApplication.getInstance().mJsonFile
        binding?.tvVersionNumber?.let { tvVersionNumber ->
            tvVersionNumber.text = "Copyright @ Example News \n       Version : 3.9.89"
        }


        // A Switch toggles itself before its click listener runs, so isChecked already holds the
        // new state here: unchecked means the user has just turned dark mode off.
        binding?.sDarkMode?.setOnClickListener { switchButton ->

            try {
                (activity as MainActivity).stopPodcastService()
            } catch (e: Exception) {
                // Reached when the host is not a MainActivity (the cast throws) or
                // stopPodcastService fails; the theme change below still goes ahead.
                Log.e("Exception:", e.message!!)
            }


            // The two branches differ only in the flag passed to Helper.setTheme and in the event
            // names. Both set isNightModeGA4 to true, so after recreate() onActivityCreated skips
            // the setting screen view and clears the flag.
            if (binding?.sDarkMode != null && !binding?.sDarkMode!!.isChecked) {
                binding?.sDarkMode!!.isChecked = false
                ZalriraApplication.getInstance().isNightModeGA4 = true
                sendEventOnHeaderFooter("DarkMode_Off")
                sendCleverTapEventOnSettingClick("DarkMode_Off", "list")
                Helper.setTheme(activity, false)
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "darkmode_off")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "settings_interactions",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // recreate() comes last so that the theme stored by Helper.setTheme is applied
                // when the activity is rebuilt; this fragment's view is destroyed along with it.
                activity?.recreate()
            } else {
                binding?.sDarkMode?.isChecked = true
                ZalriraApplication.getInstance().isNightModeGA4 = true
                sendEventOnHeaderFooter("DarkMode_On")
                sendCleverTapEventOnSettingClick("DarkMode_On", "list")
                Helper.setTheme(activity, true)

                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "darkmode_on")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "settings_interactions",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                activity?.recreate()
            }
        }
        // Tapping the row rather than the switch leaves the switch unchanged, so changeMode reads
        // the current state and flips it. For example, checked becomes unchecked and the light
        // theme is stored.
        binding?.containerDarkMode?.setOnClickListener {
            try {
                (activity as MainActivity).stopPodcastService()
                // This line sits inside the try after the cast, so if the host is not a
                // MainActivity the flag stays unset and the rebuilt screen still sends its screen
                // view.
                ZalriraApplication.getInstance().isNightModeGA4 = true
            } catch (e: Exception) {
                Log.e("Exception:", e.message!!)
            }

            // changeMode must run before recreate() so that the new theme is saved before the
            // activity is rebuilt.
            changeMode()
            activity?.recreate()
        }


        // The stored notification preference only seeds the switch; the two handlers below write
        // it back on each toggle.
        val notification_all = Helper.getDefaultBooleanValueTrueFromPrefs(activity, "notification_all")

        binding?.sNotifyonOff?.let { sNotifyonOff ->
            sNotifyonOff.isChecked = notification_all
        }

        binding?.let {
            // containerNotificationEnable is nullable in the binding, so the row handler is
            // attached only when that view exists in the inflated layout.
            it.containerNotificationEnable?.let { containerNotificationEnable ->

                containerNotificationEnable.setOnClickListener { v ->
                    try {

                        // A click on the row does not toggle the switch, so isChecked holds the
                        // state before the tap: checked means notifications are being turned off.
                        if (binding?.sNotifyonOff != null && (binding?.sNotifyonOff!!.isChecked)) {
                            binding?.sNotifyonOff!!.isChecked = false
                            sendEventOnHeaderFooter("Notification_Off")

                            sendCleverTapEventOnSettingClick("Notification_Off", "list")
                            // The preference is written before the topic calls. If one of those
                            // throws, the switch and preference have already changed, but the push
                            // property below is not sent.
                            Helper.setBooleanValueinPrefs(activity, "notification_all", false)
                            try {
                                val bundle = Bundle()
                                bundle.putString("cta_text", "notification_off")
                                Helper.sendGA4BundleEvent(
                                        activity,
                                        "settings_interactions",
                                        "setting",
                                        bundle
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }




                            // Unsubscribes from all three topics whatever the language, so the
                            // user leaves whichever language topic was joined earlier.
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_1.0")
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_H")
                            FirebaseMessaging.getInstance()
                                    .unsubscribeFromTopic("ZALRIRA_E_New")

                        } else {
                            binding?.sNotifyonOff?.isChecked = true
                            Helper.setBooleanValueinPrefs(activity, "notification_all", true)
                            sendEventOnHeaderFooter("Notification_On")

                            sendCleverTapEventOnSettingClick("Notification_On", "list")
                            try {
                                val bundle = Bundle()
                                bundle.putString("cta_text", "notification_on")
                                Helper.sendGA4BundleEvent(
                                        activity,
                                        "settings_interactions",
                                        "setting",
                                        bundle
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }



                            // The ZALRIRA_1.0 topic is always joined. The preferred-language value
                            // then picks one more topic: 1 adds ZALRIRA_E_New, and any other value
                            // adds ZALRIRA_H.
                            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_1.0")
                            if (Helper.getIntValueFromPrefs(
                                            activity,
                                            Constant.AppPrefences.PREFERRED_LANGUAGE
                                    ) == 1
                            ) {
                                FirebaseMessaging.getInstance()
                                        .subscribeToTopic("ZALRIRA_E_New")
                            } else {
                                FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_H")
                            }
                        }
                    } catch (e: Exception) {
                        // Returning here skips the user-property update below, so a failed toggle
                        // reports no push state.
                        Log.e("Exception:", e.message!!)
                        return@setOnClickListener
                    }
                    try {
                        // Reports the switch state after the toggle as the push user property; for
                        // example, turning notifications off sends false.
                        val eventProperties = HashMap<String, Any>()

                        // set the data in key value pairs
                        eventProperties[Constant.CleverTapKeys.CLEVERTAP_MSGPUSH] = if(binding?.sNotifyonOff != null && (binding?.sNotifyonOff!!.isChecked)){
                            true
                        }else{
                            false
                        }

                        // Send the event
                        Helper.sendCLeverTapUserProperties(activity, eventProperties)
                    } catch (e: Exception) {

                    }
                }
            }
        }

        // Does the same work as the row handler, but the switch has already toggled itself, so the
        // test is inverted: unchecked means the user has just turned notifications off.
        binding?.sNotifyonOff?.setOnClickListener { switchButton ->
            try {
                if (binding?.sNotifyonOff != null && (!binding?.sNotifyonOff!!.isChecked)) {
                    binding?.sNotifyonOff!!.isChecked = false
                    sendEventOnHeaderFooter("Notification_Off")
                    Helper.setBooleanValueinPrefs(activity, "notification_all", false)
                    sendCleverTapEventOnSettingClick("Notification_Off", "list")
                    try {
                        val bundle = Bundle()
                        bundle.putString("cta_text", "notification_off")
                        Helper.sendGA4BundleEvent(
                                activity,
                                "settings_interactions",
                                "setting",
                                bundle
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_1.0")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_H")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_E_New")
                } else {
                    binding?.sNotifyonOff?.isChecked = true
                    Helper.setBooleanValueinPrefs(activity, "notification_all", true)
                    sendEventOnHeaderFooter("Notification_On")
                    sendCleverTapEventOnSettingClick("Notification_On", "list")
                    try {
                        val bundle = Bundle()
                        bundle.putString("cta_text", "notification_on")
                        Helper.sendGA4BundleEvent(
                                activity,
                                "settings_interactions",
                                "setting",
                                bundle
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                    // Uses the same topic choice as the row handler: ZALRIRA_1.0 always, plus
                    // ZALRIRA_E_New when the preferred language is 1, otherwise ZALRIRA_H.
                    FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_1.0")
                    if (Helper.getIntValueFromPrefs(
                                    activity,
                                    Constant.AppPrefences.PREFERRED_LANGUAGE
                            ) == 1
                    ) {
                        FirebaseMessaging.getInstance()
                                .subscribeToTopic("ZALRIRA_E_New")
                    } else {
                        FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_H")
                    }
                }
            } catch (e: Exception) {
                Log.e("Exception:", e.message!!)
                // As in the row handler, an exception in the toggle skips the push-state property
                // update.
                return@setOnClickListener
            }

            try {
                val eventProperties = HashMap<String, Any>()

                // set the data in key value pairs
                eventProperties[Constant.CleverTapKeys.CLEVERTAP_MSGPUSH] = if (binding?.sNotifyonOff != null && (binding?.sNotifyonOff!!.isChecked)){
                    true
                } else {
                    false
                }

                // Send the event
                Helper.sendCLeverTapUserProperties(activity, eventProperties)
            } catch (e: Exception) {

            }
        }

        // Back goes to the host's back handling (MainActivity or SettingsActivity).
        binding?.tvBack?.setOnClickListener { backArrow ->
            activity?.onBackPressed()
        }

        binding?.containerChangeLanguage?.setOnClickListener { changeLanguage ->
            sendEventOnHeaderFooter("Change Language")
            sendCleverTapEventOnSettingClick("Change Language", "list")
            try {
                val bundle = Bundle()
                bundle.putString("cta_text", "change_language")
                Helper.sendGA4BundleEvent(
                        activity,
                        "settings_interactions",
                        "setting",
                        bundle
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val intent = Intent(changeLanguage.context, LanguageSelectionActivity::class.java)
            // Marks the launch as coming from settings through the comingFrom extra.
            intent.putExtra("comingFrom", "Setting")
            startActivity(intent)
        }
        binding?.containerDownloadapps?.setOnClickListener { otherApps ->
            sendEventOnHeaderFooter("Download Apps")
            sendCleverTapEventOnSettingClick("Download Apps", "list")

            try {
                val bundle = Bundle()
                bundle.putString("cta_text", "download_apps")
                Helper.sendGA4BundleEvent(
                        activity,
                        "settings_interactions",
                        "setting",
                        bundle
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Analytics are sent on every tap, but the list screen opens only when the
            // application's mJsonFile carries a non-empty downloadapps_suburl; otherwise the tap
            // does nothing further.
            val mJsonFile = ZalriraApplication.getInstance().mJsonFile
            if (!mJsonFile?.items?.downloadapps_suburl.isNullOrEmpty()) {
                val intent = Intent(otherApps.context, OtherAppListActivity::class.java)
                intent.putExtra("subUrl", mJsonFile?.items?.downloadapps_suburl)
                // The base URL passed is always baseUrlHindi, whatever language is selected.
                intent.putExtra("baseUrl", ZalriraApplication.getInstance().baseUrlHindi)
                startActivity(intent)
            }
        }

        binding?.containerAboutUS?.setOnClickListener { aboutUs ->
            if (!jsonFile?.items?.aboutus_url.isNullOrEmpty()) {
                // Unlike Download Apps, every event here sits inside the URL check, so nothing is
                // recorded when aboutus_url is null or empty.
                sendEventOnHeaderFooter("About Us")
                sendCleverTapEventOnSettingClick("About Us", "web")

                val intent = Intent(aboutUs.context, WebViewGCM::class.java)
                // WebViewGCM receives the page address as the intent action rather than as data or
                // an extra.
                intent.action = jsonFile?.items?.aboutus_url
                startActivity(intent)
                // The GA4 calls cast activity to Activity, so they are guarded by this null check;
                // the startActivity call above runs regardless.
                if (activity != null) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("cta_text", "about_us")
                        Helper.sendGA4BundleEvent(
                                activity as Activity,
                                "settings_interactions",
                                "setting",
                                bundle
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    val className = "about_us_screen_ga4"
                    Helper.sendGA4ScreenView(
                            activity as Activity,
                            "setting",
                            className
                    )
                }
            }
        }

        binding?.containerAppRate?.setOnClickListener { appRate ->
            sendEventOnHeaderFooter("Rate App")
            sendCleverTapEventOnSettingClick("Rate App", "list")
            try {
                val bundle = Bundle()
                bundle.putString("cta_text", "rate_app")
                Helper.sendGA4BundleEvent(
                        activity,
                        "settings_interactions",
                        "setting",
                        bundle
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // The rated flag is stored before the launch attempt, so it is set even if neither
                // store intent can be opened.
                Helper.setBooleanValueinPrefs(
                        appRate.context,
                        Constant.AppPrefences.RATE_THE_APP_STATUS,
                        true
                )
                // Builds the store link from this app's own package name, so it points at
                // whichever build is installed.
                val uri = Uri.parse("market://details?id=" + appRate.context?.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store screen from staying in the history stack once the
                // user navigates away from it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    appRate.context?.startActivity(goToMarket)


                } catch (e: Exception) {
                    // Falls back to the web store page when no app handles the market scheme; if
                    // that launch also throws, the outer catch drops the failure silently.
                    appRate.context?.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + appRate.context.packageName)
                            )
                    )
                }
            } catch (e: Exception) {

            }
        }

        binding?.containerAppFeedback?.setOnClickListener { appFeedback ->
            sendEventOnHeaderFooter("App Feedback")
            sendCleverTapEventOnSettingClick("App Feedback", "list")
            try {
                val bundle = Bundle()
                bundle.putString("cta_text", "app_feedback")
                Helper.sendGA4BundleEvent(
                        activity,
                        "settings_interactions",
                        "setting",
                        bundle
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The report is built only when Helper.isConnected reports a connection; otherwise a
            // no-internet toast is shown and nothing is shared.
            if (Helper.isConnected(appFeedback.context)) {

                // The ANDROID_ID value becomes the last line of the report.
                var deviceID =
                        Settings.Secure.getString(
                                appFeedback.context?.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                        )

                // Each field takes one line ending in a newline; for example, a device on SDK 33
                // yields the line "OS Version  :33".
                var description: StringBuffer = StringBuffer("App Version :3.9.89")
                        .append("\n")
                        .append("Device Manufacturer  :")
                        .append(Build.MANUFACTURER)
                        .append("\n")
                        .append("Device Model  :")
                        .append(Build.MODEL)
                        .append("\n")
                        .append("OS Version  :")
                        .append(Build.VERSION.SDK_INT)
                        .append("\n")
                        .append("Version Release :")
                        .append(Build.VERSION.RELEASE)
                        .append("\n")
                        .append("Device ID :")
                        .append(deviceID)
                        .append("\n")

                Helper.shareAppFeedbackonGmail(
                        appFeedback.context,
                        description.toString()
                )
            } else {
                // The English message is chosen only when the fragment is attached and English is
                // selected. Every other case, including a detached fragment, shows
                // R.string.No_internet.
                if (activity != null) {
                    if (Helper.isSelectedLanguageEnglish(activity as Context)) {
                        Toast.makeText(
                                appFeedback.context,
                                R.string.eng_no_internet_available,
                                Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                                appFeedback.context,
                                R.string.No_internet,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                            appFeedback.context,
                            R.string.No_internet,
                            Toast.LENGTH_LONG
                    ).show()
                }

            }
        }

        binding?.containerAppShare?.setOnClickListener { appShare ->
            sendEventOnHeaderFooter("App Share")
            sendCleverTapEventOnSettingClick("App Share", "list")
            try {
                val bundle = Bundle()
                bundle.putString("cta_text", "app_share")
                Helper.sendGA4BundleEvent(
                        activity,
                        "settings_interactions",
                        "setting",
                        bundle
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // In the extra below, the + binds to the whole if expression, so the deeplink is
            // appended to whichever language's text was chosen.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    if (Helper.isSelectedLanguageEnglish(appShare.context)) {
                        "Example News Newspaper and every news of Nation and the World on Example News App. Download now -  "
                    } else {
                        "उदाहरण समाचार समाचार पत्र और देश-दुनिया की हर ख़बर सिर्फ उदाहरण समाचार ऐप पर। अभी डाउनलोड करें -  "
                    } + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL
            )
            // createChooser makes the system show the picker each time, even if the user has set a
            // default app for text/plain.
            startActivity(Intent.createChooser(shareIntent, "Share the App"))
        }

        binding?.containerNotificationSetting?.setOnClickListener {
            // Unlike the other rows, this one sends no sendCleverTapEventOnSettingClick event.
            sendEventOnHeaderFooter("Notification Problem")
            try {
                val bundle = Bundle()
                bundle.putString("cta_text", "notification_problem")
                Helper.sendGA4BundleEvent(
                        activity,
                        "settings_interactions",
                        "setting",
                        bundle
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Opens ActivityAutoStartBatterySaver as an activity, with the host activity as the
            // intent's context.
            val intent = Intent(activity, ActivityAutoStartBatterySaver::class.java)
            startActivity(intent)
        }

        binding?.containerPrivacyPolicy?.setOnClickListener { privacyPolicy ->
            sendEventOnHeaderFooter("Privacy Policy")
            sendCleverTapEventOnSettingClick("Privacy Policy", "web")
            // The intent is built before the URL check. When privacypoilcy_url is null or empty it
            // is never started, and only the two events above are sent.
            val intent = Intent(privacyPolicy.context, WebViewGCM::class.java)
            if (!jsonFile?.items?.privacypoilcy_url.isNullOrEmpty()) {
                intent.action = jsonFile?.items?.privacypoilcy_url
                startActivity(intent)
                if (activity != null) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("cta_text", "privacy_policy")
                        Helper.sendGA4BundleEvent(
                                activity as Activity,
                                "settings_interactions",
                                "setting",
                                bundle
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    val className = "privacy_policy_screen_ga4"
                    Helper.sendGA4ScreenView(
                            activity as Activity,
                            "setting",
                            className
                    )
                }
            }
        }
        // These views share onClick, which dispatches on the view id.
        binding?.ivTwitterSettings?.setOnClickListener(this@SettingsFragment)
        binding?.ivInstagramSettings?.setOnClickListener(this@SettingsFragment)
        binding?.ivYoutubeSettings?.setOnClickListener(this@SettingsFragment)
        binding?.ivKooSettings?.setOnClickListener(this@SettingsFragment)
        binding?.ivFacebookSettings?.setOnClickListener(this@SettingsFragment)
        binding?.containerAppFont?.setOnClickListener(this@SettingsFragment)
        binding?.containerAppClearCache?.setOnClickListener(this@SettingsFragment)
        // The screen view is sent only when the fragment is attached and the flag is false;
        // otherwise the flag is cleared. For example, toggling dark mode sets the flag, recreate()
        // rebuilds the screen, the view is skipped and the flag returns to false, so the next
        // visit is counted.
        if (activity != null && !ZalriraApplication.getInstance().isNightModeGA4) {
            val className = "setting_screen_ga4"
            Helper.sendGA4ScreenView(
                    activity as Activity,
                    "setting",
                    className
            )
        } else {
            ZalriraApplication.getInstance().isNightModeGA4 = false
        }

    }


    /**
     * Flips the dark-mode switch and the stored theme from the switch's current state; the row
     * handler uses it because the switch has not toggled itself there. It does not recreate the
     * activity, so the caller must do that to apply the theme.
     */
    fun changeMode() {
        if (binding?.sDarkMode != null && binding?.sDarkMode!!.isChecked) {
            try {
                binding?.sDarkMode!!.isChecked = false
                sendEventOnHeaderFooter("DarkMode_Off")
                sendCleverTapEventOnSettingClick("DarkMode_Off", "list")
                // requireActivity() throws IllegalStateException when the fragment is detached;
                // the surrounding catch then swallows it after the switch has already changed.
                if (requireActivity() != null) {
                    Helper.setTheme(requireActivity(), false)
                    val bundle = Bundle()
                    bundle.putString("cta_text", "darkmode_off")
                    Helper.sendGA4BundleEvent(
                            requireActivity(),
                            "settings_interactions",
                            "setting",
                            bundle
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                binding?.sDarkMode?.isChecked = true
                sendEventOnHeaderFooter("DarkMode_On")
                sendCleverTapEventOnSettingClick("DarkMode_On", "list")
                if (requireActivity() != null) {
                    Helper.setTheme(requireActivity(), true)
                    val bundle = Bundle()
                    bundle.putString("cta_text", "darkmode_on")
                    Helper.sendGA4BundleEvent(
                            requireActivity(),
                            "settings_interactions",
                            "setting",
                            bundle
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }


    /**
     * Skips null or empty names. Otherwise it trims leading and trailing characters up to the
     * space character and turns hyphens into underscores, so " Zalrira-Page " becomes
     * "Zalrira_Page", then passes the result with the fixed "Hamburger Menu" and "hamburger_"
     * arguments.
     */
    private fun sendEventOnHeaderFooter(buttonName: String?) {
        if (buttonName != null && !buttonName.equals("", ignoreCase = true)) {
            Helper.sendEventOnHomeHeaderFooter(
                    getActivity(),
                    "Hamburger Menu",
                    buttonName.trim { it <= ' ' }.replace("-", "_"),
                    "hamburger_"
            )
        }
    }


    // Handles social media icon, font size and clear cache clicks

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click does nothing.
        when (view?.id) {

            R.id.ivYoutubeSettings -> {
                sendEventOnHeaderFooter("Zalrira_Youtube_Page")
                sendCleverTapEventOnSettingClick(
                        "Zalrira_Youtube_Page",
                        "list"
                )
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "youtube")
                    bundle.putString("section_name", "hamburger")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "follow_us",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, which selects the catch
                    // branch.
                    intent.setPackage("com.google.android.youtube")
                    intent.data = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    //If Youtube App is not installed, open the web link
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
                    startActivity(intent)
                }
            }
            // Follows the same app-first, web-fallback pattern as the YouTube branch, restricted
            // to the com.koo.app package.
            R.id.ivKooSettings -> {
                sendEventOnHeaderFooter("Zalrira_Koo_Page")
                sendCleverTapEventOnSettingClick("Zalrira_Koo_Page", "list")
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "koo")
                    bundle.putString("section_name", "hamburger")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "follow_us",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setPackage("com.koo.app")
                    intent.data = Uri.parse("https://www.kooapp.com/profile/examplenews")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    //If Koo App is not installed, show Web Link
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.kooapp.com/profile/examplenews")
                    startActivity(intent)
                }
            }
            R.id.ivFacebookSettings -> {
                sendEventOnHeaderFooter("Zalrira_Facebook_Page")
                sendCleverTapEventOnSettingClick("Zalrira_Facebook_Page", "list")
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "facebook")
                    bundle.putString("section_name", "hamburger")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "follow_us",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try{
                    // getPackageInfo throws NameNotFoundException when the Facebook app is absent,
                    // which sends control to the web fallback; its return value itself is not
                    // used.
                    context?.packageManager?.getPackageInfo(
                            "com.facebook.katana",
                            0
                    )
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000"))
                    startActivity(intent)
                } catch (e: Exception) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplenews"))
                    startActivity(i)
                }
            }
            R.id.ivTwitterSettings -> {
                sendEventOnHeaderFooter("Zalrira_Twitter_Page")
                sendCleverTapEventOnSettingClick("Zalrira_Twitter_Page", "list")
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "twitter")
                    bundle.putString("section_name", "hamburger")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "follow_us",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Assigned in both branches below, so it is always set before the launch.
                var intent: Intent
                try {
                    // Uses the same install probe as the Facebook branch; FLAG_ACTIVITY_NEW_TASK
                    // is added only to the app intent, not to the web fallback.
                    activity?.packageManager?.getPackageInfo("com.twitter.android", 0)
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=ExampleNews"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } catch (e: Exception) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleNews"))
                }

                // startActivity sits outside the try, so a failure to open either intent is not
                // caught here.
                startActivity(intent)
            }
            R.id.container_AppFont -> {
                // Declared before the builder so the choice listener can dismiss the dialog. It is
                // assigned at create(), and the listener runs only after show(), so it is non-null
                // by then.
                var fontDialog: AlertDialog? = null
                sendEventOnHeaderFooter("App_Font_Change")
                sendCleverTapEventOnSettingClick("App_Font_Change", "list")
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "app_font_change")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "settings_interactions",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The stored size is the index preselected in the list: 0 for Small, 1 for Medium,
                // 2 for Large.
                val fontSize = Helper.getIntValueFromPrefswebView(
                        activity,
                        Constant.AppPrefences.FONT_SIZE
                )

                val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                builder.setTitle("Select Font Size")
                builder.setSingleChoiceItems(
                        arrayOf<CharSequence>(" Small ", " Medium ", " Large "),
                        fontSize
                )
                { dialog, which ->
                    when (which) {
                        // Each choice stores its index and sets isLanguageChanged so that
                        // startMainActivity goes ahead with the restart; picking the size that is
                        // already selected still restarts.
                        0 -> {
                            ZalriraApplication
                                    .getInstance()
                                    .isLanguageChanged = true
                            Helper.saveIntValueInPrefswebView(
                                    activity,
                                    Constant.AppPrefences.FONT_SIZE,
                                    0
                            )
                            startMainActivity()
                        }
                        1 -> {
                            ZalriraApplication
                                    .getInstance()
                                    .isLanguageChanged = true
                            Helper.saveIntValueInPrefswebView(
                                    activity,
                                    Constant.AppPrefences.FONT_SIZE,
                                    1
                            )
                            startMainActivity()
                        }
                        2 -> {
                            ZalriraApplication
                                    .getInstance()
                                    .isLanguageChanged = true
                            Helper.saveIntValueInPrefswebView(
                                    activity,
                                    Constant.AppPrefences.FONT_SIZE,
                                    2
                            )
                            startMainActivity()
                        }
                        else -> {

                        }
                    }

                    // Dismisses after startMainActivity has finished the host and started
                    // MainActivity.
                    fontDialog?.dismiss()
                }

                fontDialog = builder.create()
                fontDialog!!.show()
            }
            R.id.container_AppClearCache -> {

                try {

                    activity?.let { activity ->
                        activity.cacheDir
                    }

                    // dir stays null when the fragment is detached; in that case nothing is
                    // deleted and no toast is shown.
                    var dir: File? = null

                    activity?.let { activity ->
                        dir = activity.cacheDir
                    }
                    // deleteDirectory() removes the cache directory itself as well as its
                    // contents. The loop repeats while length() on the directory reports a value
                    // above zero and stops when a pass fails, then finishes the host activity.
                    dir?.let { dir ->
                        deleteDirectory(dir)

                        // java.io.File.length() returns 0 for a path that no longer exists, so
                        // once deleteDirectory has removed the directory itself, the loop body
                        // does not run.
                        val cacheDir = activity?.cacheDir
                        var deletedSize = cacheDir?.length()
                        if (deletedSize != null) {
                            // Keep deleting until the cache directory reports no size or a pass fails
                            while (deletedSize!! > 0) {
                                if (!deleteDirectory(dir)) break
                                deletedSize = cacheDir?.length()
                                System.out.println("deleted size" + deletedSize)
                            }
                            // The host activity is finished after deletion, and the toast is still
                            // shown using the clicked view's context.
                            activity?.finish()
                            System.gc()

                            Toast.makeText(
                                    view?.context,
                                    R.string.cache_cleared,
                                    Toast.LENGTH_LONG
                            ).show()
                        }

                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            R.id.ivInstagramSettings -> {
                sendEventOnHeaderFooter("Zalrira_Instagram_Page")
                sendCleverTapEventOnSettingClick("Zalrira_Instagram_Page", "list")
                try {
                    val bundle = Bundle()
                    bundle.putString("cta_text", "instagram")
                    bundle.putString("section_name", "hamburger")
                    Helper.sendGA4BundleEvent(
                            activity,
                            "follow_us",
                            "setting",
                            bundle
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val uri = Uri.parse("http://instagram.com/_u/examplenews")
                val likeIng = Intent(Intent.ACTION_VIEW, uri)

                // With the package set, a missing app makes startActivity throw
                // ActivityNotFoundException, and the catch opens the web profile address without a
                // package.
                likeIng.setPackage("com.instagram.android")

                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/examplenews")
                            )
                    )
                }
            }
        }
    }


    /**
     * Acts only when isLanguageChanged is set, which the font dialog does just before calling it;
     * the flag is cleared first, so a repeated call does nothing.
     */
    fun startMainActivity() {
        if (ZalriraApplication.getInstance().isLanguageChanged) {
            ZalriraApplication.getInstance().isLanguageChanged = false
            val intent = Intent(activity, MainActivity::class.java)
            // If a MainActivity is already in the task, the activities above it are removed and,
            // without FLAG_ACTIVITY_SINGLE_TOP, that instance is finished and recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The host is finished before startActivity, and the launch still goes through this
            // fragment, which is attached until the host is actually destroyed.
            activity?.finish()
            startActivity(intent)
        }

    }

    /**
     * Deletes children depth first and returns only whether path itself was removed, ignoring the
     * results for its contents. For example, a directory with one file and one empty subdirectory
     * has the file deleted, the subdirectory removed by the recursive call, then itself deleted,
     * giving true; a path that does not exist gives false.
     */
    fun deleteDirectory(path: File): Boolean {
        if (path.exists()) {
            val files = path.listFiles()
            for (i in files.indices) {
                if (files[i].isDirectory) {
                    deleteDirectory(files[i])
                } else {
                    files[i].delete()
                }
            }
        }
        return path.delete()
    }

    /**
     * Skips null or empty action names. The screen type becomes Webview when pageType contains
     * "web" in any case, and Listing otherwise, including for null; so "About Us" with "web" gives
     * Webview, and "Rate App" with "list" gives Listing.
     */
    private fun sendCleverTapEventOnSettingClick(actionName: String?, pageType: String?) {
        if (actionName != null && !actionName.equals("", ignoreCase = true)) {
            try {
                val eventProperties = HashMap<String, Any>()

                // set the data in key value pairs
                eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] =
                        if(pageType != null && pageType.lowercase(Locale.getDefault()).contains("web")){
                            "Webview"
                        }else{
                            "Listing"
                        }

                // Screen name and action receive the same text, trimmed and with hyphens turned
                // into underscores before Helper.capitalize.
                eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = Helper.capitalize(
                    actionName.trim { it <= ' ' }.replace("-", "_")
                )
                eventProperties[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION] = Helper.capitalize(
                    actionName.trim { it <= ' ' }.replace("-", "_")
                )
                // Send the event
                Helper.sendClevertapEvents(
                        activity,
                        Constant.CleverTapKeys.CLEVERTAP_EVENT_SETTINGS,
                        eventProperties
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



}
