/*
 * Shows a list of Docs in a ViewPager from the fragment_video layout, with its pages built by
 * FeaturedVideoViewPagerAdapter. The list travels in the fragment's arguments under ARG_DOCS,
 * where getInstance puts it, so it survives the fragment being recreated. onCreateView reads it
 * back and substitutes an empty list when it is absent.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.ui.adapter.FeaturedVideoViewPagerAdapter;

import java.util.ArrayList;

/**
 * The top row of a web series list: the series' videos in a pager (fragment_video), each page
 * opening the player at that video.
 */
public class VideoFragment extends Fragment {

    private static final String ARG_DOCS = "docs";

    /**
     * Use this factory rather than the constructor, since onCreateView only finds the list in the
     * arguments.
     */
    public static VideoFragment getInstance(ArrayList<Docs> docs) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_DOCS, docs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Missing arguments or a missing key give null here, which the next step turns into an
        // empty list, so the adapter never receives null.
        ArrayList<Docs> docs = getArguments() != null ? getArguments().<Docs>getParcelableArrayList(ARG_DOCS) : null;
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(new FeaturedVideoViewPagerAdapter(getContext(), docs != null ? docs : new ArrayList<Docs>()));
        return view;
    }
}
