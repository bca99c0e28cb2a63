/*
 * Holds typed references to the views of the content_sarkari_naukari_filter layout, whose root is
 * a RelativeLayout with six required children: a search field, a progress bar, two selector labels
 * and two clickable text buttons. Both inflate overloads end in bind, so every instance comes from
 * bind. bind either finds all six children or throws, so a built instance never holds a null view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentSarkariNaukariFilterBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, which returns the same RelativeLayout that
     * bind cast from its argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView clearBtn;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView searchBtn;

    @NonNull
    public final TextView tvSelectCategory;

    @NonNull
    public final TextView tvSelectLocation;

    private ContentSarkariNaukariFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearBtn,
            @NonNull EditText inputSearch, @NonNull ProgressBar progressBar, @NonNull TextView searchBtn,
            @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectLocation) {
        this.rootView = rootView;
        this.clearBtn = clearBtn;
        this.inputSearch = inputSearch;
        this.progressBar = progressBar;
        this.searchBtn = searchBtn;
        this.tvSelectCategory = tvSelectCategory;
        this.tvSelectLocation = tvSelectLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSarkariNaukariFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params by a
        // container; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSarkariNaukariFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false so it can build layout params
        // from it, and any attaching is done by addView below. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.content_sarkari_naukari_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSarkariNaukariFilterBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // A failed lookup breaks out of this labelled block, which skips the return and reaches
        // the throw with id still holding the failed lookup. Only the first missing view in check
        // order is reported: if both inputSearch and searchBtn are absent, the message names
        // inputSearch.
        missingId: {
            id = R.id.clearBtn;
            TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.inputSearch;
            EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.tvSelectCategory;
            TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCategory == null) {
                break missingId;
            }

            id = R.id.tvSelectLocation;
            TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLocation == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException here, even when all
            // six children were found.
            return new ContentSarkariNaukariFilterBinding((RelativeLayout) rootView, clearBtn, inputSearch,
                    progressBar, searchBtn, tvSelectCategory, tvSelectLocation);
        }
        // Turns the integer id into its full resource name so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
