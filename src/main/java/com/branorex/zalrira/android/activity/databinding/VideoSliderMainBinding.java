/*
 * Binds the video_slider_main layout, a RelativeLayout root holding an icon, a ConstraintLayout,
 * text views, a spacer view and an included slider section. The included section is not kept as a
 * plain View but is wrapped by RecyclerviewSliderBinding.bind, so its own children are resolved
 * within this same call. bind walks the ids in a fixed order and builds the holder only after
 * every lookup succeeds. rlVideoSliderVertical is the root itself, and the first missing id ends
 * binding with an exception naming it.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
* ViewBinding class to access elements of the video_slider_main layout.
*/
public final class VideoSliderMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView catIcon;

    @NonNull
    public final ConstraintLayout cntrSliderVertical;

    /**
     * A nested binding for the included slider layout rather than a View; its fields reach the
     * views inside that include.
     */
    @NonNull
    public final RecyclerviewSliderBinding recyclerViewSlider;

    @NonNull
    public final RelativeLayout rlVideoSliderVertical;

    @NonNull
    public final MontTextViewHeadingNews tvVideoSliderTitle;

    @NonNull
    public final TextView tvVideosliderAurPadhe;

    @NonNull
    public final TextView tvViewMoreElection;

    @NonNull
    public final View viewSpace;

    private VideoSliderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView catIcon,
            @NonNull ConstraintLayout cntrSliderVertical,
            @NonNull RecyclerviewSliderBinding recyclerViewSlider,
            @NonNull RelativeLayout rlVideoSliderVertical,
            @NonNull MontTextViewHeadingNews tvVideoSliderTitle,
            @NonNull TextView tvVideosliderAurPadhe, @NonNull TextView tvViewMoreElection,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.catIcon = catIcon;
        this.cntrSliderVertical = cntrSliderVertical;
        this.recyclerViewSlider = recyclerViewSlider;
        this.rlVideoSliderVertical = rlVideoSliderVertical;
        this.tvVideoSliderTitle = tvVideoSliderTitle;
        this.tvVideosliderAurPadhe = tvVideosliderAurPadhe;
        this.tvViewMoreElection = tvViewMoreElection;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSliderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no container, so no layout params are created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSliderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but the view joins it only through the addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.video_slider_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSliderMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cat_icon;
            ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
            if (catIcon == null) {
                break missingId;
            }

            id = R.id.cntr_slider_vertical;
            ConstraintLayout cntrSliderVertical = ViewBindings.findChildViewById(rootView, id);
            if (cntrSliderVertical == null) {
                break missingId;
            }

            id = R.id.recycler_view_slider;
            // Fetched as a plain View because it is the root of an included layout, and it is
            // handed to that layout's own binding class.
            View recyclerViewSlider = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSlider == null) {
                break missingId;
            }
            // The nested bind runs before the title and text lookups, so a view missing inside the
            // include makes that call throw first, even if tv_video_slider_title is also absent.
            RecyclerviewSliderBinding binding_recyclerViewSlider = RecyclerviewSliderBinding.bind(recyclerViewSlider);

            // No id is assigned before this cast, so a root of another type fails with
            // ClassCastException and not with a named missing id.
            RelativeLayout rlVideoSliderVertical = (RelativeLayout) rootView;

            id = R.id.tv_video_slider_title;
            MontTextViewHeadingNews tvVideoSliderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoSliderTitle == null) {
                break missingId;
            }

            id = R.id.tv_videoslider_aurPadhe;
            TextView tvVideosliderAurPadhe = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosliderAurPadhe == null) {
                break missingId;
            }

            id = R.id.tv_viewMore_election;
            TextView tvViewMoreElection = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreElection == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root and rlVideoSliderVertical arguments are the same view.
            return new VideoSliderMainBinding((RelativeLayout) rootView, catIcon,
                    cntrSliderVertical, binding_recyclerViewSlider, rlVideoSliderVertical,
                    tvVideoSliderTitle, tvVideosliderAurPadhe, tvViewMoreElection, viewSpace);
        }
        // Only failures in this method reach here; id then holds the first absent id, for instance
        // R.id.view_space when all earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
