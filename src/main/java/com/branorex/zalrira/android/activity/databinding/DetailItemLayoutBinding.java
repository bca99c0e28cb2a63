/*
 * Binds the detail_item_layout row, whose LinearLayout root holds an icon and four labels for a
 * date, a day and a maximum and minimum temperature. Both inflate overloads delegate to bind. bind
 * looks up the children in order, also storing the root as mainLayout, and builds the binding only
 * when all five children exist. If any is absent, it throws naming the first missing id.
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

public final class DetailItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icListIcon;

    /**
     * The same LinearLayout as rootView, exposed as a public field.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMaxTemp;

    @NonNull
    public final TextView tvMinTemp;

    private DetailItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icListIcon,
            @NonNull LinearLayout mainLayout, @NonNull TextView tvDate, @NonNull TextView tvDay,
            @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp) {
        this.rootView = rootView;
        this.icListIcon = icListIcon;
        this.mainLayout = mainLayout;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvMaxTemp = tvMaxTemp;
        this.tvMinTemp = tvMinTemp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the row is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // parent. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // A null lookup breaks out to the code after this block. Because id was set just before
        // that lookup, the error names exactly the view that failed.
        missingId: {
            id = R.id.icListIcon;
            ImageView icListIcon = ViewBindings.findChildViewById(rootView, id);
            if (icListIcon == null) {
                break missingId;
            }

            // Taken between lookups, so a root that is not a LinearLayout is only reached, and
            // throws a ClassCastException, once icListIcon has been found.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvMaxTemp;
            TextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTemp == null) {
                break missingId;
            }

            id = R.id.tvMinTemp;
            TextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvMinTemp == null) {
                break missingId;
            }

            // mainLayout and the first constructor argument are the same object.
            return new DetailItemLayoutBinding((LinearLayout) rootView, icListIcon, mainLayout, tvDate, tvDay,
                    tvMaxTemp, tvMinTemp);
        }
        // Because checking stops at the first absence, a layout missing both tvDay and tvMinTemp
        // reports only tvDay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
