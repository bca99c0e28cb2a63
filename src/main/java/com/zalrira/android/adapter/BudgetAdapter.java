/*
 * Adapts a list of BudgetBlogs to list rows, each showing the blog text rendered as HTML and its
 * time. getView reuses a recycled row when its tag is a ViewHolderItem. Otherwise it inflates
 * blog_layout and caches the row's views in a new holder. Drawing the last position calls
 * UtilsTab.setLoading(false). The list is held by reference, so getCount and getView see it as it
 * is at each call.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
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

public class BudgetAdapter extends BaseAdapter {

	public static final String LOG_TAG = "ListAdapter";
	SharedPreferences customSharedPreference;

	private Context context;
	private ArrayList<BudgetBlogs> menuList;
	ImageLoaderGallery img_load;
	boolean offline;
	String category;
	private int rowResID;

	public BudgetAdapter(Context context, ArrayList<BudgetBlogs> menuList) {
		this.context = context;
		this.menuList = menuList;
		// Reading size here means a null list throws NullPointerException at construction.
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
		TextView publishedDate;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// For a list of 5, drawing position 4 clears the loading flag; for an empty list
		// getCount() - 1 is -1, which no position matches, so the flag is not cleared here.
		if (position == (getCount() - 1)) {
			UtilsTab.setLoading(false);
		}
		if (position >= 0) {
			// A fresh holder is made on every call but is replaced by the cached one when a row is
			// reused.
			ViewHolderItem viewHolder = new ViewHolderItem();

			// The instanceof test is false for a null tag or a foreign tag, so such views are
			// replaced by a newly inflated row instead of being cast.
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolderItem) {
				viewHolder = (ViewHolderItem) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.blog_layout, null);
				viewHolder.two = (RelativeLayout) convertView
						.findViewById(R.id.budgetbg);
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.budget_title);
				viewHolder.publishedDate = (TextView) convertView
						.findViewById(R.id.budget_time);
				convertView.setTag(viewHolder);
			}

			final BudgetBlogs itemModel = menuList.get(position);
			
			// getBlog().toString() throws on a null blog; Html.fromHtml turns markup into styled
			// text, e.g. "<b>Tax</b> cut" shows "Tax" in bold.
			viewHolder.title.setText(Html.fromHtml(itemModel.getBlog().toString()));
			
			viewHolder.publishedDate.setText(itemModel.getTime());
			
			
		}

		return convertView;
	}
}
