/*
 * Shows the e-paper page numbers as a list in a dialog and hands the chosen page to the host
 * through OnEditionPageListener. onAttach runs before onCreateView and takes the listener from the
 * host context. onCreateView then reads page data held in static fields of EPaperActivity. A
 * subscribed user gets the full page list. Otherwise the list is cut at the page where an ad is
 * shown, unless that page's reward was earned.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MyViewAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

/**
 * A dialog listing the e-paper pages to choose from.
 */
public class EdSelectPage extends DialogFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Stays 1 when the fragment is created without arguments, as the empty constructor does on
     * recreation.
     */
    private int mColumnCount = 1;
    /**
     * Set in onAttach only when the host implements the interface or is a MainActivity;
     * onCreateView fills the list only when this is an EPaperActivity.
     */
    private OnEditionPageListener mListener;
    /**
     * One-based page labels for the unsubscribed case; rebuilt empty on every onCreateView.
     */
    public ArrayList<String> epaper_dropdown_pageCounts;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public EdSelectPage() {
    }

    @SuppressWarnings("unused")
    public static EdSelectPage newInstance(int columnCount) {
        EdSelectPage fragment = new EdSelectPage();
        Bundle args = new Bundle();
        // The count goes into the arguments rather than a field, so it survives the framework
        // re-creating the fragment through the empty constructor.
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // requestFeature has to run before the dialog's content is set, so the title bar is
        // removed here, before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.date_item_list, container, false);
        TextView tvpopTitle = view.findViewById(R.id.tvpopTitle);
        // Set the adapter
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);

        tvpopTitle.setText(getResources().getString(R.string.selet_page));

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        epaper_dropdown_pageCounts = new ArrayList<>();

        // Either of the two preference flags counts as a subscription.
        boolean isSubscribe = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE) || Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER);
        // Subscribed: the static page list goes to the adapter as is. Both branches need that list
        // to be non-null and the listener to be an EPaperActivity; otherwise no adapter is set and
        // the list shows no rows.
        if (isSubscribe && EPaperActivity.pageCountsSSSSSSSSS != null && ((mListener != null) && mListener instanceof EPaperActivity)) {
            Dialog dlg = getDialog();
            recyclerView.setAdapter(new MyViewAdapter(dlg, EPaperActivity.pageCountsSSSSSSSSS, mListener, new EdSelectPage()));
        } else if (EPaperActivity.pageCountsSSSSSSSSS != null && EPaperActivity.ads_shown_position < EPaperActivity.pageCountsSSSSSSSSS.size() && ((mListener != null) && mListener instanceof EPaperActivity)) {
            // Without a subscription, only pages up to the ad position are listed unless a reward was earned
            boolean is_rewarded = EPaperActivity.mPageInfos[EPaperActivity.ads_shown_position].isReward_earned();
            // Example: with ads_shown_position 2 and no reward, limit is 3 and the labels are "1",
            // "2", "3". With the reward earned and 10 pages, all 10 labels "1" to "10" are listed.
            int limit = is_rewarded ? EPaperActivity.pageCountsSSSSSSSSS.size() : EPaperActivity.ads_shown_position + 1;
            for (int i = 0; i < limit; i++) {
                epaper_dropdown_pageCounts.add("" + (i + 1));
            }
            recyclerView.setAdapter(new MyViewAdapter(getDialog(), epaper_dropdown_pageCounts, mListener, new EdSelectPage()));
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the interface is used directly. If it implements nothing,
        // mListener stays null and onCreateView lists no pages.
        if (context instanceof OnEditionPageListener) {
            Log.e("TAG", "onAttach OnEditionPageListener");
            mListener = (OnEditionPageListener) context;
        } else if (context instanceof MainActivity) {
            mListener = (OnEditionPageListener) context;
        } else {
            Log.e("TAG", "onAttach else");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Receives the page chosen in this dialog.
     */
    public interface OnEditionPageListener {
        /**
         * Receives the int of the chosen page.
         */
        void onPageChange(int uri);
    }
}
