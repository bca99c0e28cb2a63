/*
 * Shows the web page whose URL comes in the launching intent inside a WebView, with a title bar, a
 * back icon and a progress overlay. onCreate picks a dark or light theme from Helper, reads the
 * "urlContent" and "title" extras, finds the views and configures the WebView before loading the
 * URL. The inner WebViewClient keeps navigation inside this WebView, shows the overlay when a page
 * starts and hides it when it finishes, and asks the user whether to continue after an SSL error.
 * The back icon, onBackPressed and onDestroy each set refreshonResume to false on the application
 * instance.
 */
package com.branorex.zalrira.android.activity

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.branorex.zalrira.android.activity.utils.Helper

class WebViewForAd : Activity() {
    private lateinit var webView: WebView
    var doubleBackToExitPressedOnce = false
    var progress_lay: RelativeLayout? = null
    var txtActionbar: TextView? = null
    var loading = true
    /**
     * Filled from the "urlContent" extra and keeps its empty default when that extra is absent.
     */
    var urls = ""

    companion object {
        const val STATE_IDLE: Int = 0
        const val STATE_LOADING: Int = 1
    }

    var backIcon: ImageView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses its attributes.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web)
        val intent = intent
        if (intent?.getStringExtra("urlContent") != null) {
            urls = intent.getStringExtra("urlContent")!!
        }
        webView = findViewById(R.id.webView1)
        progress_lay = findViewById(R.id.progress_lay)
        backIcon = findViewById(R.id.back_btn)
        txtActionbar = findViewById(R.id.txtActionbar)

        // Clears the application's refreshonResume flag before closing, as onBackPressed and
        // onDestroy also do.
        backIcon!!.setOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }
        if (getIntent().getStringExtra("title") != null) {
            txtActionbar?.text = getIntent().getStringExtra("title")
        }
        // The client is attached before loadUrl so the first page's start and finish callbacks
        // already drive the progress overlay.
        webView.webViewClient = ChromeNavigation()
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Pages are always fetched from the network rather than the cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        webView.loadUrl(urls)
    }

    private inner class ChromeNavigation : WebViewClient() {
        /**
         * Moves to STATE_LOADING when a page starts and back to STATE_IDLE when a page finishes.
         */
        private var state: Int = 0 // Loading state

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            try {
                // No dialog is built once the activity is finishing, and any exception while
                // building or showing it is swallowed.
                if (!isFinishing) {
                    val builder = AlertDialog.Builder(this@WebViewForAd)
                    builder.setMessage("Server security SSL Certificate seems invalid. Do you want to continue (download of files would not be possible) ?")
                    // The WebView holds the load until proceed or cancel is called, so the user's
                    // choice decides whether the page loads.
                    builder.setPositiveButton("continue") { dialog, which -> handler.proceed() }
                    builder.setNegativeButton("cancel") { dialog, which -> handler.cancel() }
                    builder.create().show()
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Returning true marks the navigation as handled here, and loading the URL into the same
         * view keeps every link inside this activity.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            progress_lay!!.visibility = View.GONE
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (state == STATE_IDLE) state = STATE_LOADING
            // The overlay is shown only if it is currently hidden, and onPageFinished hides it
            // again.
            if (progress_lay!!.visibility == View.GONE) {
                loading = false
                progress_lay!!.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            state = STATE_IDLE
            progress_lay!!.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
        ZalriraApplication.getInstance().refreshonResume = false

    }

    override fun onDestroy() {
        super.onDestroy()
        ZalriraApplication.getInstance().refreshonResume = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key steps through the WebView's history first; after following two links, two
        // presses return to the first page and a third closes the activity. Returning true marks
        // the key as handled.
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
