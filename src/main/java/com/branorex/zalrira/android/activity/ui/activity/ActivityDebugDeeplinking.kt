/*
 * Lets a user enter a headline and an article URL and shares them as a Firebase Dynamic Link
 * inside an HTML newsletter template. A tap on submit checks connectivity, then sendData checks
 * that both fields are filled. callDeeplinking then builds the link and sends the text from
 * editHtmlTemplete through a share chooser. Below Android P the link is first shortened
 * asynchronously; from P on, the long link is used directly. LetterCountI is a standalone string
 * helper that no other method here calls.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

class ActivityDebugDeeplinking : AppCompatActivity() {
    private val DEEP_LINK_URL = "https://links.example"

    // Returns the first word holding the most repeated letter, or "-1" when no letter repeats.
    fun LetterCountI(str: String): String {
        var Str_present = ""
        var ch: Char
        var last_ch: Char
        var ctr = 0
        var max_ctr = 0
        var i: Int
        var k: Int
        val spaces = arrayOf<String>(*str.split(" ".toRegex()).toTypedArray())
        Str_present = spaces[0]
        for (word in spaces) {
            i = 0
            while (i < word.length) {
                // For each position i, ctr counts how many letters of the word equal word[i],
                // including itself.
                ctr = 0
                k = 0
                while (k < word.length) {
                    ch = word[i]
                    last_ch = word[k]
                    if (ch == last_ch) ctr++
                    k++
                }
                // Strict comparison keeps the earlier word on ties: in "hello apple", hello
                // reaches 2 with its l's and apple's p's also give 2, so hello is returned.
                if (max_ctr < ctr) {
                    max_ctr = ctr
                    Str_present = word
                }
                i++
            }
        }
        // A best count of 1 means no word repeats any letter.
        if (max_ctr == 1) return "-1"
        return Str_present

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_deeplinking)

        // With no network only a toast is shown and the fields are never read.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { v ->
            if (Helper.isConnected(this))
                sendData()
            else
                Toast.makeText(this, getString(R.string.No_internet), Toast.LENGTH_SHORT).show()
        }

    }

    private fun sendData() {
        val headline = findViewById<TextInputLayout>(R.id.til_headline).editText?.text.toString()
        val url = findViewById<TextInputLayout>(R.id.til_url).editText?.text.toString()

        if (headline.isNotEmpty() && url.isNotEmpty()) {
            callDeeplinking(this, headline, url)
        } else
            Toast.makeText(this, "Headline or url is empty", Toast.LENGTH_SHORT).show()
    }

    private fun callDeeplinking(mContext: Context, headline: String, articleUrl: String) {

        // The long link wraps articleUrl under DEEP_LINK_URL, with Android parameters for this
        // package at minimum version 81 and iOS parameters from the given bundle id.
        val dynamicLink =
            FirebaseDynamicLinks.getInstance().createDynamicLink().setDomainUriPrefix(DEEP_LINK_URL)
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.branorex.zalrira.android.activity").setMinimumVersion(81)
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.zalrira.www")
                        .setAppStoreId("YOUR_APP_STORE_ID").setMinimumVersion("5.0.2").build()
                ).setLink(Uri.parse(articleUrl)).buildDynamicLink()
        // Below API 28 the link is shortened by a Firebase request whose result arrives later on
        // the task listeners; from API 28 on, the long link is shared with no network call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(dynamicLink.uri)
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT).addOnFailureListener {

                }.addOnCompleteListener { task ->
                    if (!task.isSuccessful) return@addOnCompleteListener

                    val Url = editHtmlTemplete(
                        mContext,
                        headline,
                        task.result!!.shortLink.toString()
                    )
                    // Inside apply, this is the intent being built, so the chooser started at its
                    // end wraps the filled intent.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        data = Uri.parse("mailto:newsletter.desk@mail.example")
                        putExtra(Intent.EXTRA_SUBJECT, "Newsletter")
                        putExtra(
                            Intent.EXTRA_HTML_TEXT,
                            Url + "Click to download  \n" + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL
                        )
                        mContext.startActivity(Intent.createChooser(this, "Share this Article"))
                    }
                }

        } else {

            // Html.fromHtml turns the filled template into styled text, sent as EXTRA_TEXT with a
            // text/plain type.
            val dynamicLinkNew: String = dynamicLink.uri.toString()
            val appLinkMessage =
                editHtmlTemplete(
                    mContext,
                    headline,
                    dynamicLinkNew
                )
            val emailIntent = Intent()
            emailIntent.action = Intent.ACTION_SEND
            emailIntent.data =
                Uri.parse("mailto:newsletter.team@mail.example")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Newsletter")
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                Html.fromHtml("" + appLinkMessage)
            )
            emailIntent.type = "text/plain"
            mContext.startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Share this Article"
                )
            )
        }

    }

    /**
     * Loads the template asset and substitutes the headline and link; if opening or reading fails,
     * the exception is printed and an empty string is returned.
     */
    private fun editHtmlTemplete(context: Context, headline: String, shortLink: String): String {

        Log.e("Url", shortLink)
        var htmlContents = ""
        try {
            val stream = context.assets.open(
                "myfirsthtml.html"
            )
            // The buffer is sized by available() and filled by a single read, then decoded with
            // the default charset.
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            htmlContents = String(buffer)
            // The backslash makes $ literal rather than a Kotlin template; $url1, $param2 and
            // $param3 all receive the same link.
            htmlContents = htmlContents.replace("\$param1", headline)
            htmlContents = htmlContents.replace("\$url1", shortLink)
            htmlContents = htmlContents.replace("\$param2", shortLink)
            htmlContents = htmlContents.replace("\$param3", shortLink)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return htmlContents
    }

}
