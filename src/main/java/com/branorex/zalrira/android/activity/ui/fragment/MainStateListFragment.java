/*
 * Shows a two-level list of states and their sub-entries, loaded through a view model. It copies
 * those sub-entries into a local database and into an application-wide list, and turns the user's
 * choice into stored selection flags, push-topic subscriptions and analytics events. Data flows
 * from the LiveData observed in onActivityCreated into the adapter, whose selection is seeded from
 * the database. The save control reads that selection back, rewrites the database flags, then
 * resubscribes messaging topics from the rows the database reports as selected. State shared with
 * the rest of the app lives on the application singleton: subList, adBucketingStateName and
 * isServiceCalled.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.ui.adapter.TabStateExpandableListAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each place that finishes the host activity first sets RESULT_OK with an empty intent, so a
 * caller that started it for a result gets no data back and must read the choice from the database
 * or the application singleton.
 */
public class MainStateListFragment extends Fragment {
    private final String TAG = MainStateListFragment.class.getSimpleName();
    /**
     * Created empty in onCreateView and filled when data arrives; the group and child listeners
     * index it by groupPosition, which assumes it matches the group order of the adapter built
     * from it.
     */
    List<AppCategory> expandableList;
    /**
     * Null until the first non-empty emission from the view model, which is why the save handler
     * and the group listeners check it before use.
     */
    TabStateExpandableListAdapter expandableListAdapter;
    private StateViewModel mViewModel;
    private Context mContext;

    private ExpandableListView expandableListView;
    private ProgressBar progressBar;
    private TextView select_state,tv_save;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext= context;
    }

    /**
     * Takes no arguments because the fragment gets all its input from the view model and the
     * database, so nothing is placed in a Bundle.
     */
    public static MainStateListFragment newInstance() {
        return new MainStateListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates and binds views here; data loading waits for onActivityCreated, which
        // relies on these fields already being set.
        View view = inflater.inflate(R.layout.main_statelist_fragment, container, false);

        expandableListView = view.findViewById(R.id.expendableStateList);
        progressBar = view.findViewById(R.id.progress_bar);
        select_state = view.findViewById(R.id.select_state);
        tv_save = view.findViewById(R.id.tv_save);
        // Saves the adapter's current selection and closes the screen. Nothing happens when no
        // adapter exists yet or the selection is empty, so tapping save before data loads or with
        // nothing chosen is silently ignored.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableListAdapter!=null && expandableListAdapter.getSelectedItems().size()>0) {
                    List<String> selectedItems = expandableListAdapter.getSelectedItems();
                    if(getActivity() !=null && selectedItems.isEmpty()){
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_select_city), Toast.LENGTH_SHORT).show();
                    }else {
                        // The reset runs before the flagging loop so that only the items flagged
                        // below end up selected; without it, rows chosen in an earlier save would
                        // stay flagged.
                        AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().resetSelected();
                        // Drops all sixteen state topics before resubscribing, so a state the user
                        // removed stops receiving messages; subscribeStateTopic only ever adds
                        // topics.
                        unSubscribeToAllTopic();
                        for (int i = 0; i < selectedItems.size(); i++) {
                            // Marks each key from the adapter's selection with flag 1; the keys
                            // are passed to updateSingleCategory unchanged.
                            AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().updateSingleCategory(selectedItems.get(i), 1);

                        }
                        // Reads the selection back from the database rather than from the adapter,
                        // so the topics and analytics below follow the stored rows.
                        List<Sub> selectedStatesName = AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub();
                        List<String> selectedStateName = new ArrayList<>();
                        for (int i = 0; i < selectedStatesName.size(); i++) {
                            String stateSubName = selectedStatesName.get(i).getStateValue();
                            // Called once per selected row, and each call also rescans every
                            // selected row for the NCR city names, so with three selected rows
                            // that scan runs three times.
                            subscribeStateTopic(stateSubName);
                            // Rows whose value contains "all" in any case are reported by their
                            // state value; other rows are reported by their own value. For
                            // example, a row with value "All Cities" and state value "bihar" adds
                            // "bihar", while a row with value "Noida" adds "Noida".
                            if (selectedStatesName.get(i).getValue().toLowerCase().contains("all")) {
                                selectedStateName.add(stateSubName);
                            } else {
                                selectedStateName.add(selectedStatesName.get(i).getValue());
                            }
                        }
                        // Analytics failures are caught and printed so they do not block the save:
                        // a CleverTap failure also skips the GA4 event, but setting the result and
                        // finishing below still run.
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(Constant.CleverTapKeys.CLEVERTAP_USERSELECTEDSTATE, selectedStateName);
                            Helper.sendCLeverTapUserProperties(mContext, map);

                            //Google analytic Code
                            try {
                                // cta_text joins the reported names with "|", so the list
                                // ["bihar", "Noida"] becomes "bihar|Noida".
                                Bundle eventBundle = new Bundle();
                                eventBundle.putString("cta_text", String.join("|", selectedStateName));
                                eventBundle.putString("section_name", "choose city");
                                Helper.sendGA4BundleEvent(getActivity(), "choose_state_city", "listing", eventBundle);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        Intent returnIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }

                }

            }
        });

        // Starts empty each time the view is created; the observer appends to it, so it must exist
        // before onActivityCreated registers the observer.
        expandableList = new ArrayList<>();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so every view field is bound before the observer and listeners
        // below use it.
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment rather than the activity, so other fragments do not share this
        // StateViewModel instance.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        // Empties the application-wide list before loading so entries from an earlier visit are
        // not mixed with the ones the observer adds.
        ZalriraApplication.getInstance().subList.clear();
        // The header and list stay hidden until the first non-empty emission; if the result is
        // only ever null or empty, the progress bar keeps showing.
        showProgressBar();
        // The observer is bound to this fragment's view lifecycle, so updates stop once the view
        // is destroyed.
        mViewModel.getStates(mContext).observe(getViewLifecycleOwner(), categories -> {
            // Null or empty emissions are ignored entirely, leaving the current views, adapter and
            // lists as they were.
            if (categories != null && categories.size() > 0) {

                List<AppCategory> categoryList = new ArrayList<>();
                List<Sub> subList = new ArrayList<>();
                // For each category that has sub-entries, stores them in the database and rebuilds
                // the application-wide subList; categories without sub-entries are only shown as
                // groups.
                for (int i = 0; i < categories.size(); i++) {
                    categoryList.add(categories.get(i));
                    if (categories.get(i).getSub() != null && categories.get(i).getSub().size() > 0) {
                        subList.addAll(categories.get(i).getSub());

                        // When the table is empty the incoming subs are appended to the
                        // application list directly. For example, with two categories of 5 and 3
                        // subs on an empty table, the first pass inserts 5 rows, so the table is
                        // no longer empty and the second pass takes the else branch.
                        if (AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getAll().size()== 0) {
                            AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().insertAllSubStateCategory(categories.get(i).getSub());
                            ZalriraApplication.getInstance().subList.addAll(categories.get(i).getSub());
                        } else {
                            // Once the table has rows, the application list is cleared and
                            // refilled from the whole table after inserting, so by the end of the
                            // loop it mirrors the full table rather than just this category's
                            // subs.
                            if (ZalriraApplication.getInstance().subList.size() > 0) {
                                ZalriraApplication.getInstance().subList.clear();
                            }
                            AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().insertAllSubStateCategory(categories.get(i).getSub());
                            ZalriraApplication.getInstance().subList.addAll(AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getAll());
                        }


                    }


                }

                // The adapter is created only here, so the listeners that need it see null until
                // this point.
                hideProgressBar();
                expandableList.addAll(categories);
                expandableListAdapter = new TabStateExpandableListAdapter(mContext, expandableList);
                expandableListView.setAdapter(expandableListAdapter);
                // Selection is seeded from the stored flags after the adapter is attached, so
                // reopening the screen shows what the last save flagged.
                expandableListAdapter.setSelectedItems(AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStates());


            }
        });


        // A group whose getSub() is null is treated as a direct choice: expanding it records its
        // value as adBucketingStateName, clears isServiceCalled and closes the screen. Groups with
        // sub-entries just expand normally.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // Guards against positions beyond the list, for example a position that
                // expandableList does not yet contain.
                if (expandableList != null && expandableList.size() > groupPosition) {
                    if (expandableList.get(groupPosition).getSub() == null) {
                        expandableList.get(groupPosition).getValue();

                        ZalriraApplication.getInstance().adBucketingStateName = expandableList.get(groupPosition).getValue();
                        if (expandableListAdapter != null) {
                            expandableListAdapter.notifyDataSetChanged();
                        }


                        ZalriraApplication.getInstance().isServiceCalled = false;
                        Intent returnIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                }
            }
        });
        // Collapsing a group without sub-entries also closes the screen with RESULT_OK, but unlike
        // expanding it leaves adBucketingStateName unchanged, so the previously stored name
        // remains.
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

                if (expandableList != null && expandableList.size() > groupPosition) {
                    if (expandableList.get(groupPosition).getSub() == null) {

                        if (expandableListAdapter != null) {
                            expandableListAdapter.notifyDataSetChanged();
                        }
                        ZalriraApplication.getInstance().isServiceCalled = false;

                        Intent returnIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                }

            }
        });

        // Each child click records the group's value, not the child's, as adBucketingStateName and
        // sends a state-selection event with it. expandableListAdapter is used unchecked at the
        // size test because children can only be shown once it has been set.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                ZalriraApplication.getInstance().adBucketingStateName = expandableList.get(groupPosition).getValue();

                if (expandableListAdapter != null) {
                    expandableListAdapter.notifyDataSetChanged();
                }
                Intent returnIntent = new Intent();

                Helper.sendEventStateSelection(getActivity(), expandableList.get(groupPosition).getValue());
                ZalriraApplication.getInstance().isServiceCalled = false;


                // Closes the screen only when more than six items are selected: with 6 the user
                // keeps choosing, with 7 a toast shows and the activity finishes. This path skips
                // the database writes and topic changes made by the save control.
                if (getActivity()!=null && expandableListAdapter.getSelectedItems().size() > 6) {
                    Toast.makeText(mContext, getActivity().getResources().getString(R.string.city_select_message), Toast.LENGTH_SHORT).show();

                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                }
                // Returning false reports the click as not handled, so ExpandableListView
                // continues with its default child-click handling.
                return false;
            }
        });
    }

    /**
     * Hides the header and list while loading; hideProgressBar reverses all three visibilities.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        select_state.setVisibility(View.GONE);
        expandableListView.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        select_state.setVisibility(View.VISIBLE);
        expandableListView.setVisibility(View.VISIBLE);
    }

    /**
     * Unsubscribes from the same sixteen topics that subscribeStateTopic can add; a topic added
     * there must also be listed here, or it survives a change of selection.
     */
    private void unSubscribeToAllTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_delhi-ncr");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_bihar");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_jharkhand");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_jammu-and-kashmir");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_uttarakhand");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_punjab");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_uttar-pradesh");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_gujarat");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_chhattisgarh");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_maharashtra");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_odisha");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_west-bengal");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_haryana");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_himachal-pradesh");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_madhya-pradesh");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_rajasthan");
    }

    /**
     * Subscribes to messaging topics for one state value. Results are only logged, so a failed
     * subscription does not stop the save.
     */
    private void subscribeStateTopic(String state) {
        // Independently of the state argument, each call re-reads the selected rows and subscribes
        // to delhi-ncr for every row whose value is Ghaziabad, Faridabad, Noida or Gurgaon,
        // compared ignoring case; two such rows issue two identical subscriptions.
        List<Sub> stateList = AppDatabase.getInstance(requireActivity()).getStateCityCategoryDao().getSelectedStatesSub();
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.get(i).getValue().equalsIgnoreCase("ghaziabad")
                    || stateList.get(i).getValue().equalsIgnoreCase("faridabad")
                    || stateList.get(i).getValue().equalsIgnoreCase("noida")
                    || stateList.get(i).getValue().equalsIgnoreCase("gurgaon")){
                FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_delhi-ncr").addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "Subscribed to Delhi-NCR";
                        if (!task.isSuccessful()) {
                            msg = "Unable to subscribed to Delhi-NCR";
                        }
                        Log.e("StateSelection", msg);
                    }
                });
            }


        }
        // Maps the state argument to one topic. Most branches ignore case, so "BIHAR" and "bihar"
        // both pick ZALRIRA_bihar, and a value matching no branch subscribes to nothing here.
        // "Delhi" shares the delhi-ncr topic with the NCR cities above.
        if (state.equalsIgnoreCase("Delhi")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_delhi-ncr").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Delhi-NCR";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Delhi-NCR";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        }else if (state.equalsIgnoreCase("Bihar")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_bihar").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Bihar";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Bihar";
                    }
                    Log.e("StateSelection", msg);
                }
            });
        } else if (state.equalsIgnoreCase("jharkhand")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_jharkhand").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Jharkhand";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Jharkhand";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.equalsIgnoreCase("jammu-and-kashmir")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_jammu-and-kashmir").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to JK";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to JK";
                    }
                    Log.e("StateSelection", msg);
                }
            });
        } else if (state.equalsIgnoreCase("uttarakhand")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_uttarakhand").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Uttarakhand";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Uttarakhand";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        }else if (state.equalsIgnoreCase("punjab")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_punjab").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Punjab";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Punjab";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.equalsIgnoreCase("uttar-pradesh")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_uttar-pradesh").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Uttar Pardesh";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Uttar Pardesh";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.equalsIgnoreCase("gujarat")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_gujarat").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Gujarat";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Gujarat";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        }else if (state.equalsIgnoreCase("maharashtra")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_maharashtra").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Maharastra";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Maharastra";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.contains("chhattisgarh")) {
            // Unlike most branches this test is a case-sensitive substring match, so any value
            // containing lowercase "chhattisgarh" qualifies but "Chhattisgarh" does not.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_chhattisgarh").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Chhattisgarh";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Chhattisgarh";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.equalsIgnoreCase("odisha")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_odisha").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Odisha";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Odisha";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        }  else if (state.equalsIgnoreCase("west-bengal")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_west-bengal").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to West Bengal";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to West Bengal";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.equalsIgnoreCase("haryana")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_haryana").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Haryana";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Haryana";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        }  else if (state.equalsIgnoreCase("himachal-pradesh")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_himachal-pradesh").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Himachal";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Himachal";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.equalsIgnoreCase("rajasthan")) {
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_rajasthan").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to Rajasthan";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to Rajasthan";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        } else if (state.contains("madhya")) {
            // Also a case-sensitive substring test: "madhya-pradesh" matches and "Madhya-Pradesh"
            // does not. Being last, it is reached only after every earlier branch has failed.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_madhya-pradesh").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String msg = "Subscribed to MP";
                    if (!task.isSuccessful()) {
                        msg = "Unable to subscribed to MP";
                    }
                    Log.e("StateSelection", msg);
                }
            });

        }
    }


}
