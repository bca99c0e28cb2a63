/*
 * Binds a list of ItemModel entries to a ListView with two row shapes. Position 0 is a large
 * header that shows item 0's title and gallery image, plus an optional ad area. Every other
 * position uses the row layout passed in by the caller, with a title, an optional publish date and
 * a thumbnail. Row views are reused through holders stored as view tags, and the holder's class
 * decides whether a recycled view fits the requested row shape. Tapping the header image hands a
 * copy of the whole list to UtilList and opens DetailPage at index 0.
 */
package com.zalrira.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.DetailPage;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;

import java.util.ArrayList;
import java.util.List;

public class GarmagaramAdapter extends BaseAdapter{
	public static final String LOG_TAG = "ListAdapter";
	private List<ItemModel> menuList;
	private Context context;
	private int rowResID;
	/**
	 * Loads thumbnails for the ordinary rows only.
	 */
	LoadImage imageLoader;
	/**
	 * Loads only the header image at position 0.
	 */
	ImageLoaderGallery galleryLoader;
	/**
	 * Forwarded unchanged to DetailPage in the header's click bundle.
	 */
	String category;
	/**
	 * Opened once from the private "myCustomSharedPrefs" file; the "night" key is read from it on
	 * every ordinary row bind.
	 */
	SharedPreferences customSharedPreference ; 
	
	public GarmagaramAdapter(Context c, int rowLayoutResj, List<ItemModel> allStuff,String category) {
		context = c;
		rowResID = rowLayoutResj;
		menuList = allStuff;
		imageLoader=new LoadImage(c);
		galleryLoader=new ImageLoaderGallery(c);
		 this.category=category;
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
		// Ids follow positions, not item identity, so they shift when the list changes.
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The first row is a large header item with an ad slot below it
		if(position==0)
		{
			ViewHolderFirstItem viewHolder = new ViewHolderFirstItem();
			
			
			// A recycled view is reused only if its tag is a header holder. An ordinary row handed
			// back for position 0 is discarded and the header layout is inflated instead, because
			// its child views would not match.
			if (convertView == null || (!(convertView.getTag() instanceof ViewHolderFirstItem))) {
				LayoutInflater layoutInflater = LayoutInflater.from(context);
				convertView = layoutInflater.inflate(R.layout.list_first_item, parent, false);
				viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
				viewHolder.img1 = (ImageView ) convertView.findViewById(R.id.img1);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolderFirstItem) convertView.getTag();
				// Clearing the old bitmap means the previous header image does not stay visible
				// until DisplayImage sets the new one.
				viewHolder.img1.setImageBitmap(null);
				}
			
			
			RelativeLayout ad = null;
			if (position ==0)  {
				
				ad = (RelativeLayout) convertView.findViewById(R.id.adlayoutBelowTop);
			
				}
			// Stays null when the inflated header has no adlayoutBelowTop view, which skips all ad
			// handling.
			if (ad !=null) {

				// Ads go into adBelowImage only when the global flag equals "yes", ignoring case;
				// otherwise the whole ad container is hidden. The cast requires the adapter's
				// Context to be an Activity.
				if (UtilsTab.adShow.equalsIgnoreCase("yes")) {
				LinearLayout adViewlayout_article=(LinearLayout) convertView.findViewById(R.id.adBelowImage);
				LoadAds.getAdmobAdsArticle((Activity)context,adViewlayout_article);
				}
				else
				{
					ad.setVisibility(View.GONE);
				}
			
				}
			
			
			// The header always shows item 0, whichever row was recycled for it.
			viewHolder.text1.setText(menuList.get(0).getTitle());
			
			galleryLoader.DisplayImage(menuList.get(0).getBodyImage(),viewHolder.img1);
			viewHolder.img1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// DetailPage receives a new ArrayList, while the ItemModel objects themselves
					// stay shared with this adapter.
					ArrayList<ItemModel> iii=new ArrayList<ItemModel>();
					for( int i=0;i<menuList.size();i++)
					{
						iii.add(menuList.get(i));
					}	
					
					Bundle bundle = new Bundle();
					// The bundle carries only the start index, the list size and the category. The
					// list itself is handed over through UtilList.setList before the activity
					// starts.
					bundle.putSerializable("position", 0);
					bundle.putSerializable("listSize",menuList.size());
					bundle.putSerializable("category",category);
					
					Intent intent = new Intent(context,DetailPage.class);
					UtilList.setList(iii);
					intent.putExtras(bundle);
					context.startActivity(intent);
				}
			});
				
		}
		else
		{
		
		ViewHolderItem viewHolder = new ViewHolderItem();
		// This is the reverse of the header check: a recycled header view is never reused for an
		// ordinary row.
		if (convertView != null && (convertView.getTag() instanceof ViewHolderItem)) {
			viewHolder = (ViewHolderItem) convertView.getTag();
			viewHolder.thunbNail.setImageBitmap(null);
		} else {
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			convertView = layoutInflater.inflate(rowResID, parent, false);
			viewHolder.relative = (RelativeLayout) convertView.findViewById(R.id.two);
			viewHolder.title = (TextView) convertView.findViewById(R.id.title);
			viewHolder.publishedDate = (TextView) convertView.findViewById(R.id.publishedDate);
			viewHolder.thunbNail = (ImageView ) convertView.findViewById(R.id.thunbNail);
			convertView.setTag(viewHolder);
		} 
			
		
             ItemModel menuItem = menuList.get(position);
		
		
             viewHolder.title.setText(menuItem.getTitle());
		
             // A row without a date has its text cleared and the view hidden, so a recycled row
             // never keeps an earlier item's date.
             if(menuItem.getPublishDate()!=null)
             {	 
            	 viewHolder.publishedDate.setVisibility(View.VISIBLE);
            	 viewHolder.publishedDate.setText(menuItem.getPublishDate());
             }
             else
             {
            	 viewHolder.publishedDate.setText("");
            	 viewHolder.publishedDate.setVisibility(View.GONE);
             }
             viewHolder.thunbNail.setTag(menuItem.getThumbNailPath());
             imageLoader.DisplayImage(menuItem.getThumbNailPath(),viewHolder.thunbNail);
             
             
         	// The preference is read on each bind, so a theme change appears as rows are rebound.
         	// Both branches set all four colours, so a recycled row never keeps the other theme's
         	// colours.
         	boolean night = customSharedPreference.getBoolean("night", false);
    		if(night) {
    			viewHolder.relative.setBackgroundColor((Color.parseColor("#000000")));
    			viewHolder.title.setTextColor(Color.WHITE);
    			viewHolder.publishedDate.setTextColor(Color.WHITE);
    			viewHolder.thunbNail.setBackgroundColor((Color.parseColor("#000000")));
    		 	}
    	else {	viewHolder.relative.setBackgroundColor(Color.WHITE);
    			viewHolder.title.setTextColor(Color.BLACK);
    			viewHolder.publishedDate.setTextColor(Color.BLACK);
    			viewHolder.thunbNail.setBackgroundColor(Color.WHITE);
    			}
             
           
		 	
		}
		return convertView;
	}
	
	

	static class ViewHolderItem {
		RelativeLayout relative;
		TextView title;
		TextView publishedDate;
		ImageView thunbNail;
		
	}
	
	static class ViewHolderFirstItem {
		
		TextView text1;
		ImageView img1;
	}
}
