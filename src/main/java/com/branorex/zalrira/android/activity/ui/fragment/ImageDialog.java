/*
 * Shows a list of J_S_Model images full screen in a swipeable pager built in code, with no layout.
 * onCreateDialog reads the "list" and "position" arguments, so the caller must set an arguments
 * bundle before showing the dialog, because requireArguments throws without one. An anonymous
 * PagerAdapter creates one ImageView per page, fills it through Picasso, and removes it when the
 * pager drops that page.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.data.model.J_S_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The jokes/shayari images full screen: swipes through the "list" argument, starting at "position".
 */
public class ImageDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ArrayList<J_S_Model> list = requireArguments().getParcelableArrayList("list");
        ViewPager pager = new ViewPager(requireContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing "list" argument yields an empty pager instead of a crash in
                // instantiateItem.
                return list == null ? 0 : list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, since instantiateItem returns
                // the view it added.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                String url = list.get(position).getImage();
                // A null or empty URL leaves the page blank rather than passing it to Picasso.
                if (url != null && !url.isEmpty()) {
                    Picasso.get().load(url).into(image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Each page is a single view added in instantiateItem, so removing it undoes
                // exactly that step.
                container.removeView((View) object);
            }
        });
        // With "position" absent, getInt yields 0, so the first image is shown.
        pager.setCurrentItem(requireArguments().getInt("position"));
        dialog.setContentView(pager);
        return dialog;
    }
}
