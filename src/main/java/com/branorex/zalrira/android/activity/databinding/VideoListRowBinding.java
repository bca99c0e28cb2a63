/*
 * Binds the video_list_row layout, whose root is a CardView containing a thumbnail image and three
 * text views for tag, time and title. bind takes the card from the root itself rather than
 * searching for it, then finds the four children in order. It throws as soon as one is missing.
 * Both inflate overloads return through bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
* ViewBinding class to access elements of the video_list_row layout.
*/
public final class VideoListRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView articleCardVideo;

    @NonNull
    public final ImageView imVideoImgThumb;

    @NonNull
    public final TextView tvVideoTag;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public final TextView tvVideoTitle;

    private VideoListRowBinding(@NonNull CardView rootView, @NonNull CardView articleCardVideo,
            @NonNull ImageView imVideoImgThumb, @NonNull TextView tvVideoTag,
            @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle) {
        this.rootView = rootView;
        this.articleCardVideo = articleCardVideo;
        this.imVideoImgThumb = imVideoImgThumb;
        this.tvVideoTag = tvVideoTag;
        this.tvVideoTime = tvVideoTime;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated card gets no layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachment is left to the addView call below; a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.video_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoListRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Runs before any id is assigned; a root that is not a CardView throws
            // ClassCastException here rather than the missing-view exception.
            CardView articleCardVideo = (CardView) rootView;

            id = R.id.im_video_imgThumb;
            ImageView imVideoImgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imVideoImgThumb == null) {
                break missingId;
            }

            id = R.id.tv_video_tag;
            TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTag == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // Both the root and articleCardVideo arguments are the same view, so the two fields
            // always match.
            return new VideoListRowBinding((CardView) rootView, articleCardVideo, imVideoImgThumb,
                    tvVideoTag, tvVideoTime, tvVideoTitle);
        }
        // The id of the first failed lookup, for example R.id.tv_video_time when the thumbnail and
        // tag were found, is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
