/*
 * Hosts the MainListingInShorts fragment and passes it a serialized list string and a start index
 * taken from the launching intent. The theme is chosen before the base onCreate so the layout
 * inflates with it. Leaving through the header back button, the system back press or destruction
 * always clears the application's refreshonResume flag. It also logs a GA4 screen view on
 * creation.
 */
package com.branorex.zalrira.android.activity.inshorts.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityInshortsBinding
import com.branorex.zalrira.android.activity.inshorts.fragments.MainListingInShorts
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.utils.Helper

class ActivityInShorts : ActivityBase(), MainListingInShorts.ReloadBottomAdsOnInshortsSwipe {
    /**
     * Stays "0" when the intent carries no DataList_GSON extra or carries an empty one, and is
     * passed to the fragment unchanged.
     */
    var datalist_gson: String = "0"
    private lateinit var binding: ActivityInshortsBinding
    var headershare:ImageView ?=null
    var index_postion: Int =0;
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and setContentView, otherwise the views would be inflated
        // with the default theme.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityInshortsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        headershare = binding.headershare
        if (intent != null) {
            if (!getIntent()?.getStringExtra("DataList_GSON").isNullOrEmpty()
            ) {
                datalist_gson = getIntent()?.getStringExtra("DataList_GSON")!!
            }
            // Defaults to 0 when the extra is absent.
            index_postion =
                getIntent()?.getIntExtra("index_postion", 0)!!
        }
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so replacing it again would reset the listing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_ai_main,
                    MainListingInShorts.newInstance(index_postion,datalist_gson)
                as Fragment)
                .commit()
        }
        val mBtnBack =
            binding.headerback
        // Clears the refresh flag before finishing, the same as the system back path below.
        mBtnBack?.setOnClickListener(View.OnClickListener {
            ZalriraApplication
                .getInstance().refreshonResume = false
            finish()
        })
        Helper.sendGA4ScreenView(this@ActivityInShorts, "listing", "inshorts_screen_ga4")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ZalriraApplication.getInstance().refreshonResume=false
        this@ActivityInShorts.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume=false
    }
    override fun reloadBottomAdOnInShortsSwipe() {
    }
}
