/*
 * Binds ItemModel entries into rows built from the layout passed in, each showing a title and
 * thumbnail, with the same layout for every position. Recycled views are reused through a holder
 * in their tag and cleared of the old image and title before rebinding. Colours follow the "night"
 * preference read on every bind, and they are applied before the content, which sits in a try
 * block so a row is returned even when its item cannot be drawn.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadImage;

import java.util.List;

public class RelatedNewsAdapter extends BaseAdapter {
	private Context context;
	private List<ItemModel> menuList;
	private int rowResID;
	boolean offline;
	public static final String LOG_TAG = "ListAdapter";
	LoadImage imgldr;
	ImageLoaderGallery img_load;
	SharedPreferences customSharedPreference;
	String category;

	static class ViewHolderItem {
		LinearLayout relative;
		TextView title;

		ImageView thunbNail;
	}

	public RelatedNewsAdapter(Context context, int rowResID,
			List<ItemModel> menuList, String category) {
		super();
		this.context = context;

		this.rowResID = rowResID;
		this.menuList = menuList;
		this.offline = offline;
		// The preference file is opened once here; only the boolean read repeats on each bind.
		customSharedPreference = this.context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		this.category = category;
		imgldr = new LoadImage(context);
		img_load = new ImageLoaderGallery(context);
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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolderItem viewHolderItem = new ViewHolderItem();
		// Any view whose tag is not a ViewHolderItem is replaced by a fresh inflation of rowResID.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolderItem)) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(rowResID, parent, false);

			// Setup ViewHolder
			viewHolderItem.relative = (LinearLayout) convertView
					.findViewById(R.id.relateditem_layout);
			viewHolderItem.title = (TextView) convertView
					.findViewById(R.id.news_text);
			viewHolderItem.thunbNail = (ImageView) convertView
					.findViewById(R.id.news_image);
			convertView.setTag(viewHolderItem);
		} else {
			viewHolderItem = (ViewHolderItem) convertView.getTag();
			// Remove image from ImageView
			viewHolderItem.thunbNail.setImageBitmap(null);
			// Clearing the title too means a row whose content fails below shows blank text
			// instead of the previous item's title.
			viewHolderItem.title.setText("");
		}

		// Colours are set before the content, so even a row that fails to bind gets the current
		// theme.
		boolean isNightData = customSharedPreference.getBoolean("night", false);
		if (isNightData) {
			viewHolderItem.relative.setBackgroundColor(Color.BLACK);
			viewHolderItem.title.setTextColor(Color.WHITE);
			viewHolderItem.thunbNail.setBackgroundColor(Color.BLACK);

		} else {
			viewHolderItem.relative.setBackgroundColor(Color.WHITE);
			viewHolderItem.title.setTextColor(Color.BLACK);
			viewHolderItem.thunbNail.setBackgroundColor(Color.WHITE);
		}

		// An out-of-range position or a null item throws in here and is caught, so the view is
		// returned with only the clearing and colours applied.
		try {
			ItemModel menuItem = menuList.get(position);

			// Set Content
			viewHolderItem.title.setText(menuItem.getTitle());
			if (menuItem.getPublishDate() != null) {

				String pubdate = menuItem.getPublishDate();
				if (offline) {
				}
			}
			// The tag records which thumbnail path this ImageView was last bound to.
			viewHolderItem.thunbNail.setTag(menuItem.getThumbNailPath());
			imgldr.DisplayImage(menuItem.getThumbNailPath(),
					viewHolderItem.thunbNail);
		} catch (Exception e) {
			// Leave the row as it is
		}
		return convertView;

	}
}
