/*
 * Wraps the video_list_item layout: a LinearLayout root holding a read-more LinearLayout, a
 * RecyclerView and two text views. Whether the views come from inflate or are handed to bind, bind
 * looks up the four children in a fixed order and builds the holder only if all are present. If
 * any is absent, it throws, naming the view that was not found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
* ViewBinding class to access elements of the video_list_item layout.
*/
public final class VideoListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llReadMore;

    @NonNull
    public final RecyclerView recyclerSlider;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewAll;

    private VideoListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReadMore,
            @NonNull RecyclerView recyclerSlider, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvViewAll) {
        this.rootView = rootView;
        this.llReadMore = llReadMore;
        this.recyclerSlider = recyclerSlider;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the returned root has no layout params yet and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the view is added by hand afterward, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.video_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_read_more;
            // Lookups search below rootView only; a view whose id sits on the root itself would
            // not be found this way.
            LinearLayout llReadMore = ViewBindings.findChildViewById(rootView, id);
            if (llReadMore == null) {
                break missingId;
            }

            id = R.id.recycler_slider;
            RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSlider == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other type fails with
            // ClassCastException rather than the missing-view error.
            return new VideoListItemBinding((LinearLayout) rootView, llReadMore, recyclerSlider,
                    tvTitle, tvViewAll);
        }
        // getResourceName turns the stored integer id into its resource name; if tv_title is the
        // first view not found, id equals R.id.tv_title and the message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
