/*
 * Inflates activity_news_details and binds its LinearLayout root, a ViewPager named container, a
 * ProgressBar and a toolbar. The mainContent field is the root itself. Both inflate overloads call
 * bind, which looks up the three children by id and throws a NullPointerException naming the first
 * one absent. Otherwise bind passes everything to the private constructor, whose final fields stay
 * fixed from then on.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
    /**
     * The same object as mainContent, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although named container, this field is a ViewPager, and a view with this id of any other
     * class fails in bind with a ClassCastException.
     */
    @NonNull
    public final ViewPager container;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor is private; bind passes rootView both as the root and as mainContent.
     */
    private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager container, @NonNull LinearLayout mainContent,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the addView below performs the attach; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A break leaves id set to the missing view's id.
        missingId: {
            id = R.id.container;
            ViewPager container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // mainContent is the root itself, so it cannot be missing. A root that is not a
            // LinearLayout throws a ClassCastException here, but only if the container lookup
            // succeeded first.
            LinearLayout mainContent = (LinearLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The first two view arguments, the root and mainContent, are the same object.
            return new ActivityNewsDetailsBinding((LinearLayout) rootView, container, mainContent,
                    progressBar, toolbar);
        }
        // Turns the failing id into its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
