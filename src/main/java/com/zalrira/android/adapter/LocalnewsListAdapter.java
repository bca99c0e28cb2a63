/*
 * Binds ItemModel entries for the LocalNews screen, inflating a new row from the given layout on
 * every call. Each row shows a title, a publish date and a thumbnail. The date is trimmed and has
 * every "GMT" removed, and the "night" preference chooses black or white colours.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.LocalNews;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.LoadImage;

import java.util.List;

public class LocalnewsListAdapter extends BaseAdapter{
	public static final String LOG_TAG = "ListAdapter";
	private List<ItemModel> menuList;
	private Context context;
	private int rowResID;
	public LoadImage imageLoader;
	SharedPreferences customSharedPreference ;  
	/**
	 * Only a LocalNews instance is accepted; it serves as the Context for inflation, image loading
	 * and preferences.
	 */
	public LocalnewsListAdapter(LocalNews local, int rowLayoutResj, List<ItemModel> allStuff) {
		context = local;
		rowResID = rowLayoutResj;
		menuList = allStuff;
		imageLoader=new LoadImage(local);
		 customSharedPreference= context.getSharedPreferences("myCustomSharedPrefs", 
				    Context.MODE_PRIVATE);  
	}

	@Override
	public int getCount() {
		return menuList.size();
	}

	@Override
	public Object getItem(int position) {
		return menuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemModel menuItem = menuList.get(position);
		
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// The passed convertView is overwritten, so each bind builds a new row and no state
		// carries over from a previous one.
		convertView = layoutInflater.inflate(rowResID, parent, false);
		TextView uiSubmitButton = (TextView) convertView.findViewById(R.id.title);
		uiSubmitButton.setText(menuItem.getTitle());
		RelativeLayout relatedLayout=(RelativeLayout) convertView.findViewById(R.id.two);
		TextView uipublishedDate = (TextView) convertView.findViewById(R.id.publishedDate);
		// Needs a non-null date. For example, " X GMT " trims to "X GMT" and becomes "X " after
		// the replace, which leaves a trailing space.
		uipublishedDate.setText(menuItem.getPublishDate().trim().replace("GMT", ""));
		ImageView uiicons = (ImageView) convertView.findViewById(R.id.thunbNail);
		imageLoader.DisplayImage(menuItem.getThumbNailPath(),uiicons);
		
         	// Read on every bind, so rows built after a theme change pick up the new colours.
         	boolean night = customSharedPreference.getBoolean("night", false);
		if(night) {
			relatedLayout.setBackgroundColor((Color.parseColor("#000000")));
			uiSubmitButton.setTextColor(Color.WHITE);
			uipublishedDate.setTextColor(Color.WHITE);
			uiicons.setBackgroundColor((Color.parseColor("#000000")));
		 	}
		else {	relatedLayout.setBackgroundColor(Color.WHITE);
				uiSubmitButton.setTextColor(Color.BLACK);
				uipublishedDate.setTextColor(Color.BLACK);
				uiicons.setBackgroundColor(Color.WHITE);
			}		
		return convertView;
	}

}
