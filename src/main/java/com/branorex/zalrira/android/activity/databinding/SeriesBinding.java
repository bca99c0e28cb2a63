/*
 * Binds the series layout, a LinearLayout root holding a card, an image, a title and a
 * RelativeLayout named videoLayout, to typed fields. Creating a binding always ends in bind, which
 * looks up the four children in the order iv_video, series_cv_main, tv_title, videoLayout and
 * returns an object only when all are present. Each field is final and non-null, so callers can
 * reach the views without further checks.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * A Data binding object for the associated layout, series.xml.
 */
public final class SeriesBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final CardView seriesCvMain;

    @NonNull
    public final MontTextView tvTitle;

    /**
     * Typed as RelativeLayout, unlike the FrameLayout videoLayout fields of the row video
     * bindings, so code written against those fields cannot take this one unchanged.
     */
    @NonNull
    public final RelativeLayout videoLayout;

    private SeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
                          @NonNull CardView seriesCvMain, @NonNull MontTextView tvTitle,
                          @NonNull RelativeLayout videoLayout) {
        this.rootView = rootView;
        this.ivVideo = ivVideo;
        this.seriesCvMain = seriesCvMain;
        this.tvTitle = tvTitle;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root has no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // On a missing view the labeled block is left with id naming it; for example, a layout
            // lacking only series_cv_main fails after iv_video was found, with series_cv_main in
            // the message.
            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.series_cv_main;
            CardView seriesCvMain = ViewBindings.findChildViewById(rootView, id);
            if (seriesCvMain == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new SeriesBinding((LinearLayout) rootView, ivVideo, seriesCvMain, tvTitle, videoLayout);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
