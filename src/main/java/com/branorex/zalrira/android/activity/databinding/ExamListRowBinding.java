/*
 * Binds the exam_list_row layout: a RelativeLayout root with an image, two MontTextViews and a
 * video area holding an icon. Both inflate overloads end in bind. bind records the root as
 * articleCard and then requires five children in a fixed order. It either returns a fully
 * populated binding or throws with the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ExamListRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the root itself, so it is the same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout articleCard;

    @NonNull
    public final ImageView imNewsListImage;

    @NonNull
    public final MontTextView newsTime;

    @NonNull
    public final MontTextView title;

    /**
     * Every binding has a non-null videoIcon and videoLayout; whether they are shown is left to
     * callers.
     */
    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final RelativeLayout videoLayout;

    private ExamListRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout articleCard,
            @NonNull ImageView imNewsListImage, @NonNull MontTextView newsTime, @NonNull MontTextView title,
            @NonNull ImageView videoIcon, @NonNull RelativeLayout videoLayout) {
        this.rootView = rootView;
        this.articleCard = articleCard;
        this.imNewsListImage = imNewsListImage;
        this.newsTime = newsTime;
        this.title = title;
        this.videoIcon = videoIcon;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the row stays detached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; attaching is done by addView. It must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.exam_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamListRowBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Each null lookup exits this labelled block to the throw, with id naming that lookup.
        missingId: {
            // The cast happens before any lookup, so a wrong root type fails immediately with a
            // ClassCastException.
            RelativeLayout articleCard = (RelativeLayout) rootView;

            id = R.id.im_news_list_image;
            ImageView imNewsListImage = ViewBindings.findChildViewById(rootView, id);
            if (imNewsListImage == null) {
                break missingId;
            }

            id = R.id.news_time;
            // news_time and title are looked up as MontTextView; a view of another class under
            // either id throws a ClassCastException.
            MontTextView newsTime = ViewBindings.findChildViewById(rootView, id);
            if (newsTime == null) {
                break missingId;
            }

            id = R.id.title;
            MontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.videoIcon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.video_layout;
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // rootView appears twice in this call, as the root and as articleCard.
            return new ExamListRowBinding((RelativeLayout) rootView, articleCard, imNewsListImage, newsTime, title,
                    videoIcon, videoLayout);
        }
        // The first absent child in check order is reported. If both videoIcon and video_layout
        // are missing, the message names videoIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
