/*
 * Binds the row_video_series layout, a RelativeLayout root holding a RecyclerView and a title text
 * view, to typed fields. The inflate overloads create the view tree and hand it to bind, which
 * resolves both children and throws if either is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * A Data binding object for the associated layout, row_video_series.xml.
 */
public final class RowVideoSeriesBinding implements ViewBinding {

    /**
     * Always the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerSlider;

    @NonNull
    public final MontTextView tvTitle;

    private RowVideoSeriesBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RecyclerView recyclerSlider, @NonNull MontTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerSlider = recyclerSlider;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVideoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowVideoSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_video_series, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent; the root
            // is added after inflation, with its layout parameters already built from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVideoSeriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recycler_slider is looked up first, so when both views are missing the error names
            // recycler_slider rather than tv_title.
            id = R.id.recycler_slider;
            RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSlider == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RowVideoSeriesBinding((RelativeLayout) rootView, recyclerSlider, tvTitle);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
