/*
 * Binds the searchable_list_dialog layout, a LinearLayout root with a ListView and a SearchView,
 * to typed fields. Both inflate overloads inflate the layout and pass the root to bind, which
 * finds listItems and then search, and throws naming the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A Data binding object for the associated layout, searchable_list_dialog.xml.
 */
public final class SearchableListDialogBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ListView listItems;

    @NonNull
    public final SearchView search;

    private SearchableListDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView listItems,
                                        @NonNull SearchView search) {
        this.rootView = rootView;
        this.listItems = listItems;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, since no parent is passed and attachToParent is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.searchable_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchableListDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup assigns id before searching, so on break the failure path reads the ID
            // that was missing; if listItems is absent, search is never looked up.
            id = R.id.listItems;
            ListView listItems = ViewBindings.findChildViewById(rootView, id);
            if (listItems == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, so neither field of the new object is
            // null.
            return new SearchableListDialogBinding((LinearLayout) rootView, listItems, search);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
