/*
 * Shows a video home screen. It picks a light or dark theme and sets up the header, then, if the
 * device is online, fetches a layout JSON with Retrofit. The request runs asynchronously. Its
 * callback either places a fragment built from the returned category list into the container, or
 * hides the progress bar and shows a toast. The lifecycle hooks and the back button write an
 * application-wide refreshonResume flag.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.videohome.VideoHomeResponse
import com.branorex.zalrira.android.activity.databinding.ActivityVideoHomeBinding
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.utils.Helper
import com.zalrira.jagrantv.fragment.VideoFragmentContainer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoHomeActivity : ActivityBase() {
    private val TAG = "VideoHomeActivity"

    private lateinit var binding: ActivityVideoHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // views pick up its attributes.
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark)
        else setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityVideoHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header views are nullable in the binding, so a layout without them skips these steps
        // silently.
        binding.videoHeader?.viewAdBottom?.visibility = View.GONE
        binding.videoHeader?.tvHeader?.text = resources.getString(R.string.video)

        binding.videoHeader?.ivBackHeader?.setOnClickListener {
            // Cleared here, but onPause sets it true again as the activity leaves, and onDestroy
            // then clears it once more.
            ZalriraApplication.getInstance().refreshonResume = false
            onBackPressed()
        }

        checkInternetAndCallApi()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun checkInternetAndCallApi() {
        if (Helper.isConnected(this@VideoHomeActivity)) {
            getVideoResponse()
        } else {
            Toast.makeText(this@VideoHomeActivity, R.string.No_internet, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun getVideoResponse() {
        // Falls back to the default feed host when the home JSON has no video URL
        val videoNewUrl = if (MainActivity.HOMEJSON.items.videoNewUrl != null &&
            MainActivity.HOMEJSON.items.videoNewUrl.length > 0
        ) {
            MainActivity.HOMEJSON.items.videoNewUrl
        } else {
            "https://appfeeds.example/"
        }
        val restApiClient = RestHttpApiClient.getClient(videoNewUrl!!)
        val apiInterface = restApiClient.create(ApiInterface::class.java)
        val call = apiInterface.getHomeVideosResponseJson("vapi/app/layout/home")
        // Retrofit on Android delivers these callbacks on the main thread, which is why the views
        // are changed directly.
        call.enqueue(object : Callback<VideoHomeResponse> {
            override fun onResponse(
                call: Call<VideoHomeResponse>, response: Response<VideoHomeResponse>
            ) {
                // Only the first category's sub is checked. When any check fails, the progress bar
                // is hidden and a message is shown.
                if (response.isSuccessful && response.body() != null && response.body()?.videos != null && response.body()?.videos?.appCategorys?.firstOrNull()?.sub != null) {
                    binding.container?.visibility = View.VISIBLE
                    binding.progressBar?.visibility = View.GONE
                    // commitAllowingStateLoss lets the replace go through even if the response
                    // arrives after the activity saved its state, at the risk of losing the
                    // transaction on restore.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            VideoFragmentContainer.newInstance(response.body()?.videos?.appCategorys!!)
                        )
                        .commitAllowingStateLoss()
                } else {
                    binding.progressBar?.visibility = View.GONE
                    Toast.makeText(this@VideoHomeActivity, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(
                call: Call<VideoHomeResponse>, t: Throwable
            ) {
                // Network and parsing failures end the same way as an unusable response.
                binding.progressBar?.visibility = View.GONE
                Toast.makeText(this@VideoHomeActivity, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Set whenever the activity leaves the foreground, including when it is only covered by
        // another screen.
        ZalriraApplication.getInstance().refreshonResume = true
    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
