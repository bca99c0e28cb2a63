/*
 * Shows the games launch screen. The dark or light theme is chosen from Helper.getTheme before
 * super.onCreate, so the inflated views use it. The screen then reads the RootJsonCategory held by
 * ZalriraApplication, and fills the image and description only when those fields are non-empty, so
 * missing fields keep the layout's own content. The play and how-to-play buttons each open
 * WebViewGame with the target URL set as the intent action, then log an event through
 * sendEventOnHeaderFooter. A tap does nothing when its URL is null or empty.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.databinding.ActivityPlaygameLaunchBinding
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

class PlaygameLaunchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlaygameLaunchBinding
    private var mHomeJson: RootJsonCategory? = null

    private var currentApiVersion = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPlaygameLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is read once, here. Both click listeners below read this field when tapped, so a
        // null value makes both buttons do nothing.
        mHomeJson = ZalriraApplication.getInstance().mJsonFile

        if (mHomeJson != null) {
            if (!mHomeJson?.items?.playgame_imageUrl.isNullOrEmpty()) {
                mHomeJson?.items?.playgame_imageUrl?.let {
                    // Picasso loads the image asynchronously and sets it on the view once it
                    // arrives.
                    Picasso.get().load(it).into(binding.layoutPlaygame?.ivPlaygameImage)
                }
            }
        }

        if (mHomeJson != null) {
            if (!mHomeJson?.items?.playgame_description.isNullOrEmpty()) {
                binding.layoutPlaygame?.tvPlaygameDesc?.text = mHomeJson?.items?.playgame_description
            }
        }
        binding.layoutPlaygame?.tvPlaygame?.setOnClickListener {
            if (!mHomeJson?.items?.gameUrl.isNullOrEmpty()) {
                val i = Intent(this, WebViewGame::class.java)
                i.action = mHomeJson?.items?.gameUrl
                startActivity(i)
                sendEventOnHeaderFooter(
                    "Play Games Launch",
                    "Games",
                    "Games"
                )
            }
        }
        binding.layoutPlaygame?.tvHowtoPlaygame?.setOnClickListener {
            if (!mHomeJson?.items?.playgame_howtoplayUrl.isNullOrEmpty()) {
                val intent = Intent(this, WebViewGame::class.java)
                intent.action = mHomeJson?.items?.playgame_howtoplayUrl
                // Only the how-to-play launch adds a "title" extra. The play launch sends none.
                intent.putExtra("title", "How to play")
                startActivity(intent)
                sendEventOnHeaderFooter(
                    "How to play Games",
                    "Games",
                    "Games"
                )
            }
        }

        // The header label is set here in code, overriding any text from the layout.
        binding.btnBackHeader?.text = "Games"
        binding.btnBackHeader?.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Helper takes the category before the button name, so this reorders the arguments. For
     * example, ("Play Games Launch", "Games", "Games") reaches Helper as category "Games", button
     * "Play Games Launch" and navigate "Games".
     */
    private fun sendEventOnHeaderFooter(
        buttonName: String,
        category: String,
        navigate: String
    ) {
        Helper.sendEventOnHomeHeaderFooter(
            this@PlaygameLaunchActivity,
            category,
            buttonName,
            navigate,
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()

    }
}
