/*
 * Binds the featured_pager layout: a LinearLayout root with an image, a MontTextView title and a
 * FrameLayout video area. inflate delegates to bind, which looks up the three children in order.
 * It returns a binding only when all are present and otherwise throws naming the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class FeaturedPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final MontTextView tvTitle;

    /**
     * Typed as FrameLayout here, unlike the RelativeLayout video areas in the other row bindings.
     */
    @NonNull
    public final FrameLayout videoLayout;

    private FeaturedPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
            @NonNull MontTextView tvTitle, @NonNull FrameLayout videoLayout) {
        this.rootView = rootView;
        this.ivVideo = ivVideo;
        this.tvTitle = tvTitle;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching is done separately by addView, which fails
        // on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.featured_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedPagerBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Breaking from this block jumps to the error path with id holding the view that was not
        // found.
        missingId: {
            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // A tv_title view that is not a MontTextView throws a ClassCastException rather than
            // being reported as missing.
            MontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here, after all three
            // children were found.
            return new FeaturedPagerBinding((LinearLayout) rootView, ivVideo, tvTitle, videoLayout);
        }
        // Only reached through a break, so id is always one of the three looked-up ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
