/*
 * Inflates activity_live_blog_details and binds its FrameLayout root plus five children: a card, a
 * linear layout, a RecyclerView, a TextView and a ProgressBar. Each inflate overload hands the
 * inflated root to bind, which looks the children up by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding through
 * the private constructor. The fields are final and set once, so the binding always reflects the
 * tree it was bound from.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityLiveBlogDetailsBinding implements ViewBinding {
    /**
     * The bound root, exposed through getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvNewsDetail;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView liveBlogCommentRv;

    @NonNull
    public final TextView noInternetLabel;

    @NonNull
    public final ProgressBar pgbarNewsDetail;

    /**
     * The constructor is private, so every argument has already passed bind's null checks.
     */
    private ActivityLiveBlogDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvNewsDetail, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView liveBlogCommentRv, @NonNull TextView noInternetLabel,
            @NonNull ProgressBar pgbarNewsDetail) {
        this.rootView = rootView;
        this.cvNewsDetail = cvNewsDetail;
        this.linearLayout = linearLayout;
        this.liveBlogCommentRv = liveBlogCommentRv;
        this.noInternetLabel = noInternetLabel;
        this.pgbarNewsDetail = pgbarNewsDetail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the addView below performs the attach itself. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_blog_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveBlogDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out with id still set to the missing view's id, which the code
        // after the block reports.
        missingId: {
            id = R.id.cv_news_detail;
            CardView cvNewsDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvNewsDetail == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.live_blog_comment_rv;
            // A view found under this id but not a RecyclerView fails with a ClassCastException at
            // this assignment.
            RecyclerView liveBlogCommentRv = ViewBindings.findChildViewById(rootView, id);
            if (liveBlogCommentRv == null) {
                break missingId;
            }

            id = R.id.no_internet_label;
            TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
            if (noInternetLabel == null) {
                break missingId;
            }

            id = R.id.pgbar_news_detail;
            ProgressBar pgbarNewsDetail = ViewBindings.findChildViewById(rootView, id);
            if (pgbarNewsDetail == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws a ClassCastException.
            return new ActivityLiveBlogDetailsBinding((FrameLayout) rootView, cvNewsDetail,
                    linearLayout, liveBlogCommentRv, noInternetLabel, pgbarNewsDetail);
        }
        // Converts the failing id into its resource name, of the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
