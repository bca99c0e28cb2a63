/*
 * Binds the content_snfilter_list layout: a RelativeLayout root with a no-data label, a progress
 * bar, a RecyclerView and a banner container. Callers inflate it through an inflate overload or
 * pass an already-inflated view to bind. bind takes the root as one of its fields and then looks
 * up the four children in order. It returns a binding only when all are present and otherwise
 * throws with the first missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentSnfilterListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the root itself under this field name, so it is identical to what getRoot returns.
     */
    @NonNull
    public final RelativeLayout contentSarkariNaukri;

    /**
     * Every binding holds this label as a non-null field, but the code shown never changes its
     * visibility.
     */
    @NonNull
    public final TextView noDataAvailable;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewSakrariNaukri;

    @NonNull
    public final RelativeLayout smartBannerAdContainer;

    private ContentSnfilterListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentSarkariNaukri, @NonNull TextView noDataAvailable,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewSakrariNaukri,
            @NonNull RelativeLayout smartBannerAdContainer) {
        this.rootView = rootView;
        this.contentSarkariNaukri = contentSarkariNaukri;
        this.noDataAvailable = noDataAvailable;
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
    public static ContentSnfilterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view tree; the caller attaches getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSnfilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, because attaching happens through addView so that
        // both overloads share the same path into bind. With attachToParent true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.content_snfilter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSnfilterListBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Each null lookup breaks here to the error path, leaving id set to the view that failed.
        // The check order is noDataAvailable, progress_bar, recycler_view_sakrari_naukri, then
        // smartBannerAdContainer.
        missingId: {
            // Casting the root before any lookup means a root of the wrong type throws a
            // ClassCastException rather than the missing-view error.
            RelativeLayout contentSarkariNaukri = (RelativeLayout) rootView;

            id = R.id.noDataAvailable;
            TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
            if (noDataAvailable == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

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

            // Built only after all four lookups succeed, so no field of the result is null.
            return new ContentSnfilterListBinding((RelativeLayout) rootView, contentSarkariNaukri, noDataAvailable,
                    progressBar, recyclerViewSakrariNaukri, smartBannerAdContainer);
        }
        // Builds a readable resource name from the failed id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
