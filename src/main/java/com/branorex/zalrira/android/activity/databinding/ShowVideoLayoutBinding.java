/*
 * Binds the show_video_layout layout, a LinearLayout root with one FrameLayout child named
 * testLayout, to typed fields; inflating routes through bind, which throws when testLayout is
 * absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A Data binding object for the associated layout, show_video_layout.xml.
 */
public final class ShowVideoLayoutBinding implements ViewBinding {

    /**
     * Root passed to bind, returned by getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout testLayout;

    private ShowVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout testLayout) {
        this.rootView = rootView;
        this.testLayout = testLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.show_video_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowVideoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup the labeled block only ever breaks on testLayout, so the
            // exception always names testLayout.
            id = R.id.testLayout;
            FrameLayout testLayout = ViewBindings.findChildViewById(rootView, id);
            if (testLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ShowVideoLayoutBinding((LinearLayout) rootView, testLayout);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
