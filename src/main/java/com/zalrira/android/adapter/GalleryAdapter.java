/*
 * Binds news items to a list whose first row is a large lead item and whose later rows use a
 * layout chosen by the caller. Row 0 shows the first item's title and body image through
 * ImageLoaderGallery. Every other row shows a title, an optional date and a thumbnail through
 * LoadImage, with night colors read from shared preferences. After either branch, a row layout
 * that contains an ad slot either gets an ad loaded into it or has the slot hidden, depending on
 * UtilsTab.adShow.
 */
package com.zalrira.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilsTab;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {

	public static final String LOG_TAG = "ListAdapter";
	ImageLoaderGallery img_load;
	private List<ItemModel> menuList;

	private Context context;
	private int rowResID;

	LoadImage imgldr;

	SharedPreferences customSharedPreference;

	/**
	 * rowResID must name a layout that holds title, publishedDate and thunbNail views, since every
	 * row after the first sets them; the news_item container is optional.
	 */
	public GalleryAdapter(Context ctx, int rowResID, List<ItemModel> menuList) {
		this.context = ctx;
		this.rowResID = rowResID;
		this.menuList = menuList;
		imgldr = new LoadImage(ctx);
		
		img_load = new ImageLoaderGallery(ctx);
		customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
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

		RelativeLayout adContainer = null;
		if (position != 0) {
			ViewHolderItem viewHolder = new ViewHolderItem();
			// The instanceof check stops a recycled lead-row view, which carries a different
			// holder, from being cast; a fresh row is inflated instead.
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolderItem) {
				viewHolder = (ViewHolderItem) convertView.getTag();
				// Clearing the old bitmap stops a recycled row from showing the previous item's
				// thumbnail while the new one loads.
				viewHolder.thunbNail.setImageBitmap(null);
			} else {

				LayoutInflater inflater = LayoutInflater.from(context);

				convertView = inflater.inflate(rowResID, parent, false);

				viewHolder.relative = (LinearLayout)convertView.findViewById(R.id.news_item);
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.title);
				viewHolder.publishedDate = (TextView) convertView
						.findViewById(R.id.publishedDate);
				
				viewHolder.thunbNail = (ImageView) convertView
						.findViewById(R.id.thunbNail);

				convertView.setTag(viewHolder);

			}

			ItemModel itemModel = menuList.get(position);
			viewHolder.title.setText(itemModel.getTitle());
		
			// The date is shown and set only when non-null; a null date hides the view.
			if(itemModel.getPublishDate() != null){
				viewHolder.publishedDate.setVisibility(View.VISIBLE);
				viewHolder.publishedDate.setText(itemModel.getPublishDate());
			} else {
				viewHolder.publishedDate.setVisibility(View.GONE);
			}

			
			viewHolder.thunbNail.setTag(itemModel.getThumbNailPath());
			imgldr.DisplayImage(itemModel.getThumbNailPath(),
					viewHolder.thunbNail);
			// Night colors are applied only when the layout has a news_item container; otherwise
			// the text keeps the layout's own colors.
			boolean night = customSharedPreference.getBoolean("night",
					false);
			if(viewHolder.relative!=null){
			if (night) {

				viewHolder.relative.setBackgroundColor(Color.BLACK);
				viewHolder.title.setTextColor(Color.WHITE);
				viewHolder.publishedDate.setTextColor(Color.WHITE);
				viewHolder.thunbNail.setBackgroundColor(Color.BLACK);
			} else {
				viewHolder.relative.setBackgroundColor(Color.WHITE);
				viewHolder.title.setTextColor(Color.BLACK);
				viewHolder.publishedDate.setTextColor(Color.BLACK);
				viewHolder.thunbNail.setBackgroundColor(Color.WHITE);
			}
			}

		} else {
			ViewHolderFirstItem viewHolder = new ViewHolderFirstItem();
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolderFirstItem) {
				viewHolder = (ViewHolderFirstItem) convertView.getTag();
				viewHolder.img1.setImageBitmap(null);
			} else {

				convertView = LayoutInflater.from(context).inflate(
						R.layout.list_first_item, parent, false);
				viewHolder.text1 = (TextView) convertView
						.findViewById(R.id.text1);
				viewHolder.img1 = (ImageView) convertView
						.findViewById(R.id.img1);
				convertView.setTag(viewHolder);

			}

			// Position 0 always maps to the first list item, and only its body image is shown, not
			// its thumbnail.
			viewHolder.text1.setText(menuList.get(0).getTitle());
			img_load.DisplayImage(menuList.get(0).getBodyImage(),
					viewHolder.img1);

		}

		// any row layout that has an ad slot gets an ad or hides the slot
		adContainer = (RelativeLayout) convertView
				.findViewById(R.id.adlayoutBelowTop);

		if (adContainer != null) {

			// adShow is compared ignoring case. The context is cast to Activity for the ad loader,
			// so this adapter needs an Activity context whenever ads are on.
			if (UtilsTab.adShow.equalsIgnoreCase("yes")) {

				LinearLayout adViewlayout_article=(LinearLayout) convertView.findViewById(R.id.adBelowImage);
				LoadAds.getAdmobAdsArticle((Activity)context, adViewlayout_article);
				
				
			} else {
				// Any value other than "yes" hides the whole ad slot.
				adContainer.setVisibility(View.GONE);
			}

		}

		return convertView;
	}

	static class ViewHolderItem {
		LinearLayout relative;
		TextView title;
		ImageView thunbNail;
		TextView publishedDate;
	}

	static class ViewHolderFirstItem {
		TextView text1;
		ImageView img1;
		RelativeLayout relative;

	}
}
