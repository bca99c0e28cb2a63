/*
 * Shows TabolaAdd entries as relatednews_layout rows, each with a name and the first thumbnail
 * URL, and opens WebviewOtherNews with the entry's URL on tap. Data lives in its own field, and
 * getCount and getItem are overridden to read it instead of ArrayAdapter's own list, which this
 * constructor leaves empty. Night mode is read once in the constructor, so a preference change
 * reaches only adapters built afterwards.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.WebviewOtherNews;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadImage;
import com.zalrira.tabola.model.TabolaAdd;

import java.util.ArrayList;

public class TabolaAdapter extends ArrayAdapter{

	private LayoutInflater inflater=null;
	private int layoutResourceId;
	private ArrayList<TabolaAdd> data = new ArrayList<TabolaAdd>();
	 private Context context;
	 LoadImage imgldr;
		ImageLoaderGallery img_load;
		SharedPreferences customSharedPreference;
		boolean night = false;
 public TabolaAdapter(Context context, int resource,
			ArrayList<TabolaAdd> tabolaAd) {
		super(context, resource);
		// The caller's list replaces the initial empty list and is kept by reference.
		data = tabolaAd;
		layoutResourceId = resource;
		this.context = context;
		 inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imgldr = new LoadImage(context);
		img_load = new ImageLoaderGallery(context);
		customSharedPreference = context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		night= customSharedPreference.getBoolean("night", false);
	}
 
 @Override
 public int getCount() {
 return data.size();
 }
 
 @Override
 public TabolaAdd getItem(int position) {
 return data.get(position);
 }
 
 @Override
 public View getView(int position, View convertView, ViewGroup parent){
 View row = convertView;
 ViewHolder holder = null;

	 // Only views that are null get inflated; any recycled view is assumed to carry a ViewHolder
	 // from an earlier bind.
	 if (row == null) {
	    row =inflater.inflate(R.layout.relatednews_layout, parent, false);
	    holder = new ViewHolder();
	    holder.imageTitle = (TextView)row.findViewById(R.id.news_text);
	    holder.imageview = (ImageView)row.findViewById(R.id.news_image);
	} else {
	    holder = (ViewHolder)row.getTag();
	}
	 
	 final TabolaAdd item = data.get(position);
	 holder.imageTitle.setText(item.getName());
	 // Only the first thumbnail URL is used; an entry with an empty thumbnail list fails at
	 // get(0).
	 holder.imageview.setTag(item.getThumbnail_url().get(0));
	imgldr.DisplayImage((String) item.getThumbnail_url().get(0),
			holder.imageview);
	 // Set on every bind after the holder is used; a recycled row already carries it from its
	 // first bind, which is what the getTag cast above relies on.
	 row.setTag(holder);
	// Only the title colour depends on night mode; backgrounds are left as the layout defines
	// them.
	if (night) {
		holder.imageTitle.setTextColor(Color.WHITE);
	} else {
		holder.imageTitle.setTextColor(Color.BLACK);
	}
	 // A new listener on each bind captures the final item, so a recycled row opens its current
	 // entry's URL.
	 row.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(context,WebviewOtherNews.class);
			i.putExtra("cat","");
			i.putExtra("url",item.getUrl());
			context.startActivity(i);
		}
	});
return row;

}

 static class ViewHolder
 {
	 TextView imageTitle;
	 ImageView imageview;
 }
	

	
}
