/*
 * Binds a list of commodity entries to rows that show a name, a thumbnail and an impact marker.
 * The adapter keeps the caller's list reference, so every count, item and row comes from that
 * list. getView reuses a row's view holder when the recycled view carries one and otherwise
 * inflates commodity_item, then fills the row. It also clears the loading flag in UtilsTab once
 * the last row is drawn.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.CommodityItem;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.UtilsTab;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CommodityAllAdapter extends BaseAdapter {
	public static final String LOG_TAG = "ListAdapter";
	boolean offline;
	String category;
	ImageLoaderGallery img_load;
	private ArrayList<CommodityItem> menuList;

	private Context context;
	private int rowResID;

	SharedPreferences customSharedPreference;

	/**
	 * Logging the list size on construction means menuList must be non-null.
	 */
	public CommodityAllAdapter(Context ctx, ArrayList<CommodityItem> menuList) {
		this.context = ctx;
		this.menuList = menuList;
		Log.d("this.menuList", "" + this.menuList.size());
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

		// Drawing the last row is treated as the end of loading, so the flag is cleared there; in
		// a 10-item list that is position 9.
		if (position == getCount() - 1) {
			UtilsTab.setLoading(false);
		}
		if (position >= 0) {
			ViewHolderItem viewHolder = new ViewHolderItem();
			// The instanceof check stops a view tagged with some other object from being cast;
			// such a view is replaced by a fresh inflate.
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolderItem) {
				viewHolder = (ViewHolderItem) convertView.getTag();
			} else {

				convertView = LayoutInflater.from(context).inflate(
						R.layout.commodity_item, null);
				viewHolder.two = (RelativeLayout) convertView
						.findViewById(R.id.commoditybg);
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.commodity_title);
				viewHolder.thunbNail = (ImageView) convertView
						.findViewById(R.id.commodity_img);
				viewHolder.impact = (ImageView) convertView
						.findViewById(R.id.commodity_impact);
				convertView.setTag(viewHolder);
			}

			CommodityItem itemModel = menuList.get(position);
			viewHolder.title.setText(itemModel.getCommodity_name());
			// Impact is compared ignoring case, so "UP" counts as "up". A null impact throws here,
			// and any other value gets the dash drawable.
			if (itemModel.getImpact().equalsIgnoreCase("up")) {
				viewHolder.impact.setBackground(context.getResources()
						.getDrawable(R.drawable.red_thumb));

			} else if (itemModel.getImpact().equalsIgnoreCase("down")) {
				viewHolder.impact.setBackground(context.getResources()
						.getDrawable(R.drawable.green_thumb));

			} else {
				viewHolder.impact.setBackground(context.getResources()
						.getDrawable(R.drawable.dash));
			}
			// Picasso shows list_icon while the thumbnail loads and again if the load fails.
			Picasso.get().load(itemModel.getImg_thumb())
			.placeholder(R.drawable.list_icon)
			.error(R.drawable.list_icon)		
			.into(viewHolder.thunbNail);

		}

		return convertView;
	}

	static class ViewHolderItem {
		RelativeLayout two;
		TextView title;
		ImageView thunbNail;
		ImageView impact;

	}

}
