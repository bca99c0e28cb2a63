/*
 * Inflates or wraps the video_list_big_item layout and holds typed references to its LinearLayout
 * root and four descendants: a page indicator, a RelativeLayout, a TabLayout and a ViewPager. Both
 * inflate overloads end in bind. bind resolves every child by id before the constructor runs, so
 * an instance exists only when all four views were found, and otherwise bind throws.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
* ViewBinding class to access elements of the video_list_big_item layout.
*/
public final class VideoListBigItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private VideoListBigItemBinding(@NonNull LinearLayout rootView,
            @NonNull CirclePageIndicator indicator, @NonNull RelativeLayout main,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.main = main;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListBigItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root carries none until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoListBigItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so that matching layout params are created, but passes false and then
        // adds the view itself; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.video_list_big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoListBigItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.indicator;
            // findChildViewById looks through the children of rootView, not rootView itself, and
            // yields null when nothing below it has the id.
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; if the view is not a LinearLayout, the
            // cast throws ClassCastException.
            return new VideoListBigItemBinding((LinearLayout) rootView, indicator, main, tabLayout,
                    viewPager);
        }
        // id still holds the last id tried, so the message names the first view not found; with
        // indicator and main present but no tabLayout, it names the tabLayout resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
