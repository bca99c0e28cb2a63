/*
 * Binds the frag_astro layout, whose only bound view is its CoordinatorLayout root. bind does no
 * child lookups, so it cannot raise the missing-view error. It fails only on a null argument or a
 * root of another type.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class FragAstroBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The same object as rootView, exposed as a public field.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    private FragAstroBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragAstroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAstroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_astro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragAstroBinding bind(@NonNull View rootView) {
        // Checks the argument before the cast so that a null rootView throws a
        // NullPointerException whose message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CoordinatorLayout throws a ClassCastException here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        return new FragAstroBinding((CoordinatorLayout) rootView, coordinatorLayout);
    }
}
