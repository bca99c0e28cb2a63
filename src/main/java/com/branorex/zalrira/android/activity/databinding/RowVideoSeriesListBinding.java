/*
 * Binds the row_video_series_list layout, a RelativeLayout root with an image, a headline text and
 * a frame layout, to typed fields. The container field is not searched for: it is the root view
 * itself, so container and getRoot return the same object. Both inflate overloads finish in bind,
 * which throws naming the first missing view in the order iv_video, tv_headline, videoLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A Data binding object for the associated layout, row_video_series_list.xml.
 */
public final class RowVideoSeriesListBinding implements ViewBinding {

    /**
     * Same object as container once bind has run.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView tvHeadline;

    @NonNull
    public final FrameLayout videoLayout;

    private RowVideoSeriesListBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout container, @NonNull ImageView ivVideo, @NonNull TextView tvHeadline,
                                      @NonNull FrameLayout videoLayout) {
        this.rootView = rootView;
        this.container = container;
        this.ivVideo = ivVideo;
        this.tvHeadline = tvHeadline;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVideoSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowVideoSeriesListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters from the parent
        // without attaching it; the attachToParent flag decides the attach below.
        View root = inflater.inflate(R.layout.row_video_series_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVideoSeriesListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root serves as the container, so it is cast rather than looked up; a root that
            // is not a RelativeLayout fails here with ClassCastException before any lookup.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_headline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            return new RowVideoSeriesListBinding((RelativeLayout) rootView, container, ivVideo, tvHeadline,
                    videoLayout);
        }
        // Reached only via break; id still holds the ID whose lookup returned null, and its
        // resource name goes into the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
