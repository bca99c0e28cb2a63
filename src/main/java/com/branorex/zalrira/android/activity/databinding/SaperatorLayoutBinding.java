/*
 * Wraps the saperator_layout layout, whose LinearLayout root has no child views referenced here,
 * so the binding holds only that root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

/**
 * A Data binding object for the associated layout, saperator_layout.xml.
 */
public final class SaperatorLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    private SaperatorLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root; attachment happens below, and
        // only when requested.
        View root = inflater.inflate(R.layout.saperator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaperatorLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missingId block; a null root is rejected here with a
        // NullPointerException carrying the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new SaperatorLayoutBinding((LinearLayout) rootView);
    }
}
