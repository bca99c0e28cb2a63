/*
 * Binds the favourite_statelist_fragment layout: a RelativeLayout root with an ExpandableListView,
 * a progress bar and a state-selection label. Callers get a binding from an inflate overload,
 * which inflates and calls bind, or from bind on an existing view. bind requires all three
 * children, throwing with the first missing id, and casts the root to RelativeLayout when building
 * the binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FavouriteStatelistFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field and id keep the spelling expendableStateList; renaming the id in the layout would
     * break the lookup in bind.
     */
    @NonNull
    public final ExpandableListView expendableStateList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView selectState;

    private FavouriteStatelistFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ExpandableListView expendableStateList, @NonNull ProgressBar progressBar,
            @NonNull TextView selectState) {
        this.rootView = rootView;
        this.expendableStateList = expendableStateList;
        this.progressBar = progressBar;
        this.selectState = selectState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavouriteStatelistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavouriteStatelistFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater apply the parent's layout params. The
        // optional attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.favourite_statelist_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavouriteStatelistFragmentBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // A missing child breaks out of this block, skipping construction, with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.expendableStateList;
            ExpandableListView expendableStateList = ViewBindings.findChildViewById(rootView, id);
            if (expendableStateList == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.select_state;
            // The last required child; once it is found, all three lookups have succeeded.
            TextView selectState = ViewBindings.findChildViewById(rootView, id);
            if (selectState == null) {
                break missingId;
            }

            // The root cast comes only after every child is found, so a wrong root type surfaces
            // as a ClassCastException rather than as a missing-view error.
            return new FavouriteStatelistFragmentBinding((RelativeLayout) rootView, expendableStateList,
                    progressBar, selectState);
        }
        // The integer id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
