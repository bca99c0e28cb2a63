/*
 * Shows states as an expandable list with their cities as children, and opens a news listing
 * activity for the chosen state or city. The list arrives from StateViewModel as LiveData observed
 * against the view's lifecycle. Each emission is appended to expandableList, and a new adapter is
 * built over that list. The group and child listeners read expandableList by position, so they
 * depend on the adapter being built from that same list. Child taps also record the state and city
 * on the application singleton and send an analytics hit through sendGA.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.ui.activity.OtherStateNewsListActivity;
import com.branorex.zalrira.android.activity.ui.adapter.StateExpandableListAdapter;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StateListingFragment extends Fragment {

    private StateViewModel mViewModel;


    List<AppCategory> expandableList;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;


    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static StateListingFragment newInstance() {
        return new StateListingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.other_states_fragmet, container, false);
        expandableListView = view.findViewById(R.id.expendableStateList);
        // The list is recreated with each new view, so a fresh view starts empty until the
        // observer fills it.
        expandableList = new ArrayList<>();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, and the fragment's view is the lifecycle owner
        // of the observer.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        mViewModel.getStates(mContext).observe(getViewLifecycleOwner(), new Observer<List<AppCategory>>() {
            @Override
            public void onChanged(List<AppCategory> stateList) {
                // Update UI
                expandableList.addAll(stateList);
                // Construct the data source
                expandableListAdapter = new StateExpandableListAdapter(mContext, expandableList);
                // Because the observer appends with addAll instead of replacing, the adapter set
                // here covers every state received so far, and the positions used by the listeners
                // below index this same list.
                expandableListView.setAdapter(expandableListAdapter);
            }
        });

        // States without cities open their news listing directly
        expandableListView.setOnGroupExpandListener(groupPosition -> {
                    // A null sub list marks a state with no cities, so the city extra is sent as
                    // an empty string.
                    if (expandableList.get(groupPosition).getSub() == null) {

                        Intent intent = new Intent(mContext, OtherStateNewsListActivity.class);
                        intent.putExtra("state", expandableList.get(groupPosition).getValue());
                        intent.putExtra("city", "");
                        startActivity(intent);
                        // Analytics receives the state's label, while the intent above carries the
                        // state's value.
                        sendGA(expandableList.get(groupPosition).getLabel(), "");


                    }

                }
        );
        // Collapsing a state that has no cities opens the same listing again, without an analytics
        // hit. Groups that have cities simply collapse.
        expandableListView.setOnGroupCollapseListener(groupPosition -> {
            if (expandableList.get(groupPosition).getSub() == null) {

                Intent intent = new Intent(mContext, OtherStateNewsListActivity.class);
                intent.putExtra("state", expandableList.get(groupPosition).getValue());
                intent.putExtra("city", "");
                startActivity(intent);

            }

        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // The state and city values are stored on the application singleton as well as
                // being passed in the intent below.
                ZalriraApplication.getInstance().adBucketingStateName = expandableList.get(groupPosition).getValue();
                ZalriraApplication.getInstance().adBucketingCityName = expandableList.get(groupPosition).getSub().get(childPosition).getValue();
                // Analytics here receives the state's label but the city's value, not a city
                // label.
                sendGA(expandableList.get(groupPosition).getLabel(), expandableList.get(groupPosition).getSub().get(childPosition).getValue());
                Intent intent = new Intent(mContext, OtherStateNewsListActivity.class);
                intent.putExtra("state", expandableList.get(groupPosition).getValue());
                intent.putExtra("city", expandableList.get(groupPosition).getSub().get(childPosition).getValue());
                startActivity(intent);

                ZalriraApplication.getInstance().stateName = expandableList.get(groupPosition).getValue();

                // Returning false leaves the click unconsumed, so the list view's default child
                // click handling still runs.
                return false;
            }
        });
    }

    /**
     * Builds custom dimensions keyed 1 to 4: the state, the city (empty for states without
     * cities), a fixed listing name and a fixed language. They are sent under the screen name
     * "Rajya_" followed by the state label.
     */
    void sendGA(String state, String city) {
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, state);
        hashMap.put(2, city);
        hashMap.put(3, "Listing other state");
        hashMap.put(4, "Hindi");
        Helper.sendCustomDimensiontoGA(getActivity(), "Rajya_" + state, hashMap, "page_url");

    }
}
