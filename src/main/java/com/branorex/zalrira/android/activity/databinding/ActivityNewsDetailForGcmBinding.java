/*
 * Inflates activity_news_detail_for_gcm and binds its CoordinatorLayout root, a FrameLayout found
 * by id, and a toolbar. The mainContent field is the root itself rather than a separate child.
 * Each inflate overload hands the root to bind, which performs the two id lookups and throws a
 * NullPointerException naming the first one missing. Otherwise bind builds the binding through the
 * private constructor.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityNewsDetailForGcmBinding implements ViewBinding {
    /**
     * The same object as mainContent, returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flNewsDetailParent;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor is private; bind supplies rootView twice, once as the root and once as
     * mainContent.
     */
    private ActivityNewsDetailForGcmBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout flNewsDetailParent, @NonNull CoordinatorLayout mainContent,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.flNewsDetailParent = flNewsDetailParent;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailForGcmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailForGcmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the addView below does the attaching; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_news_detail_for_gcm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailForGcmBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A break leaves id naming the lookup that returned null.
        missingId: {
            id = R.id.fl_news_detail_parent;
            FrameLayout flNewsDetailParent = ViewBindings.findChildViewById(rootView, id);
            if (flNewsDetailParent == null) {
                break missingId;
            }

            // mainContent needs no lookup because it is the root cast. Since this cast comes after
            // the first lookup, a missing fl_news_detail_parent is reported before a wrong root
            // type could throw a ClassCastException.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The first argument is the same object as mainContent.
            return new ActivityNewsDetailForGcmBinding((CoordinatorLayout) rootView,
                    flNewsDetailParent, mainContent, toolbar);
        }
        // Resolves the missing id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
