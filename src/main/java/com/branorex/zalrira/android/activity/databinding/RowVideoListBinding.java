/*
 * Holds typed references to the views of the row_video_list layout, whose root is a CardView.
 * Callers inflate the layout through either inflate overload or pass an already inflated view to
 * bind. Both paths end in bind, which looks up five children in a fixed order and builds the
 * object only when every one is found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

/**
 * A Data binding object for the associated layout, row_video_list.xml.
 */
public final class RowVideoListBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to CardView, so
     * any other root type fails with ClassCastException.
     */
    private final CardView rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CardView cvVideo;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final MontTextViewBig tvHeadline;

    @NonNull
    public final FrameLayout videoLayout;

    private RowVideoListBinding(@NonNull CardView rootView, @NonNull RelativeLayout container,
                                @NonNull CardView cvVideo, @NonNull ImageView ivVideo, @NonNull MontTextViewBig tvHeadline,
                                @NonNull FrameLayout videoLayout) {
        this.rootView = rootView;
        this.container = container;
        this.cvVideo = cvVideo;
        this.ivVideo = ivVideo;
        this.tvHeadline = tvHeadline;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attachToRoot is false, and attaching happens separately below, so the inflater never
        // adds the view itself.
        View root = inflater.inflate(R.layout.row_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVideoListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id always
        // holds the ID of the last view tried, so if container is found but cv_video is not, the
        // exception names cv_video.
        missingId: {
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cv_video;
            CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_headline;
            MontTextViewBig tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            return new RowVideoListBinding((CardView) rootView, container, cvVideo, ivVideo, tvHeadline,
                    videoLayout);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
