/*
 * Binds the row_video_slider layout to typed fields for an image frame, an image and a title, with
 * its RelativeLayout root also serving as the slider row container. Inflating goes through bind,
 * which casts the root, then resolves imageLayout, iv_video and tv_title in that order and stops
 * at the first one absent. The resulting object exposes the same root through both getRoot and
 * containerSliderRow.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontLight;

/**
 * A Data binding object for the associated layout, row_video_slider.xml.
 */
public final class RowVideoSliderBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Refers to the root view, not to a separate child.
     */
    @NonNull
    public final RelativeLayout containerSliderRow;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final MontLight tvTitle;

    private RowVideoSliderBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout containerSliderRow, @NonNull FrameLayout imageLayout,
                                  @NonNull ImageView ivVideo, @NonNull MontLight tvTitle) {
        this.rootView = rootView;
        this.containerSliderRow = containerSliderRow;
        this.imageLayout = imageLayout;
        this.ivVideo = ivVideo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the returned root is not attached, so the
        // caller has to add it to a parent for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowVideoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_video_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVideoSliderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // containerSliderRow needs no lookup because it is the root; the cast throws
            // ClassCastException for any other root type.
            RelativeLayout containerSliderRow = (RelativeLayout) rootView;

            // Example: if imageLayout and iv_video are present but tv_title is missing, id is
            // R.id.tv_title at the break and the exception message names tv_title.
            id = R.id.imageLayout;
            FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MontLight tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RowVideoSliderBinding((RelativeLayout) rootView, containerSliderRow, imageLayout,
                    ivVideo, tvTitle);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
