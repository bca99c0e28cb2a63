/*
 * Shows a themed help screen that tells the user how to allow auto-start and relax battery saving
 * for this app, with two buttons that open the matching system screens. onCreate picks the theme,
 * inflates the view binding, fills the texts by the selected language and by Build.MANUFACTURER,
 * then wires both buttons. The click handlers read the context field, which onCreate stores before
 * they can run. Each button tries manufacturer-specific activities in turn or opens the general
 * settings screen. The toolbar arrow, back press and onDestroy each set the application's
 * refreshonResume flag to false.
 */
package com.branorex.zalrira.android.activity.ui.fragment.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityAutostartBatterySaverBinding
import com.branorex.zalrira.android.activity.utils.Helper

class ActivityAutoStartBatterySaver : AppCompatActivity() {

    /**
     * Holds this activity once onCreate assigns it; the battery-saver text branches and both click
     * handlers read it, and a lateinit read before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Assigned in onCreate after super.onCreate; each ?. call on its fields skips the assignment
     * when that field is null.
     */
    private lateinit var binding: ActivityAutostartBatterySaverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val mContext = this
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up; true from Helper.getTheme selects the dark style.
        if (Helper.getTheme(mContext)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAutostartBatterySaverBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Must come before the language checks below that pass context, since those run in this
        // same method.
        context = mContext
        binding.toolbar?.setNavigationIcon(R.mipmap.back_arrow)
        binding.toolbar?.setNavigationOnClickListener {
            // The flag is cleared before finish, matching what onBackPressed and onDestroy do.
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }

        // The English branch uses literal text; the other branch sets the same five views to Hindi
        // text, one of them from a string resource.
        if (Helper.isSelectedLanguageEnglish(mContext)) {
            binding.tvDummy?.text = "Are you not receiving Zalrira app notification?\n\nPlease follow these steps -"
            binding.tvRateUs?.text = "Please click on the below button"
            binding.tvSteps2?.text = "Search Zalrira app on autostart page"
            binding.tvSteps3?.text = "Click the On button in front of the Zalrira app"
            binding.btnAutostart?.text = "Go to Auto Start Page"

        } else {
            binding.tvDummy?.text = getString(R.string.auto_start_dialog_header_1)
            binding.tvRateUs?.text = "नीचे दिए गए बटन पर क्लिक करें"
            binding.tvSteps2?.text = "ऑटो स्टार्ट पेज पर जागरण एप सर्च करें"
            binding.tvSteps3?.text = "जागरण एप के साथ दिए गए बटन को ON करें"
            binding.btnAutostart?.text = "ऑटो स्टार्ट पेज पर जायें"
        }
        // battery saver instructions per manufacturer
        if ("xiaomi".equals(Build.MANUFACTURER,true)) {
            // The first manufacturer branch hides the third step and labels the button for the
            // app's own settings, matching its click handler, which opens this app's details page.
            if (Helper.isSelectedLanguageEnglish(context)) {
                binding.tvTitle1?.text = "Go to Setting page of Zalrira app"
                binding.tvTitle2?.text = "In batter saver page select the app restriction option"
                binding.tvTitle3?.visibility =View.GONE
                binding.btnBatterySaver?.text = "Go to Battery Saver Page"
            } else {
                binding.tvTitle1?.text = "जागरण ऍप के setting में  जाएं"
                binding.tvTitle2?.text = "Battery Saver में  जाके No Restriction ऑप्शन सेलेक्ट करें"
                binding.tvTitle3?.visibility = View.GONE
                binding.btnBatterySaver?.text = "बैटरी सेवर पेज पर जायें"

            }

        }

        else if (Build.MANUFACTURER.equals("oppo", true)) {

            // This branch, the next one and the fallback set identical text and make the third
            // step visible.
            if (Helper.isSelectedLanguageEnglish(context)) {
                binding.tvTitle1?.text = "Go to settings page of your device"
                binding.tvTitle2?.text = "Search for Battery Saver"
                binding.tvTitle3?.text = "Disable Notification restriction option"
                binding.tvTitle3?.visibility =View.VISIBLE
                binding.btnBatterySaver?.text = "Go to Device Settings Page"
            } else {
                binding.tvTitle1?.text = "अपने \u095Eोन की Setting मे जाएं"
                binding.tvTitle2?.text = "Battery Saver को सर्च करें "
                binding.tvTitle3?.text = "Notification restriction option को बंद करें"
                binding.tvTitle3?.visibility = View.VISIBLE
                binding.btnBatterySaver?.text = "Device के setting में  जाएं"

            }
        }
        else if (Build.MANUFACTURER.equals("vivo", true)) {

            if (Helper.isSelectedLanguageEnglish(context)) {
                binding.tvTitle1?.text = "Go to settings page of your device"
                binding.tvTitle2?.text = "Search for Battery Saver"
                binding.tvTitle3?.text = "Disable Notification restriction option"
                binding.tvTitle3?.visibility =View.VISIBLE
                binding.btnBatterySaver?.text = "Go to Device Settings Page"
            } else {
                binding.tvTitle1?.text = "अपने \u095Eोन की Setting मे जाएं"
                binding.tvTitle2?.text = "Battery Saver को सर्च करें "
                binding.tvTitle3?.text = "Notification restriction option को बंद करें"
                binding.tvTitle3?.visibility = View.VISIBLE
                binding.btnBatterySaver?.text = "Device के setting में  जाएं"

            }
        }

        else {
            if (Helper.isSelectedLanguageEnglish(context)) {
                binding.tvTitle1?.text = "Go to settings page of your device"
                binding.tvTitle2?.text = "Search for Battery Saver"
                binding.tvTitle3?.text = "Disable Notification restriction option"
                binding.tvTitle3?.visibility =View.VISIBLE
                binding.btnBatterySaver?.text = "Go to Device Settings Page"
            } else {
                binding.tvTitle1?.text = "अपने \u095Eोन की Setting मे जाएं"
                binding.tvTitle2?.text = "Battery Saver को सर्च करें "
                binding.tvTitle3?.text = "Notification restriction option को बंद करें"
                binding.tvTitle3?.visibility = View.VISIBLE
                binding.btnBatterySaver?.text = "Device के setting में  जाएं"

            }
        }

        //autoStart code (allow manually)
        binding.btnAutostart?.setOnClickListener {
            // Each manufacturer branch tries explicit components in order; when a component is not
            // installed, startActivity throws and the next nested try runs. For example, on a
            // device that has only the second component, the first attempt throws and the second
            // opens. If every attempt throws, the exception is caught and nothing opens.
            if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                // equals with ignoreCase true lets a manufacturer string such as an upper-case
                // variant still match.
                try {
                    val intent = Intent()
                    intent.component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                }

            } else if (Build.MANUFACTURER.equals("oppo", true)) {
                // Three candidate components are tried, each in the catch of the one before.
                try {
                    val intent = Intent()
                    intent.setClassName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    try {
                        val intent = Intent()
                        intent.setClassName(
                            "com.oppo.safe",
                            "com.oppo.safe.permission.startup.StartupAppListActivity"
                        )
                        startActivity(intent)
                    } catch (e1: Exception) {
                        try {
                            val intent = Intent()
                            intent.setClassName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.startupapp.StartupAppListActivity"
                            )
                            startActivity(intent)
                        } catch (e2: Exception) {
                        }

                    }

                }

            }else if (Build.MANUFACTURER.equals("vivo", true)) {
                // Same fallback pattern with three candidates; the innermost catch prints the
                // second exception's trace.
                try {
                    val intent = Intent()
                    intent.component = ComponentName(
                        "com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    try {

                        val intent = Intent()
                        intent.component = ComponentName(
                            "com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                        )
                        startActivity(intent)
                    } catch (e2: Exception) {
                        try {
                            val intent = Intent()
                            intent.setClassName(
                                "com.iqoo.secure",
                                "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
                            )
                            startActivity(intent)

                        } catch (e3: java.lang.Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            } else {
                try {
                    // Manufacturers that match none of the three names get the general system
                    // settings screen.
                    val intent = Intent(android.provider.Settings.ACTION_SETTINGS)
                    startActivityForResult(intent, 0)
                } catch (e: Exception) {
                }
            }
            // Runs after the attempt whatever its outcome, so the preference becomes true even
            // when no screen opened.
            Helper.setBooleanValueinPrefs(context,"is_allowed_autostart_permission",true)
        }
        // code for battery saver
        binding.btnBatterySaver?.setOnClickListener {
            // Declared once so the catch branch can reassign it for the fallback intent.
            var intent: Intent
            if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                try {
                    intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // fromParts builds the URI package:<this package name>, so settings opens this
                    // app's own details page.
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // If the details page cannot be started, the list of installed applications is
                    // opened instead.
                    intent = Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS")
                    context.startActivity(intent)
                }

            } else if (Build.MANUFACTURER.equals("oppo", true)) {
                try {
                    // The second and third manufacturer branches and the fallback all open the
                    // general settings screen.
                    intent = Intent(android.provider.Settings.ACTION_SETTINGS)
                    startActivityForResult(intent, 0)
                } catch (e: Exception) {
                }
            } else if (Build.MANUFACTURER.equals("vivo", true)) {
                try {
                    intent = Intent(android.provider.Settings.ACTION_SETTINGS)
                    startActivityForResult(intent, 0)
                } catch (e: Exception) {
                }

            } else {
                try {
                    intent = Intent(android.provider.Settings.ACTION_SETTINGS)
                    startActivityForResult(intent, 0)
                } catch (e: Exception) {
                }
            }

        }

    }

    /**
     * Opens this app's notification-related settings from the given context. On API 26 and above
     * it uses the app details page with a package: URI. On older versions it uses the app
     * notification settings action with the package name and the app uid as extras.
     */
    fun goToNotificationSettings(context: Context) {
        val intent = Intent()
        // The check runs from the highest API level down, so the first condition that holds picks
        // the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Uri.parse on "package:" plus the name yields the same form that fromParts produces
            // in the battery-saver handler.
            intent.data = Uri.parse("package:" + context.packageName)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
        } else {
            // Below API 26 the package name and uid travel as the extras app_package and app_uid
            // instead of a data URI.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // Any exception from startActivity propagates to the caller.
        context.startActivity(intent)
    }


    override fun onBackPressed() {
        // The default back handling finishes this activity; the flag is cleared right after it.
        super.onBackPressed()
        ZalriraApplication.getInstance().refreshonResume = false
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing it here as well keeps the flag false however the activity ends, including the
        // finish from the toolbar arrow.
        ZalriraApplication.getInstance().refreshonResume = false
    }

}
