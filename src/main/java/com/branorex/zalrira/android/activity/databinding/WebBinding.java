/*
 * Binds the web layout: a RelativeLayout root with a back button, an action-bar container and
 * title, a WebView and an included progress section. The progress include is wrapped by
 * ProgressDialogBinding.bind instead of being stored as a View. bind resolves the ids in order and
 * constructs the holder only when all are found. The first missing id makes it throw with that
 * id's name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * ViewBinding class to access elements of the web layout.
 */
public final class WebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout layoutActionbar;

    /**
     * A nested binding for the included progress layout; its views are reached through this
     * object's fields.
     */
    @NonNull
    public final ProgressDialogBinding progressLay;

    @NonNull
    public final TextView txtActionbar;

    @NonNull
    public final WebView webView1;

    private WebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
            @NonNull RelativeLayout layoutActionbar, @NonNull ProgressDialogBinding progressLay,
            @NonNull TextView txtActionbar, @NonNull WebView webView1) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.layoutActionbar = layoutActionbar;
        this.progressLay = progressLay;
        this.txtActionbar = txtActionbar;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is created with no layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so layout params are made, but the attach flag is handled
        // separately below; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.layoutActionbar;
            RelativeLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionbar == null) {
                break missingId;
            }

            id = R.id.progress_lay;
            // Taken as a plain View because it roots an included layout, which gets its own
            // binding next.
            View progressLay = ViewBindings.findChildViewById(rootView, id);
            if (progressLay == null) {
                break missingId;
            }
            // Binds inside the include before txtActionbar and webView1 are checked, so an
            // incomplete include throws from that nested call first.
            ProgressDialogBinding binding_progressLay = ProgressDialogBinding.bind(progressLay);

            id = R.id.txtActionbar;
            TextView txtActionbar = ViewBindings.findChildViewById(rootView, id);
            if (txtActionbar == null) {
                break missingId;
            }

            id = R.id.webView1;
            WebView webView1 = ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            // Every lookup has succeeded by now; the cast needs the bound view to be a
            // RelativeLayout.
            return new WebBinding((RelativeLayout) rootView, backBtn, layoutActionbar,
                    binding_progressLay, txtActionbar, webView1);
        }
        // id holds the first id not found, for example R.id.webView1 when the four earlier lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
