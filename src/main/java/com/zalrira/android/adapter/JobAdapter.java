/*
 * Binds JobModel entries to a ListView, one job_item row per job. Each row shows a title,
 * organization, qualification, publish date, last date, location and an HTML summary. Each
 * labelled field is a bold localized label followed by " :" and the value, and views are reused
 * through a holder stored as the view tag. Binding the last position clears the global loading
 * flag in UtilsTab, and a "night" preference picks dark or light colours on every bind.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.JobModel;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilsTab;

import java.util.List;

public class JobAdapter extends BaseAdapter{
	public static final String LOG_TAG = "ListAdapter";
	private List<JobModel> menuList;
	private Context context;
	private int rowResID;
	boolean offline;
	LoadImage imageLoader;
	ImageLoaderGallery galleryLoader;
	String category;
	/**
	 * Opened once from the private "myCustomSharedPrefs" file; its "night" key is read on each
	 * bind.
	 */
	SharedPreferences customSharedPreference ; 
	public JobAdapter(Context c, int rowLayoutResj, List<JobModel> allStuff,boolean offlinemode,String category) {
		context = c;
		rowResID = rowLayoutResj;
		menuList = allStuff;
		offline=offlinemode;
		this.category=category;
		imageLoader=new LoadImage(c);
		galleryLoader=new ImageLoaderGallery(c);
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
		
		// Last row reached: loading of this page is done
		if(position==(getCount()-1))
			UtilsTab.setLoading(false);
	
		if(position>=0)
		{
		ViewHolderItem viewHolder = new ViewHolderItem();
		// Only views tagged with this adapter's holder are reused; any other view is replaced by a
		// fresh job_item row.
		if (convertView != null && (convertView.getTag() instanceof ViewHolderItem)) {
			viewHolder = (ViewHolderItem) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.job_item, null);
			viewHolder.two = (RelativeLayout) convertView.findViewById(R.id.job_r);
			viewHolder.title = (TextView) convertView.findViewById(R.id.job_title);
			viewHolder.publishedDate = (TextView) convertView.findViewById(R.id.job_publishedDate);
			viewHolder.lastDate = (TextView) convertView.findViewById(R.id.job_lastDate);
			viewHolder.org = (TextView) convertView.findViewById(R.id.job_organization);
			viewHolder.qualification = (TextView) convertView.findViewById(R.id.job_qualification);
			viewHolder.location = (TextView) convertView.findViewById(R.id.job_location);
			viewHolder.summary= (TextView) convertView.findViewById(R.id.job_summary);
			convertView.setTag(viewHolder);
		} 
			
		
		JobModel menuItem = menuList.get(position);
		viewHolder.title.setText(menuItem.getTitle());
		
		// Html.fromHtml turns the bold tags into styled text, and TextUtils.concat keeps that
		// styling while it appends the plain value. A label L with value V shows as bold "L :"
		// directly followed by "V". String.valueOf writes a null value as "null".
		viewHolder.org.setText(TextUtils.concat(Html.fromHtml("<b>"+context.getResources().getString(R.string.organization)+"</b> :"), String.valueOf(menuItem.getOrgnization())));
		viewHolder.qualification.setText(TextUtils.concat(Html.fromHtml("<b>"+ context.getResources().getString(R.string.Qualification)+ "</b> :"), String.valueOf(menuItem.getQualification())));
		viewHolder.publishedDate.setText(TextUtils.concat(Html.fromHtml("<b>"+ context.getResources().getString(R.string.publishDate)+ "</b> :"), String.valueOf(menuItem.getPublish_date())));
		viewHolder.lastDate.setText(TextUtils.concat(Html.fromHtml("<b>"+ context.getResources().getString(R.string.LastDate)+ "</b> :"), String.valueOf(menuItem.getSubmission_date())));
		viewHolder.location.setText(TextUtils.concat(Html.fromHtml("<b>"+ context.getResources().getString(R.string.Location)+ "</b> :"), String.valueOf(menuItem.getLocation())));
		// The summary is trimmed and then rendered as HTML, so getSummary must not return null.
		viewHolder.summary.setText(Html.fromHtml(menuItem.getSummary().trim()));
		
		 // Visibility is only ever set to VISIBLE here. With a null date, the line still shows the
		 // label followed by "null" from the text set above.
		 if(menuItem.getPublish_date()!=null)
         {	 
        	 viewHolder.publishedDate.setVisibility(View.VISIBLE);
        	 menuItem.getPublish_date();
        	 if(offline==true){
			viewHolder.publishedDate.setText(TextUtils.concat(Html.fromHtml("<b>"+ context.getResources().getString(R.string.publishDate)+ "</b> :"), String.valueOf(menuItem.getPublish_date())));
			}else
			{
				viewHolder.publishedDate.setText(TextUtils.concat(Html.fromHtml("<b>"+ context.getResources().getString(R.string.publishDate)+ "</b> :"), String.valueOf(menuItem.getPublish_date())));
			}
			
         }
         
     	// Night mode paints the row black with white text. Light mode uses the
     	// list_item_background drawable, the textbody colour for the title and black for the rest.
     	// Each branch sets all eight views.
     	boolean night = customSharedPreference.getBoolean("night", false);
		if(night) {
			viewHolder.two.setBackgroundColor((Color.parseColor("#000000")));
			viewHolder.title.setTextColor(Color.WHITE);
			viewHolder.org.setTextColor(Color.WHITE);
			viewHolder.publishedDate.setTextColor(Color.WHITE);
			viewHolder.qualification.setTextColor(Color.WHITE);
			viewHolder.lastDate.setTextColor(Color.WHITE);
			viewHolder.location.setTextColor(Color.WHITE);
			viewHolder.summary.setTextColor(Color.WHITE);
		 	}
		else {	viewHolder.two.setBackground(context.getResources().getDrawable(R.drawable.list_item_background));
				viewHolder.title.setTextColor(context.getResources().getColor(R.color.textbody));
				viewHolder.org.setTextColor(Color.BLACK);
				viewHolder.publishedDate.setTextColor(Color.BLACK);
				viewHolder.qualification.setTextColor(Color.BLACK);
				viewHolder.lastDate.setTextColor(Color.BLACK);
				viewHolder.location.setTextColor(Color.BLACK);
				viewHolder.summary.setTextColor(Color.BLACK);
			}		
		}
		
		
		
		
		
		
		return convertView;
	}
	
	

	static class ViewHolderItem {
		RelativeLayout two;
		TextView title;
		TextView org;
		TextView qualification;
		TextView publishedDate;
		TextView lastDate;
		TextView location;
		TextView summary;
		
	}
	
	static class ViewHolderFirstItem {
		
		TextView text1;
		ImageView img1;
	}
}
