/*
 * Binds the content_sarkari_naukri layout: a RelativeLayout root holding a search field, a
 * progress bar, a RecyclerView and a container for a banner. inflate builds the view tree and
 * hands it to bind. bind checks each required child by id in a fixed order, so a returned binding
 * has every field set. A missing child raises a NullPointerException that names the first id it
 * could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentSarkariNaukriBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, so it is exposed both through getRoot and directly.
     */
    @NonNull
    public final RelativeLayout contentSarkariNaukri;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewSakrariNaukri;

    @NonNull
    public final RelativeLayout smartBannerAdContainer;

    private ContentSarkariNaukriBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentSarkariNaukri, @NonNull EditText inputSearch,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewSakrariNaukri,
            @NonNull RelativeLayout smartBannerAdContainer) {
        this.rootView = rootView;
        this.contentSarkariNaukri = contentSarkariNaukri;
        this.inputSearch = inputSearch;
        this.progressBar = progressBar;
        this.recyclerViewSakrariNaukri = recyclerViewSakrariNaukri;
        this.smartBannerAdContainer = smartBannerAdContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSarkariNaukriBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSarkariNaukriBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only supplies layout params, because attaching is left to addView. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.content_sarkari_naukri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSarkariNaukriBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Breaking out of this block jumps past the return to the error path, with id left at the
        // lookup that failed.
        missingId: {
            // This field is the root itself, not a lookup, so it can never be the missing view. A
            // root that is not a RelativeLayout fails with a ClassCastException before any child
            // is checked.
            RelativeLayout contentSarkariNaukri = (RelativeLayout) rootView;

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

            // The RecyclerView is found only as a view here; this binding does not set its adapter
            // or layout manager.
            id = R.id.recycler_view_sakrari_naukri;
            RecyclerView recyclerViewSakrariNaukri = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSakrariNaukri == null) {
                break missingId;
            }

            id = R.id.smartBannerAdContainer;
            RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (smartBannerAdContainer == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as contentSarkariNaukri.
            return new ContentSarkariNaukriBinding((RelativeLayout) rootView, contentSarkariNaukri, inputSearch,
                    progressBar, recyclerViewSakrariNaukri, smartBannerAdContainer);
        }
        // Reached only after a break, so id names the first child absent in check order. For
        // example, if the progress bar and the RecyclerView are both gone, the progress bar is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
