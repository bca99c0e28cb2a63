/*
 * Adapts a list of BudgetBlogs to list rows from budget_list_item, showing each blog's text as
 * plain text and its time. getView reuses a recycled row when its tag is a ViewHolderItem.
 * Otherwise it inflates a new row and stores its views in a holder tag. Drawing the last position
 * calls UtilsTab.setLoading(false). The list is held by reference, so later changes to it show on
 * the next redraw.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.BudgetBlogs;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.UtilsTab;

import java.util.ArrayList;

public class BudgetAllAdapter extends BaseAdapter {

	public static final String LOG_TAG = "ListAdapter";
	SharedPreferences customSharedPreference;

	private Context context;
	private ArrayList<BudgetBlogs> menuList;
	ImageLoaderGallery img_load;
	boolean offline;
	String category;
	private int rowResID;

	public BudgetAllAdapter(Context context, ArrayList<BudgetBlogs> menuList) {
		this.context = context;
		this.menuList = menuList;
		// The size is logged at construction, so a null list fails here with NullPointerException.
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
		TextView time;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only the row at index size - 1 clears the loading flag, e.g. position 9 of 10; an empty
		// list never reaches this.
		if (position == (getCount() - 1)) {
			UtilsTab.setLoading(false);
		}
		if (position >= 0) {
			ViewHolderItem viewHolder = new ViewHolderItem();

			// A null or non-holder tag fails this test and leads to a new inflation, which avoids
			// a bad cast.
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolderItem) {
				viewHolder = (ViewHolderItem) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.budget_list_item, null);
				viewHolder.two = (RelativeLayout) convertView
						.findViewById(R.id.budget_bg);
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.budgetHeading);
				viewHolder.time = (TextView) convertView
						.findViewById(R.id.timeAgo);
				convertView.setTag(viewHolder);
			}

			final BudgetBlogs itemModel = menuList.get(position);

			// Unlike the HTML-rendering budget adapter, the blog text is set as is, so any markup
			// in it shows literally.
			viewHolder.title.setText(itemModel.getBlog());

			viewHolder.time.setText(itemModel.getTime());

		}

		return convertView;
	}
}
