/*
 * Shows states as expandable groups and their cities as checkbox children, letting the user select
 * up to six city ids into the selectedSub list. setSelectedItems must be called before children
 * are drawn, because getChildView and its click handler read that list and change it in place.
 * getSelectedItems returns the same list object. Group rows switch between an expand and a
 * collapse arrow depending on isExpanded.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;

public class TabStateExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Held by reference, so clicks add and remove ids directly in the list the caller passed in.
     * Binding matches ids ignoring case, while contains and remove use exact equals.
     */
    private List<String> selectedSub;
    private final List<AppCategory> expandableList;
    public void setSelectedItems(List<String> selectedSub){
        this.selectedSub = selectedSub;
    }

    public TabStateExpandableListAdapter(Context context, List<AppCategory> expandableList) {
        this.context = context;
        this.expandableList = expandableList;

    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Assumes the group's sub list is non-null. getChildrenCount returns 0 for a null sub
        // list, so no child is requested then.
        return this.expandableList.get(listPosition).getSub().get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Child ids are positions within a group and repeat across groups, which matches
        // hasStableIds returning false.
        return expandedListPosition;
    }

    // lower level list ui
    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final Sub obj = (Sub) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.state_sub_list_item, null);
        }
        // Logs a diagnostic message only. It does not change the selection.
        if(selectedSub.size() > 6){
            Log.e("Selected","Selected Sub" + selectedSub.size());


        }
       final CheckBox textSubCategory = (CheckBox) convertView.findViewById(R.id.expandedListItem);
        textSubCategory.setText(obj.getLabel());
        //setting Right Icon for selected & unselected

        if(expandableList.get(listPosition).getValue().equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(context).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE))){
            if(expandableList.get(listPosition).getSub().get(expandedListPosition).getValue().equalsIgnoreCase(AppSharedPrefrenceManager.getInstance(context).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_CITY))){
                textSubCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.selected_fav, 0);
            }else {
                textSubCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.unselected_fav, 0);
            }

        }
        else {
            textSubCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.unselected_fav, 0);
        }



        // Scans the selected ids, ignoring case, to decide this row's checked state, text color
        // and icon.
        boolean isPreSelected = false;
        for (int i = 0; i < selectedSub.size(); i++) {

           if(selectedSub.get(i).equalsIgnoreCase(obj.getId())) {
                    // Is item pre-selected?
                    isPreSelected = true;
                    break;


            }
        }

        // Save object in checkbox, to get it's reference later
        textSubCategory.setTag(obj);
        // Set if item is selected or not
        if (isPreSelected) {
            // Selected rows get red text, the filled icon and a checked state.
            textSubCategory.setTextColor(ContextCompat.getColor(this.context, R.color.red));
            textSubCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.selected_fav, 0);

            textSubCategory.setChecked(true);

        } else {
            // When Helper.getTheme returns true, unselected rows use white text, otherwise black.
            if(Helper.getTheme(this.context)){
                textSubCategory.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            }else {
                textSubCategory.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            }
            textSubCategory.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.unselected_fav, 0);

            textSubCategory.setChecked(false);
        }
        // Bold is reapplied on every bind, on top of the current typeface.
        textSubCategory.setTypeface(textSubCategory.getTypeface(), Typeface.BOLD);
        // When clicked, add or remove the city, allowing at most 6 selections
        textSubCategory.setOnClickListener( new View.OnClickListener()
        {
            // By the time this runs, the checkbox has already toggled, so isChecked shows the new
            // state. Example: with 6 ids stored, checking another city finds size 6, unchecks the
            // box again and shows a toast, so the list never grows past six. Checking a city whose
            // id is already stored changes nothing.
            public void onClick( View v )
            {

                // Reads the Sub from the tag set during binding, so a recycled view acts on the
                // row it currently shows.
                Sub obj = (Sub) v.getTag();

                CompoundButton chk = (CompoundButton)v;
                if(chk.isChecked()){
                    if(selectedSub.size() < 6){
                        if(!selectedSub.contains(obj.getId())) {
                            chk.setTextColor(ContextCompat.getColor(context, R.color.red));
                            chk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.selected_fav, 0);

                            // Save Selected item for later reference
                            selectedSub.add(obj.getId());
                        }
                    }else if(selectedSub.size() >= 6){
                        chk.setChecked(false);
                        Toast.makeText( context, context.getResources().getString(R.string.city_select_message), Toast.LENGTH_SHORT ).show();

                    }


                }else {
                    // Removes the first equal id and does nothing if the id is absent.
                    selectedSub.remove(obj.getId());
                    if(Helper.getTheme(context)){
                        chk.setTextColor(ContextCompat.getColor(context,R.color.white));
                    }else {
                        chk.setTextColor(ContextCompat.getColor(context,R.color.black));
                    }
                    chk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.unselected_fav, 0);
                }

            }
        });
        return convertView;
    }


    //get count of lower level ui
    @Override
    public int getChildrenCount(int listPosition) {
        // A group with a null sub list shows no children.
        if(this.expandableList.get(listPosition).getSub() != null){
        return this.expandableList.get(listPosition).getSub().size();
        }else{
            return 0;
        }
    }

    // parent level list ui
    @Override
    public Object getGroup(int listPosition) {
        // The group object is the label string, which getGroupView casts back to String.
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
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_group, null);
        }
        TextView listTitleTextView = (TextView) convertView
                .findViewById(R.id.listTitle);

        listTitleTextView.setText(listTitle);
        listTitleTextView.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_baseline_expand_more_24, 0);


        // Picks the collapse arrow when the group is open and the expand arrow when it is closed.
        if(isExpanded){
            listTitleTextView.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_baseline_expand_less_24, 0);
        }else {
            listTitleTextView.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_baseline_expand_more_24, 0);
        }

        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }

    /**
     * Returns the live list that the clicks changed, not a snapshot.
     */
    public List<String> getSelectedItems(){

        return selectedSub;


    }

}
