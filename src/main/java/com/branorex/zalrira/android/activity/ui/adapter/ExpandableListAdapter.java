package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private int ParentClickStatus = -1;

    // Define activity context
    private Context mContext;

    // Parent items; each one holds its own child items
    private ArrayList<Category> mparents;

    private LayoutInflater inflater;
    // Constructor For ExpandableListAdapter
    public ExpandableListAdapter(Context context, ArrayList<Category> mparents) {

        this.mparents = mparents;
        this.mContext = context;

        // The inflater is fetched once from the given context and used for every row.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Method to get Child Item associated with the Specified parent and
    // child id
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mparents.get(groupPosition).sub.get(childPosition);
    }


    // Method to get the Specified child id associated with
    // the Specified parent id .
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just their positions within the group.
        return childPosition;
    }

    // Method to get the Child Views , at the Specified parent and
    // child position
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View arg3, ViewGroup parent) {
        SubCategory md = mparents.get(groupPosition).sub.get(childPosition);

        View v = null;



        // Only a subcategory with a non-empty designType that is not "podcast" (trimmed, any case)
        // gets a visible row. A null entry, an empty designType or a podcast entry still takes its
        // position, but gets the hidden-row layout instead.
        if(md!=null && !TextUtils.isEmpty(md.designType) && !md.designType.trim().equalsIgnoreCase("podcast")){

            // Inflate sub_category_row.xml file for each row
            v = inflater.inflate(R.layout.sub_category_row, parent, false);
            View view_list = v.findViewById(R.id.view_sidemenu_category);
            TextView tv = (TextView) v.findViewById(R.id.text_child);

            tv.setText(md.subLabel.trim());

            // The divider is hidden under the final row of each
            // group.
            if(isLastChild){ //  for last item

                view_list.setVisibility(View.GONE);

            }else
                view_list.setVisibility(View.VISIBLE);



        }else{
            v = inflater.inflate(R.layout.row_sub_category_hide, parent, false);
        }

        return v;

    }

    // Method to get the Child Items count from
    // specifed parent
    @Override
    public int getChildrenCount(int parentPosition) {

        int size = 0;
        if (mparents != null) {
            try {

                // A null sub list counts as 0 children. Any exception here, such as a bad
                // position, is printed and also yields 0.
                size = mparents.get(parentPosition).sub != null ? mparents.get(parentPosition).sub.size() :0;

            } catch (Exception arrayIndexOutOfBoundsException) {
                arrayIndexOutOfBoundsException.printStackTrace();
            }
        }
        return size;
    }

    // Method to get parent Item specified at the Group position
    @Override
    public Object getGroup(int groupPosition) {
        Log.i("SubCategory", groupPosition + "=  getGroup ");
        if (mparents != null) {
            return mparents.get(groupPosition);
        }

        // With no list, an Integer 0 is returned rather than a Category, so callers casting the
        // result must allow for it.
        return 0;

    }

    // Method to get the parent items count
    @Override
    public int getGroupCount() {
        return mparents.size();
    }

    // Method to get the parent item Id
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just their positions in the list.
        return groupPosition;
    }

    // Method to get the parent Item Views
    @Override
    public View getGroupView(int parentPosition, boolean isExppandedBool,
                             View mView, ViewGroup parent) {

        Category mparent = mparents.get(parentPosition);

        // Inflate category_row.xml file for parent Items
        View v = inflater.inflate(R.layout.category_row, parent, false);

        // Get parent Items Name
        AppCompatTextView tv = (AppCompatTextView) v.findViewById(R.id.text1);
        ImageView iv_group = (ImageView) v.findViewById(R.id.iv_group);
        ImageView side_menu_cat_icon = (ImageView) v.findViewById(R.id.side_menu_cat_icon);

        if (isExppandedBool) {
            iv_group.setImageResource(R.drawable.ic_arrow_up);
        } else{
            iv_group.setImageResource(R.drawable.ic_arrow_down);
        }

        // The arrow shows only when the category has more than one subcategory. With three subs it
        // can show, but a null list or a list of one hides it.
        if(mparent != null && mparent.sub != null  && !(mparent != null && mparent.sub != null && mparent.sub.size() <= 1)){
            // These labelEn values, matched in any case, never show the arrow, even when they have
            // several subcategories.
            if(mparent.labelEn.equalsIgnoreCase("Home") || mparent.labelEn.equalsIgnoreCase("inshorts") || mparent.labelEn.equalsIgnoreCase("Budget") || mparent.labelEn.equalsIgnoreCase("State")
            || mparent.labelEn.equalsIgnoreCase("Election_native") || mparent.labelEn.equalsIgnoreCase("MyFeed") || mparent.labelEn.equalsIgnoreCase("State_City")){
                iv_group.setVisibility(View.GONE);
            }else {
                iv_group.setVisibility(View.VISIBLE);
            }
        }else {
            iv_group.setVisibility(View.GONE);
        }

        Picasso.get().load(mparent.iconUrl).into(side_menu_cat_icon);
        side_menu_cat_icon.setVisibility(View.VISIBLE);

        tv.setText(mparent.label.trim());

        return v;
    }

    // Method Called when the data set is changed
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return (mparents == null || mparents.isEmpty());
    }

    // Method called to tell if the child item
    // at the specified childposition is selectable or not
    @Override
    public boolean isChildSelectable(int parentPosition,
                                     int childPosition) {
        return true;
    }

    // Method called to know if the parent and
    // child ids are stable across changes in the underlying data set.
    @Override
    public boolean hasStableIds() {
        return true;
    }
}
