/*
 * Feeds an ExpandableListView with AppCategory groups and their Sub children, showing each label
 * in bold. Each group shows a dropdown or dropup arrow that follows its expanded state. When the
 * context is FavStateListActivity, each child also gets a favourite icon, which is filled only for
 * the city saved in shared preferences under the saved state. In other contexts no icon is set on
 * children. Ids are plain positions and are reported as not stable.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.ui.activity.FavStateListActivity;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.util.List;

public class StateExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Group list, held as given. Each group's getSub() supplies its children and may be null.
     */
    private final List<AppCategory> expandableList;
    private final Context context;


    public StateExpandableListAdapter(Context context, List<AppCategory> expandableList ) {
        this.context = context;
        this.expandableList = expandableList;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Returns the child's label string, and getChildView casts the result back to String.
        return this.expandableList.get(listPosition).getSub().get(expandedListPosition).getLabel();
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String expandedListText = (String) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater;


            // Both branches inflate list_item with no parent, so the root layout params from the
            // XML are not applied against the list.
            if (context instanceof FavStateListActivity) {
                layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_item, null);

            } else {

                layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_item, null);
            }

        }
        AppCompatTextView expandedListTextView = (AppCompatTextView) convertView.findViewById(R.id.expandedListItem);
        expandedListTextView.setText(expandedListText);
        // Bold is applied to the view's current typeface on each bind, so a recycled row keeps its
        // typeface family.
        expandedListTextView.setTypeface(expandedListTextView.getTypeface(), Typeface.BOLD);

        // Mark the saved favourite city of the saved favourite state
        if (context instanceof FavStateListActivity) {
            // Reads the saved state and city from shared preferences for every child view. For
            // example, with state S and city C saved: a child whose value equals C, in the group
            // whose value equals S, gets the selected icon, and both comparisons ignore case. Its
            // siblings, and every child of other groups, get the unselected icon. That also clears
            // a selected icon left on a recycled view.
            if (expandableList.get(listPosition).getValue().equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(context).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE))) {
                if (expandableList.get(listPosition).getSub().get(expandedListPosition).getValue().equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(context).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY))) {
                    expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.selected_fav, 0);
                } else {
                    expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.unselected_fav, 0);
                }
            } else {
                expandedListTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.unselected_fav, 0);
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // A null sub-list counts as zero children, so the group can still be shown and expanded
        // without failing.
        if (this.expandableList.get(listPosition).getSub() != null)
            return this.expandableList.get(listPosition).getSub().size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableList.get(listPosition).getLabel();
    }

    @Override
    public int getGroupCount() {
        return this.expandableList.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_group, null);
        }
        AppCompatTextView listTitleTextView = (AppCompatTextView) convertView.findViewById(R.id.listTitle);
        listTitleTextView.setTypeface(listTitleTextView.getTypeface(), Typeface.BOLD);
        listTitleTextView.setText(listTitle);
        // This default is overridden right below. The expanded flag picks the arrow: up when the
        // group is open, down when it is closed.
        listTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.dropdown_icon_black, 0);
        if (isExpanded) {
            listTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.dropup_icon_black, 0);
        } else {
            listTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.dropdown_icon_black, 0);
        }


        return convertView;


    }

    @Override
    public boolean hasStableIds() {
        // Reported as false because the ids are positions, and positions shift when the list
        // changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
