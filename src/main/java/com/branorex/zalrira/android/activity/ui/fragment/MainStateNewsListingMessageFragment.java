/*
 * Shows a prompt whose button opens FavStateListActivity for a result, and on a successful result
 * tells the callback passed to newInstance. When it comes up while the app-wide tab name is
 * "state_fragment" or empty, it also sends one custom-dimension event.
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

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.interfaces.FavFragmentCallback;
import com.branorex.zalrira.android.activity.ui.activity.FavStateListActivity;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.HashMap;

public class MainStateNewsListingMessageFragment extends Fragment {
    /**
     * Static, so every instance shares the callback from the latest newInstance call, including
     * instances the framework recreates through the empty constructor.
     */
    private static FavFragmentCallback callback;
    /**
     * Ties the request the button starts to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 111;
    private Context mContext;
    private TextView selectState;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static MainStateNewsListingMessageFragment newInstance(FavFragmentCallback favCall) {
        callback = favCall;
        return new MainStateNewsListingMessageFragment();
    }

    public MainStateNewsListingMessageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.message_fragment, container, false);
        selectState=view.findViewById(R.id.selectState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // selectedtabName must be non-null here. MainStateFragment sets it to "state_fragment"
        // when its page becomes visible to the user.
        if (ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("state_fragment") || ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("")) {
            sendGA();
        }
        selectState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, FavStateListActivity.class), REQUEST_CODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must match. data is read next, so an OK result must carry an Intent, and
        // callback must already have been set through newInstance.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            int state = data.getIntExtra("state", 0);
            int city = data.getIntExtra("city", 0);
            callback.callFragment();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    void sendGA() {
        // Key 1 holds the label, which is also passed on its own as the second argument.
        HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
        hashMap.put(1, "Rajya_listing");
        if (getActivity() != null) {
            Helper.sendCustomDimensiontoGA(getActivity(), hashMap.get(1), hashMap, "page_url");
        }
    }
}
