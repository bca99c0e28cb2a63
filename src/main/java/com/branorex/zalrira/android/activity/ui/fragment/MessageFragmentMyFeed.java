/*
 * Shows a personalise prompt with fixed label and button text on one page of the host's tab pager.
 * newInstance packs the page index and a JSON list of categories, and onCreate reads the host's
 * current tab and the English label of this page's category. callMyFeed sends a custom-dimension
 * event and wires the button to PersonalizeActivity. It runs once per view: from onActivityCreated
 * when this page is the selected tab, or from setUserVisibleHint when the page later becomes
 * visible.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.interfaces.FavFragmentCallback;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.PersonalizeActivity;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class MessageFragmentMyFeed extends Fragment {
        private static FavFragmentCallback callback;
        private static final int REQUEST_CODE = 111;
        private Context mContext;
        private TextView selectState;
    private static final String ARG_POSTION = "index_postion";
    private static final String ARG_LIST_GSON = "DataList_GSON";
    /**
     * This page's index both in the host pager and in the JSON category list.
     */
    private int myFeedPostion;
    /**
     * The host's selected tab when this fragment was created; onActivityCreated compares it with
     * myFeedPostion.
     */
    private int mTabIndex;
    /**
     * Label used in the event name; it stays "MyFeed" when no arguments were set.
     */
    private String mParamLabelEn="MyFeed";
    /**
     * Guard that setUserVisibleHint and onActivityCreated share, so callMyFeed runs once per view.
     */
    private boolean loading=false;
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            mContext = context;
        }

    /**
     * The category list travels as a JSON string and is parsed back in onCreate.
     */
    public static MessageFragmentMyFeed newInstance(int postion, String gsonData) {
        Bundle args = new Bundle();
        MessageFragmentMyFeed fragment = new MessageFragmentMyFeed();
        args.putInt(ARG_POSTION, postion);
        args.putString(ARG_LIST_GSON, gsonData);
        fragment.setArguments(args);
        return fragment;
    }

    public MessageFragmentMyFeed() {
            // Required empty public constructor
        }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once loading is set, later visibility changes do nothing, so this path calls callMyFeed
        // at most once per view.
        if(!loading) {
            if (isVisibleToUser && mContext != null) {
                loading=true;
                callMyFeed();
            }
        }
    }

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or the cast throws. mContext is already set because
        // onAttach runs before onCreate.
        mTabIndex = ((MainActivity) mContext).getSelectedTabPostion();
        if (getArguments() != null) {
            myFeedPostion = getArguments().getInt(ARG_POSTION);
            // The TypeToken keeps the generic element type so Gson builds Category objects.
            // myFeedPostion must fall inside the list; for example, index 2 picks the third
            // category's labelEn.
            Type type = new TypeToken<ArrayList<Category>>() {}.getType();
            String gsonData = getArguments().getString(ARG_LIST_GSON);
            mParamLabelEn = ((ArrayList<Category>) new Gson().fromJson(gsonData, type)).get(myFeedPostion).labelEn;
        }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.message_fragment, container, false);
            selectState=view.findViewById(R.id.selectState);
            TextView tv_label = view.findViewById(R.id.tv_label);
            tv_label.setText("अपने पसंदीदा राज्य और श्रेणी का चयन करें");
            selectState.setText("पर्सनलाइज़ करें");
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Covers the page that is already the selected tab when its view is built.
            if(mTabIndex==myFeedPostion&&!loading){
                loading=true;
                callMyFeed();
            }
        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view needs its button listener again.
        loading=false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            callback.callFragment();
        }
    }
    void sendGA() {
        HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
        hashMap.put(1, "Personalize Feed");
        hashMap.put(2, "");
        if (getActivity() != null) {
            // The event name joins a prefix with the label; for example, labelEn "Sports" gives
            // "Listing_Sports".
            Helper.sendCustomDimensiontoGA(getActivity(), "Listing_"+mParamLabelEn, hashMap, "page_url");
        }
    }

    private void callMyFeed(){
        // Needs selectState from onCreateView. The button passes this page's index to
        // PersonalizeActivity as tab_postion.
        sendGA();
        selectState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,PersonalizeActivity.class).putExtra("tab_postion",myFeedPostion));
            }
        });
    }
}
