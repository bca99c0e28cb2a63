/*
 * Binds the seat_count_layout layout, a LinearLayout root with an image and a total seat text
 * view, to typed fields. The inflate overloads and bind share one path: the layout is inflated,
 * optionally added to a parent, and then bind resolves both children or throws.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A Data binding object for the associated layout, seat_count_layout.xml.
 */
public final class SeatCountLayoutBinding implements ViewBinding {

    /**
     * Root passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPartyCircle;

    @NonNull
    public final TextView tvTotalSeat;

    private SeatCountLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPartyCircle,
                                   @NonNull TextView tvTotalSeat) {
        this.rootView = rootView;
        this.ivPartyCircle = ivPartyCircle;
        this.tvTotalSeat = tvTotalSeat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets the root take layout
        // parameters from that parent; attaching is left to the check below.
        View root = inflater.inflate(R.layout.seat_count_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatCountLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_party_circle is checked before tvTotalSeat, so if both are missing the message
            // names iv_party_circle.
            id = R.id.iv_party_circle;
            ImageView ivPartyCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyCircle == null) {
                break missingId;
            }

            id = R.id.tvTotalSeat;
            TextView tvTotalSeat = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSeat == null) {
                break missingId;
            }

            return new SeatCountLayoutBinding((LinearLayout) rootView, ivPartyCircle, tvTotalSeat);
        }
        // getResourceName turns the integer ID into its resource name, and the failure is raised
        // as a NullPointerException carrying that name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
