/*
 * Binds the web_view_frag layout, whose RelativeLayout root doubles as frameLayout, and wraps its
 * one included progress section in a ProgressItemBinding. Only that include is looked up by id, so
 * it is the only id this binding can report as missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
* ViewBinding class to access elements of the web_view_frag layout.
*/
public final class WebViewFragBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same view as the root, taken by cast because child lookups skip the root's own id.
     */
    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final ProgressItemBinding topProgressHome;

    private WebViewFragBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout frameLayout, @NonNull ProgressItemBinding topProgressHome) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.topProgressHome = topProgressHome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; addView below attaches only on request and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.web_view_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewFragBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Happens before id is assigned, so a root of another type ends in ClassCastException,
            // not a named missing id.
            RelativeLayout frameLayout = (RelativeLayout) rootView;

            id = R.id.top_progress_home;
            View topProgressHome = ViewBindings.findChildViewById(rootView, id);
            if (topProgressHome == null) {
                break missingId;
            }
            // A view missing inside the include makes this nested bind throw its own exception.
            ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

            return new WebViewFragBinding((RelativeLayout) rootView, frameLayout,
                    binding_topProgressHome);
        }
        // Only top_progress_home can be missing here, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
