/*
 * Loads a list of states, some with sub-entries, from a view model, shows a spinner until data
 * arrives, then turns the user's pick into stored preferences and push-topic subscriptions before
 * closing the host activity with RESULT_OK. Data flows from StateViewModel through an observer
 * into expandableList, which backs the adapter and is indexed directly by three listeners: expand,
 * collapse and child click. Each listener writes the state value, label and city fields to shared
 * preferences, updates fields on the ZalriraApplication singleton, refreshes the adapter and calls
 * subsUnsubStateTopic. That method compares the state value against fixed names and moves the
 * device onto one matching topic while leaving the others.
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
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.ui.adapter.StateExpandableListAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The framework runs onAttach first, then onCreateView, then onActivityCreated; each later step
 * relies on fields the earlier ones set, so reordering them or touching views before onCreateView
 * would hit null fields.
 */
public class FavStateListFragment extends Fragment {

    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment rather than to
     * the host activity, and the same instance comes back while the fragment is alive.
     */
    private StateViewModel mViewModel;
    private ExpandableListView expandableListView;
    /**
     * Declared as the ExpandableListAdapter interface but only ever assigned a
     * StateExpandableListAdapter, which is why the listeners cast it before calling
     * notifyDataSetChanged; it stays null until the first non-empty list arrives.
     */
    ExpandableListAdapter expandableListAdapter;
    /**
     * Holds the groups in display order; the groupPosition values handed to the listeners are used
     * as indexes into this list, so it must match what the adapter shows.
     */
    List<AppCategory> expandableList;
    private ProgressBar progressBar;
    /**
     * Header view that is hidden while loading and shown together with the list once data arrives.
     */
    private TextView select_state;
    /**
     * Captured in onAttach and passed to the view model, the adapter and every
     * AppSharedPrefrenceManager call; it is set before any view code runs.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Storing the context here lets the later lifecycle callbacks and the listeners reach
        // preferences without calling getContext each time.
        this.mContext = context;
    }

    /**
     * Takes no arguments and sets no Bundle, so every instance starts the same way and loads its
     * list from the view model.
     */
    public static FavStateListFragment newInstance() {
        return new FavStateListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.favourite_statelist_fragment, container, false);
        expandableListView = (ExpandableListView) view.findViewById(R.id.expendableStateList);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        select_state = (TextView) view.findViewById(R.id.select_state);
        // A fresh list is made each time the view is created, so a rebuilt view starts empty and
        // is refilled only by the observer.
        expandableList = new ArrayList<>();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is fetched here, after onCreateView, because the observer below needs the
        // views and expandableList already set up.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
        // The spinner is shown before subscribing so the list and header stay hidden until a
        // usable result comes in.
        showProgressBar();

        // The observer is tied to getViewLifecycleOwner, so it stops receiving updates when this
        // fragment's view is destroyed and is not kept by the fragment beyond that.
        mViewModel.getStates(mContext).observe(getViewLifecycleOwner(), (List<AppCategory> stateList) -> {
            // A null or empty result leaves the spinner up and the list hidden; the code offers no
            // error view or timeout for that case.
            if (stateList != null && stateList.size() > 0) {
                hideProgressBar();
                // addAll appends rather than replaces, so if the LiveData emits a second non-empty
                // list the groups of both emissions end up in expandableList.
                expandableList.addAll(stateList);
                // A new adapter wraps the same expandableList instance each time, so the adapter
                // and the listeners always read one shared list.
                expandableListAdapter = new StateExpandableListAdapter(mContext, expandableList);
                expandableListView.setAdapter(expandableListAdapter);
            }
        });
        // Expanding a group counts as a selection only for groups whose getSub() is null; a group
        // with sub-entries just expands so the user can pick a child.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // The null check on getSub() is what separates a plain state from one with
                // children; an empty but non-null sub-list does not take this path.
                if (expandableList.get(groupPosition).getSub() == null) {
                    expandableList.get(groupPosition).getValue();
                    // The same group value goes into adBucketingStateName on the application
                    // singleton and into the ad-bucketing preference below, so both hold the
                    // current pick.
                    ZalriraApplication.getInstance().adBucketingStateName = expandableList.get(groupPosition).getValue();
                    // Values are written with the group's getValue(), while the _HI keys get
                    // getLabel(); each state key is paired with a city key that is cleared to ""
                    // because no child was chosen.
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_AD_BUCKETING, expandableList.get(groupPosition).getValue());
                    // Clearing the city keys here replaces any city stored by an earlier child
                    // click, so after a plain-state pick only the state fields carry data.
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_AD_BUCKETING, "");
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE, expandableList.get(groupPosition).getValue());
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY, "");
                    // For a pick of a group whose value is "bihar", FAV_LIST_STATE becomes
                    // "bihar", FAV_LIST_STATE_HI becomes that group's label, and both city keys
                    // become "".
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI, expandableList.get(groupPosition).getLabel());
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI, "");
                    // The null guard covers the case where no adapter was built yet; the cast
                    // reaches notifyDataSetChanged, which the declared interface type does not
                    // offer.
                    if (expandableListAdapter != null) {
                        ((StateExpandableListAdapter) expandableListAdapter).notifyDataSetChanged();
                    }
                    // Topic changes are started after the preferences are written; the calls
                    // return at once and finish in the background, after the activity may already
                    // be closing.
                    subsUnsubStateTopic(expandableList.get(groupPosition).getValue());
                    // Reset to false on every selection path before the activity finishes, so
                    // whatever reads it sees the same value whichever listener fired.
                    ZalriraApplication.getInstance().isServiceCalled = false;
                    // The result Intent carries no extras; the chosen state reaches other code
                    // only through the preferences and application fields written above.
                    Intent output = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, output);
                    // Finishing right away means the user picks once per visit; any later tap
                    // would not reach these listeners.
                    getActivity().finish();
                }
            }
        });
        // A tap on a childless group either expands or collapses it depending on its current
        // state, so this listener repeats the selection done on expand to handle both cases.
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Same rule as the expand listener: only groups with a null getSub() act as a
                // direct state pick.
                if (expandableList.get(groupPosition).getSub() == null) {
                    // These writes match the expand path key for key, so a pick gives the same
                    // stored values whether the group opened or closed.
                    ZalriraApplication.getInstance().adBucketingStateName = expandableList.get(groupPosition).getValue();
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_AD_BUCKETING, expandableList.get(groupPosition).getValue());
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_AD_BUCKETING, "");
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE, expandableList.get(groupPosition).getValue());
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY, "");
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI, expandableList.get(groupPosition).getLabel());
                    AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI, "");
                    AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI);
                    AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);
                    AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
                    AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI);

                    // Refreshes the list view so it can redraw against the updated preferences
                    // before the activity closes.
                    if (expandableListAdapter != null) {
                        ((StateExpandableListAdapter) expandableListAdapter).notifyDataSetChanged();
                    }
                    ZalriraApplication.getInstance().isServiceCalled = false;
                    // Here the topic switch is started after isServiceCalled is reset, the reverse
                    // of the expand path; the two steps do not depend on each other.
                    subsUnsubStateTopic(expandableList.get(groupPosition).getValue());
                    Intent output = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, output);
                    getActivity().finish();
                }
            }
        });

        // Clicking a child stores both the group's state and the child's city, then sends a
        // selection event, which neither group listener does.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {

            // The application field and the state ad-bucketing key take the group value, while the
            // city ad-bucketing key is cleared even though a city is being chosen.
            ZalriraApplication.getInstance().adBucketingStateName = expandableList.get(groupPosition).getValue();

            AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_AD_BUCKETING, expandableList.get(groupPosition).getValue());
            AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_AD_BUCKETING, "");

            AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE, expandableList.get(groupPosition).getValue());
            // childPosition indexes the clicked group's getSub() list, so this assumes that list
            // is non-null and holds that position; getValue() from the child becomes the stored
            // city.
            AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY, expandableList.get(groupPosition).getSub().get(childPosition).getValue());

            AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI, expandableList.get(groupPosition).getLabel());
            // The child's label fills FAV_LIST_CITY_HI, mirroring how the group label fills
            // FAV_LIST_STATE_HI.
            AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI, expandableList.get(groupPosition).getSub().get(childPosition).getLabel());

            AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY_HI);
            AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY);
            AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE);
            AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE_HI);

            // Same guarded refresh as in the group listeners, run before the topic change and the
            // close.
            if (expandableListAdapter != null) {
                ((StateExpandableListAdapter) expandableListAdapter).notifyDataSetChanged();
            }
            Intent output = new Intent();
            // The topic is chosen from the group value, not the child, so every city under one
            // state leads to the same topic subscription.
            subsUnsubStateTopic(expandableList.get(groupPosition).getValue());
            // Only this path reports the selection through Helper, passing the hosting activity
            // and the group value.
            Helper.sendEventStateSelection(getActivity(), expandableList.get(groupPosition).getValue());
            ZalriraApplication.getInstance().isServiceCalled = false;
            // The activity result is set after all preferences and topic requests are issued, so
            // the caller resumes with the stored selection already in place.
            getActivity().setResult(Activity.RESULT_OK, output);
            getActivity().finish();

            // Returning false tells ExpandableListView the click was not consumed; since finish()
            // has already been requested, the default handling has little to act on.
            return false;
        });

    }

    /**
     * Loading state: only the spinner is visible. The fields are set in onCreateView, so this must
     * not run before the view exists.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        select_state.setVisibility(View.GONE);
        expandableListView.setVisibility(View.GONE);
    }

    /**
     * Ready state, the exact inverse of showProgressBar: the spinner hides and the header and list
     * show together.
     */
    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        select_state.setVisibility(View.VISIBLE);
        expandableListView.setVisibility(View.VISIBLE);
    }


    // Subscribes to the push topic of the chosen state and unsubscribes from all other state topics.
    private void subsUnsubStateTopic(String stateName) {
        // Branches are checked in order with equalsIgnoreCase, so "DELHI" matches here; a null
        // stateName throws NullPointerException, and a value that matches no branch, such as
        // "delhi-ncr", leaves all subscriptions unchanged.
        if (stateName.equalsIgnoreCase("Delhi")) {

            // Every topic name is "ZALRIRA_" joined to a suffix. For example, "ZALRIRA_" +
            // "delhi-ncr" gives "ZALRIRA_delhi-ncr". The unsubscribe lists rely on exactly these
            // sixteen suffixes, so a renamed suffix must change everywhere it appears.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "delhi-ncr");
            // The line above already asked for this topic without a listener; this second request
            // to the same topic is the one whose outcome gets logged.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "delhi-ncr")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // The message starts as the success text and is swapped only when the
                            // task reports failure, so each completion writes exactly one line.
                            String msg = "Subscribed to Delhi-NCR";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Delhi-NCR";
                            }
                            // Both success and failure are logged at error level under the tag
                            // "StateSelection"; the listener neither retries nor touches the UI.
                            Log.e("StateSelection", msg);

                        }
                    });
            // Unsubscribe calls register no listener, so their outcomes are never checked; each is
            // a separate request and their order has no effect.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");


        } else if (stateName.equalsIgnoreCase("Bihar")) {

            // "bihar" in any letter case lands here; the subscribe request targets ZALRIRA_bihar
            // and its result is logged as in the Delhi branch.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "bihar")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Bihar";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Bihar";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Fifteen topics are dropped here, each suffix except "bihar", including "delhi-ncr",
            // so only the Bihar topic stays from this set.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("jharkhand")) {


            // Matched with a lowercase literal, but equalsIgnoreCase makes "Jharkhand" or
            // "JHARKHAND" match as well; the topic is ZALRIRA_jharkhand.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "jharkhand")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Jharkhand";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Jharkhand";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });

            // Drops every other state topic; "jharkhand" is the only suffix missing from this
            // list, which keeps the pick from being undone in the same call.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("jammu-and-kashmir")) {

            // The state value must include the hyphens, "jammu-and-kashmir"; a value with spaces
            // would match no branch and change nothing.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "jammu-and-kashmir")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to JK";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to JK";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });

            // Leaves all topics except ZALRIRA_jammu-and-kashmir; the log text for this branch
            // uses the short form "JK".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("uttarakhand")) {

            // A value of "uttarakhand" in any case subscribes to ZALRIRA_uttarakhand.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "uttarakhand")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Uttarakhand";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Uttarakhand";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // The list skips only "uttarakhand", so after all requests finish the device holds
            // that one state topic from this set.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");


        } else if (stateName.equalsIgnoreCase("punjab")) {

            // A value of "punjab" in any case subscribes to ZALRIRA_punjab; the log lines use the
            // capitalised name.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "punjab")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Punjab";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Punjab";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Removes the other fifteen topics; adding a new state suffix means adding its
            // unsubscribe here and in every other branch.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("uttar-pradesh")) {

            // The key keeps its hyphen, "uttar-pradesh", matching the topic suffix exactly.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "uttar-pradesh")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Uttar Pardesh";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Uttar Pardesh";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Every suffix except "uttar-pradesh" is unsubscribed, including "delhi-ncr" and
            // "madhya-pradesh".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");


        } else if (stateName.equalsIgnoreCase("gujarat")) {

            // A value of "gujarat" in any case subscribes to ZALRIRA_gujarat.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "gujarat")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Gujarat";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Gujarat";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Fifteen unsubscribes, skipping only "gujarat"; the requests run in the background
            // and none waits on the subscribe above.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("maharashtra")) {

            // A value of "maharashtra" in any case subscribes to ZALRIRA_maharashtra; the log
            // message spells the name differently, which does not affect the topic.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "maharashtra")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Maharastra";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Maharastra";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // The unsubscribe list omits only "maharashtra", so picking this state drops, for
            // example, ZALRIRA_gujarat if an earlier pick had added it.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("news.chhattisgarh")) {

            // Only "news.chhattisgarh" in any letter case matches; a plain "chhattisgarh" passes
            // every test and changes no subscription. The topic drops the prefix and becomes
            // ZALRIRA_chhattisgarh.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "chhattisgarh")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Chhattisgarh";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Chhattisgarh";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });

            // Drops the fifteen topics other than chhattisgarh, so this branch needs the prefixed
            // key to match but still leaves the plain-suffix topic.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");


        } else if (stateName.equalsIgnoreCase("odisha")) {

            // A value of "odisha" in any case subscribes to ZALRIRA_odisha.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "odisha")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Odisha";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Odisha";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // From this branch on, chhattisgarh is listed before maharashtra; since each call is
            // independent, the order changes nothing.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");



        } else if (stateName.equalsIgnoreCase("west-bengal")) {

            // The key is "west-bengal" with a hyphen, identical to the topic suffix, giving
            // ZALRIRA_west-bengal.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "west-bengal")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to West Bengal";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to West Bengal";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Unsubscribes every suffix except "west-bengal".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");


        } else if (stateName.equalsIgnoreCase("haryana")) {

            // A value of "haryana" in any case subscribes to ZALRIRA_haryana.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "haryana")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Haryana";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Haryana";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Leaves only the Haryana topic from this set once the fifteen unsubscribe requests
            // complete.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");


        } else if (stateName.equalsIgnoreCase("himachal-pradesh")) {

            // The key "himachal-pradesh" matches the topic suffix; the log text shortens the name
            // to "Himachal".
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "himachal-pradesh")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Himachal";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Himachal";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Fifteen unsubscribes, skipping only "himachal-pradesh".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("rajasthan")) {

            // A value of "rajasthan" in any case subscribes to ZALRIRA_rajasthan.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "rajasthan")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to Rajasthan";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to Rajasthan";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Drops each other suffix, ending with "madhya-pradesh", so only the Rajasthan topic
            // stays.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "madhya-pradesh");

        } else if (stateName.equalsIgnoreCase("news.madhya-pradesh")) {

            // As with Chhattisgarh, the match key carries a "news." prefix but the topic does not.
            // Only the value "news.madhya-pradesh", in any letter case, reaches this branch, and
            // it subscribes to "ZALRIRA_madhya-pradesh".
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_" + "madhya-pradesh")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = "Subscribed to MP";
                            if (!task.isSuccessful()) {
                                msg = "Unable to subscribed to MP";
                            }
                            Log.e("StateSelection", msg);

                        }
                    });
            // Unsubscribes the fifteen topics other than madhya-pradesh; after this last branch
            // the chain ends, and any value not matched above returns without a single Firebase
            // call.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "delhi-ncr");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "bihar");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jharkhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "jammu-and-kashmir");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttarakhand");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "punjab");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "uttar-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "gujarat");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "chhattisgarh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "maharashtra");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "odisha");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "west-bengal");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "haryana");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "himachal-pradesh");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_" + "rajasthan");


        }

    }
}
