/*
 * Binds CommodityItem entries to list rows showing the commodity name, an impact marker and a
 * thumbnail that Picasso loads. getView reuses a recycled row whose tag is a ViewHolderItem.
 * Otherwise it inflates commodity_item and caches its views in a new holder. Drawing the last
 * position calls UtilsTab.setLoading(false). The list is held by reference and read on every call.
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

public class CommodityAdapter extends BaseAdapter {

	public static final String LOG_TAG = "ListAdapter";
	SharedPreferences customSharedPreference;

	private Context context;
	private ArrayList<CommodityItem> menuList;
	ImageLoaderGallery img_load;
	boolean offline;
	String category;
	private int rowResID;

	public CommodityAdapter(Context context, ArrayList<CommodityItem> menuList) {
		this.context = context;
		this.menuList = menuList;
		// Logging the size makes a null list throw at construction.
		Log.d("this.menuList", "" + this.menuList.size());
		img_load = new ImageLoaderGallery(context);
		customSharedPreference = (this.context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE));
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

	static class ViewHolderItem {
		RelativeLayout two;
		TextView title;
		ImageView thunbNail;
		ImageView impact;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// In a 3-item list, position 2 clears the loading flag; an empty list gives -1, which no
		// position matches.
		if (position == (getCount() - 1)) {
			UtilsTab.setLoading(false);
		}
		if (position >= 0) {
			ViewHolderItem viewHolder = new ViewHolderItem();

			// A null or foreign tag fails the test and leads to a new inflation, so no bad cast is
			// made.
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

			final CommodityItem itemModel = menuList
					.get(position);
			viewHolder.title.setText(itemModel.getCommodity_name());
			// The impact is compared ignoring case: "UP" or "up" gives red_thumb, "down" gives
			// green_thumb, and any other text, even "", gives dash. A null impact throws. Each
			// branch sets the background, so a reused row keeps no stale marker.
			if (itemModel.getImpact().equalsIgnoreCase("up")) {
				viewHolder.impact.setBackground(context.getResources()
						.getDrawable(R.drawable.red_thumb));
			}

			else if (itemModel.getImpact().equalsIgnoreCase("down")) {
				viewHolder.impact.setBackground(context.getResources()
						.getDrawable(R.drawable.green_thumb));
			} else {
				viewHolder.impact.setBackground(context.getResources()
						.getDrawable(R.drawable.dash));
			}
			// The same list_icon serves as placeholder while loading and as the image on failure;
			// binding a new load to the same ImageView replaces Picasso's earlier request for that
			// view.
			Picasso.get().load(itemModel.getImg_thumb())
					.placeholder(R.drawable.list_icon)
					.error(R.drawable.list_icon)
					.into(viewHolder.thunbNail);
			
		}

		return convertView;
	}
}
