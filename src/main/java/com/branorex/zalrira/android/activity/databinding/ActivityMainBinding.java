/*
 * Inflates activity_main, whose root is a DrawerLayout, and binds that root along with a
 * NavigationView and a FrameLayout side-menu container. Both inflate overloads end in bind. bind
 * casts the root first and then looks up the two children, throwing a NullPointerException naming
 * the first id that is absent. The drawerLayout field and the private root field hold the same
 * object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.branorex.zalrira.android.activity.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The same object as drawerLayout; getRoot returns it typed as DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final FrameLayout sideMenuContainer;

    /**
     * The constructor is private, so only bind creates instances, after both child lookups
     * succeed.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView navView, @NonNull FrameLayout sideMenuContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.sideMenuContainer = sideMenuContainer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the addView below does the attaching; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The root itself serves as drawerLayout. A root that is not a DrawerLayout throws a
        // ClassCastException here, before any child lookup.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        int id;
        // Only nav_view and side_menu_container are looked up. A break leaves id naming whichever
        // one was missing.
        missingId: {
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.side_menu_container;
            FrameLayout sideMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuContainer == null) {
                break missingId;
            }

            // This cast yields the same object as drawerLayout, so the first two constructor
            // arguments are identical.
            return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navView,
                    sideMenuContainer);
        }
        // Resolves the missing id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
