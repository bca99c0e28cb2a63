/*
 * Binds the video_slider_row layout: a LinearLayout root with an inner LinearLayout, an image, a
 * play icon and a label. bind finds the children in a fixed order, takes llVideoSlider from the
 * root itself, and constructs the holder once every child is present. The first absent id aborts
 * binding with an exception. inflate only produces a view and returns through bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
* ViewBinding class to access elements of the video_slider_row layout.
*/
public final class VideoSliderRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout articleCard;

    @NonNull
    public final AppCompatImageView imVideoSliderImage;

    @NonNull
    public final ImageView ivPlayIcon;

    /**
     * Not looked up but cast from the root, since findChildViewById ignores the root and would not
     * match its id.
     */
    @NonNull
    public final LinearLayout llVideoSlider;

    @NonNull
    public final MontTextView videoSliderLabel;

    private VideoSliderRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout articleCard,
            @NonNull AppCompatImageView imVideoSliderImage, @NonNull ImageView ivPlayIcon,
            @NonNull LinearLayout llVideoSlider, @NonNull MontTextView videoSliderLabel) {
        this.rootView = rootView;
        this.articleCard = articleCard;
        this.imVideoSliderImage = imVideoSliderImage;
        this.ivPlayIcon = ivPlayIcon;
        this.llVideoSlider = llVideoSlider;
        this.videoSliderLabel = videoSliderLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSliderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row root has no layout params and is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSliderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done by the explicit addView,
        // which needs a non-null parent when asked for.
        View root = inflater.inflate(R.layout.video_slider_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSliderRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.articleCard;
            // Searches descendants of rootView; a child id that also appeared on the root would
            // still only match below it.
            LinearLayout articleCard = ViewBindings.findChildViewById(rootView, id);
            if (articleCard == null) {
                break missingId;
            }

            id = R.id.im_video_slider_image;
            AppCompatImageView imVideoSliderImage = ViewBindings.findChildViewById(rootView, id);
            if (imVideoSliderImage == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            // Placed between lookups but sets no id, so a wrong root type surfaces as
            // ClassCastException after the first three views were already found.
            LinearLayout llVideoSlider = (LinearLayout) rootView;

            id = R.id.video_slider_label;
            MontTextView videoSliderLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoSliderLabel == null) {
                break missingId;
            }

            // rootView and llVideoSlider end up as the same view in the two fields.
            return new VideoSliderRowBinding((LinearLayout) rootView, articleCard,
                    imVideoSliderImage, ivPlayIcon, llVideoSlider, videoSliderLabel);
        }
        // Names the first failed id; if the play icon is missing, id is still R.id.iv_play_icon
        // when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
