/*
 * Binds the service_grid_row layout to typed fields for a service image and a name text, with its
 * LinearLayout root also exposed as llServices. Both inflate overloads pass the inflated root to
 * bind, which resolves iv_service, takes the root as llServices and then resolves tv_service_name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A Data binding object for the associated layout, service_grid_row.xml.
 */
public final class ServiceGridRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivService;

    /**
     * The same object as the root, not a child view.
     */
    @NonNull
    public final LinearLayout llServices;

    @NonNull
    public final AppCompatTextView tvServiceName;

    private ServiceGridRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivService,
                                  @NonNull LinearLayout llServices, @NonNull AppCompatTextView tvServiceName) {
        this.rootView = rootView;
        this.ivService = ivService;
        this.llServices = llServices;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceGridRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceGridRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only gives the root its layout parameters; attaching waits for the
        // attachToParent check.
        View root = inflater.inflate(R.layout.service_grid_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceGridRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_service;
            AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            // Sits between the two lookups but never fails on a missing view, since it is a cast
            // of the root, not a search; a root that is not a LinearLayout throws
            // ClassCastException here, after iv_service was already found.
            LinearLayout llServices = (LinearLayout) rootView;

            id = R.id.tv_service_name;
            AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, so rootView and llServices
            // are one object.
            return new ServiceGridRowBinding((LinearLayout) rootView, ivService, llServices, tvServiceName);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
