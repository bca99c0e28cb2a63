/*
 * Feeds the navigation drawer with one row per menu entry, each showing a label and an arrow icon.
 * A row is inflated from drawer_list_item_menu only when no recycled view is passed. Both child
 * views are looked up again on every call, since no holder is kept.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModelMenu;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ItemModelMenu> navDrawerItems;
 
    public DrawerListAdapter(Context context, ArrayList<ItemModelMenu> navDrawerItems){
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }
 
    @Override
    public int getCount() {
        return navDrawerItems.size();
    }
 
    @Override
    public Object getItem(int position) {       
        return navDrawerItems.get(position);
    }
 
    /**
     * The id is the position itself, so an id refers to the same entry only while the list order
     * stays unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, which works because every row uses the same layout.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.drawer_list_item_menu, null);
        }
 
        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
 
         
        // Whichever file name the icon URL contains, or none of them, the icon background ends up
        // as right_arrow; the chain only chooses which branch sets it. getIcon_url must be
        // non-null, or contains throws.
        if (navDrawerItems.get(position).getIcon_url().contains("topnews.png")) {
            imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("business.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("national.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("world.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("zara_hatke.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("sports.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("garma_garam.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("cricket.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else if (navDrawerItems.get(position).getIcon_url().contains("entertainment.png")) {
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }else{
        	imgIcon.setBackgroundResource(R.drawable.right_arrow);
        }
         

        // The label overwrites whatever a recycled row showed before, so no stale text remains.
        txtTitle.setText(navDrawerItems.get(position).getlabel());
        return convertView;
    }
	
}
