/*
 * Shows a game page full screen in a WebView. onCreate hides the system bars, inflates the layout,
 * and clears the WebView's cache and history. It then loads the URL carried in the launching
 * intent's action, or Constant.AppPrefences.GAMEURL when that action is null or empty.
 * startWebView installs the WebViewClient and enables JavaScript before it calls loadUrl, so the
 * first page already runs with both in place. The header back button and the system back both end
 * the activity.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.branorex.zalrira.android.activity.databinding.ActivityPlaygameLandscapeBinding
import com.branorex.zalrira.android.activity.utils.Constant

class PlaygameLandscapeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlaygameLandscapeBinding
    private var currentApiVersion = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
        binding = ActivityPlaygameLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing true also removes the WebView's cached disk files, not only its in-memory cache.
        binding.wvPlaygame?.clearCache(true)
        binding.wvPlaygame?.clearHistory()
        binding.wvPlaygame?.webChromeClient = object : WebChromeClient(){

        }

        val action = intent?.action

        // An intent with no action gives null, which isNullOrEmpty treats like an empty string, so
        // both cases load the fallback URL.
        if (!action.isNullOrEmpty()) {
            startWebView(action)
        } else {
            startWebView(Constant.AppPrefences.GAMEURL)
        }

        binding.ivBackHeader?.setOnClickListener {
            onBackPressed()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun startWebView(url: String?) {
        binding.wvPlaygame?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

            // This runs after every page load. It asks the page to call MyApp.resize with the
            // body's height, and then exposes this client object to page scripts as MyApp.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.wvPlaygame?.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)")
                binding.wvPlaygame?.addJavascriptInterface(this, "MyApp")
                super.onPageFinished(view, url)
            }
        }

        binding.wvPlaygame?.settings?.javaScriptEnabled = true
        // A null URL loads nothing, which leaves the WebView blank.
        if (url != null) {
            binding.wvPlaygame?.loadUrl(url)
        }
    }

    private fun hideSystemUI() {
        try {
            // On API 30 (R) and up, only the status bars are hidden, through the insets
            // controller. Older versions use view flags to hide navigation in sticky immersive
            // mode and set the window to full screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.decorView?.windowInsetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }
}
