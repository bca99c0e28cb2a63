/*
 * Shows a bottom sheet with a title and a web page in a WebView, and hides a progress bar once the
 * page has finished loading. newInstance puts the URL and the title into the fragment's arguments,
 * where onCreateView reads them back, so both survive recreation. The view binding is local to
 * onCreateView and is captured only by the WebViewClient callback.
 */
package com.branorex.zalrira.android.activity.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.branorex.zalrira.android.activity.databinding.DialogSubscriptionTermsConditionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The subscription terms (PaymentDialogActivity's "Terms" link): a bottom sheet with the title and
 * the page at the URL in a WebView, a progress bar until the page has loaded.
 */
class DialogSubscriptionTermsCondition : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSubscriptionTermsConditionBinding.inflate(inflater, container, false)
        // A missing "title" argument sets the text to null, which shows as empty.
        binding.textScreenTitle.text = arguments?.getString("title")
        binding.wvTcWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Setting GONE again is harmless if this callback fires more than once.
                binding.webViewProgressBar.visibility = View.GONE
            }
        }
        // With no "url" argument, an empty string is loaded.
        binding.wvTcWebview.loadUrl(arguments?.getString("url") ?: "")
        return binding.root
    }

    companion object {
        /**
         * Always returns a dialog despite the nullable return type, and title defaults to an empty
         * string.
         */
        fun newInstance(url: String, title: String = ""): DialogSubscriptionTermsCondition? {
            val dialog = DialogSubscriptionTermsCondition()
            dialog.arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
            return dialog
        }
    }
}
