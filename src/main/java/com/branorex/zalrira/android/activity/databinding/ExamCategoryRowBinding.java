/*
 * Binds the exam_category_row layout: a RelativeLayout root holding an image and a MontTextView
 * title. inflate builds the row and passes it to bind, which requires both children and also
 * stores the root under a second name. A row missing either child makes bind throw with that
 * child's id.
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

public final class ExamCategoryRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivcategory;

    /**
     * Points at the root itself, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final MontTextView tvTitle;

    private ExamCategoryRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivcategory,
            @NonNull RelativeLayout relativeLayout1, @NonNull MontTextView tvTitle) {
        this.rootView = rootView;
        this.ivcategory = ivcategory;
        this.relativeLayout1 = relativeLayout1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exam_category_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamCategoryRowBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Breaking from this block skips the return and leaves id at the lookup that failed.
        missingId: {
            id = R.id.ivcategory;
            ImageView ivcategory = ViewBindings.findChildViewById(rootView, id);
            if (ivcategory == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException here, after the
            // image was found.
            RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

            id = R.id.tv_title;
            // The lookup is typed as MontTextView, so a tv_title view of another class fails with
            // a ClassCastException rather than the missing-view error.
            MontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ExamCategoryRowBinding((RelativeLayout) rootView, ivcategory, relativeLayout1, tvTitle);
        }
        // Reached only through a break; the resource name gives the exception a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
