/*
 * Shows a themed splash screen, counts the launch, starts analytics and then routes the user to
 * the next screen after a short delay. onCreate picks the theme and logo from preferences and
 * keeps the launching intent's action and data string. It then runs analytics setup and a GA4
 * screen view on the IO dispatcher, and afterwards posts mRunnable with SPLASH_DELAY. mRunnable
 * calls navigateToNextScreen, which reads stored preferences and the deep-link data, starts one
 * activity and finishes the splash. onDestroy removes the pending runnable so navigation cannot
 * fire after the activity is gone.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager
import com.branorex.zalrira.android.activity.utils.AppSignature
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    private var action: String? = null
    private lateinit var context: Context
    /**
     * Holds the launching intent's data string; navigateToNextScreen treats a non-empty value as a
     * deep link.
     */
    private var data: String? = null
    /**
     * Stays null until the IO work in onCreate finishes, which is why onDestroy checks it before
     * removing callbacks.
     */
    private var mDelayHandler: Handler? = null

    companion object {
        private const val TAG = "SplashActivity"
        private const val SPLASH_DELAY: Long = 500 // 500ms delay
    }

    internal var regid: String? = null

    /**
     * If the activity is already finishing when the delay elapses, no next screen is started.
     */
    private val mRunnable = Runnable {
        if (!isFinishing) {
            navigateToNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated splash layout
        // uses it.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.dark_dark_background)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.white)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        context = this

        if (intent != null) {
            action = intent.action
            data = intent.dataString
        }

        val tvVersionNumber = findViewById<TextView>(R.id.tv_VersionNumber)
        val ivSplashLogo = findViewById<ImageView>(R.id.ivSplashLogo)

        val change_icon = Helper.getStringValuefromPrefs(this, "changeicon")
        if (Build.VERSION.SDK_INT >= 28) {
            AppSignature.get(this, AppSignature.Hash.SHA1)
        }

        // Logo choice is theme × icon preference; for example, dark mode with an icon value
        // containing "christmas" shows the dark Christmas drawable.
        if (Helper.getTheme(this)) {
            if (change_icon!!.contains("christmas"))
                ivSplashLogo.setImageResource(R.drawable.ic_zalrira_darkmode_christmas_splash)
            else
                ivSplashLogo.setImageResource(R.drawable.ic_zalrira_dark_mode_logo)
        } else {
            if (change_icon!!.contains("christmas"))
                ivSplashLogo.setImageResource(R.drawable.ic_zalrira_christmas_splash)
            else
                ivSplashLogo.setImageResource(R.drawable.ic_zalrira_logonew)
        }

        tvVersionNumber.text = "Version 3.10.16"

        regid = AppSharedPrefrenceManager.getInstance(this)
            .getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN)

        // Initialize analytics on the IO dispatcher, then schedule navigation
        lifecycleScope.launch {
            // lifecycleScope resumes on the main thread after withContext returns, so the Handler
            // below is created on the main looper.
            withContext(Dispatchers.IO) {
                initializeAnalytics()

                if (regid == null || regid!!.isEmpty()) {
                }

                // The tab position is reset to 0 on every launch through the splash.
                ZalriraApplication.getInstance().tabPosition = 0

                Helper.sendGA4ScreenView(this@SplashActivity, "splash", "splash_screen_ga4")
            }

            // The handler is created only after the IO block completes, so the total wait is the
            // setup time plus 500 ms.
            mDelayHandler = Handler()
            mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
        }

        // Save launch count
        val launch_count = Helper.getIntValueFromPrefs(this, "launch_count")
        // This runs in onCreate without waiting for the coroutine, so the count is updated even if
        // navigation never happens.
        Helper.saveIntValueInPrefs(this, "launch_count", launch_count + 1)
    }

    override fun onDestroy() {
        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }

    private fun navigateToNextScreen() {
        val isFirstTime = Helper.getIntValueFromPrefs(context, Constant.AppPrefences.IS_FIRST_TIME)
        val preferedCenter =
            Helper.getIntValueFromPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE)

        // A value of 0 for either preference sends the user to language selection; for example,
        // IS_FIRST_TIME 1 with PREFERRED_LANGUAGE 0 still opens LanguageSelectionActivity.
        if (isFirstTime == 0 || preferedCenter == 0) {
            startActivity(Intent(context, LanguageSelectionActivity::class.java))
        } else {
            if (data.isNullOrEmpty()) {
                // Check if user has already selected categories
                val selectedCategory =
                    Helper.getStringValuefromPrefs(this, "selectedCategory")

                if (selectedCategory.isNullOrEmpty()) {
                    // User hasn't selected categories, go to SelectCategoryActivity
                    val intent = Intent(this, SelectCategoryActivity::class.java)
                    // The isFromLaunch extra tells SelectCategoryActivity that it was opened from
                    // the splash flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("isFromLaunch", true)
                    startActivity(intent)
                } else {
                    // User has already selected categories, go directly to MainActivity
                    startActivity(Intent(context, MainActivity::class.java))
                }
            } else {
                // These are plain substring checks, so any data string containing "web-stories"
                // opens WebStoryDetailActivity, with the full string passed as the intent action.
                if (data!!.contains("webstory") || data!!.contains("web-story") || data!!.contains(
                        "web-stories"
                    )
                ) {
                    val intent = Intent(this, WebStoryDetailActivity::class.java)
                    intent.putExtra("source", "Deeplink")
                    intent.action = data
                    startActivity(intent)
                } else {
                    // Other deep links open MainActivity without forwarding the data; the return
                    // skips the shared finish below.
                    startActivity(Intent(context, MainActivity::class.java))
                    finish()
                    return
                }
            }
        }
        // Every other branch ends here, so the splash is removed from the back stack.
        finish()
    }


    /**
     * Called on the IO dispatcher from onCreate; it adds the persistent label and the publisher
     * client (id taken from the application) to the comScore configuration before calling
     * Analytics.start.
     */
    internal fun initializeAnalytics() {
        // Create publisher configuration
        val persistentLabels: MutableMap<String, String> = HashMap()
        persistentLabels["cs_ucfr"] = "1"

        val comScorePublisherConfiguration = PublisherConfiguration.Builder()
            .publisherId(ZalriraApplication.getInstance().publisherId)
            .build()

        Analytics.getConfiguration().addPersistentLabels(persistentLabels)
        Analytics.getConfiguration().addClient(comScorePublisherConfiguration)
        Analytics.getConfiguration().setApplicationName("DAINIK ZALRIRA")
        Analytics.start(this)
    }

}
