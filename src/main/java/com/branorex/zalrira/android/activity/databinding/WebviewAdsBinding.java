/*
 * Binds the webview_ads layout: a FrameLayout root with one NewsWebView child found by id. The
 * holder is built only when that child is present, and otherwise bind throws naming it.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;

/**
* ViewBinding class to access elements of the webview_ads layout.
*/
public final class WebviewAdsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NewsWebView webView;

    private WebviewAdsBinding(@NonNull FrameLayout rootView, @NonNull NewsWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the frame gets no layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens via addView only when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.webview_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewAdsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.webView;
            // The lookup runs over the root's children, so the root itself cannot be the match.
            NewsWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The bound view must be a FrameLayout, or the cast throws ClassCastException.
            return new WebviewAdsBinding((FrameLayout) rootView, webView);
        }
        // With a single lookup, reaching this line means the webView id was not found, and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
