/*
 * Builds a sectioned news list in which row 0 is a large lead story and later rows are either
 * stories or section headers. Rows are appended through addItem or addSectionHeaderItem, and the
 * second also records the header positions in a sorted set that getItemViewType consults. The lead
 * row is drawn instead from the separate menuList passed to the constructor. getView picks a
 * holder for each kind of row and fills the text, thumbnail, summary visibility and night colors
 * from shared preferences. It also wires click handlers that open other screens; tapping the lead
 * row hands a copy of menuList to UtilList before the detail screen starts.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.ZalriraHome;
import com.branorex.zalrira.android.activity.LocalNews;
import com.branorex.zalrira.android.activity.NewDetail;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.Tech;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class CustomAdapter extends BaseAdapter {

	public static final int TYPE_ITEM = 0;
	private static final int TYPE_SEPARATOR = 1;

	private List<ItemModel> mData = new ArrayList<ItemModel>();
	/**
	 * Holds the positions in mData of header rows; the TreeSet keeps them unique, and contains()
	 * decides each row's view type.
	 */
	private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
	String summaryNews = "";
	Context context;
	LoadImage imgldr;

	boolean offline;
	String category;

	List<ItemModel> menuList;
	private LayoutInflater mInflater;
	ImageLoaderGallery img_load;

	SharedPreferences customSharedPreference;

	public CustomAdapter(Context context, boolean offline, String category,
			List<ItemModel> menuList) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imgldr = new LoadImage(context);
		this.context = context;
		this.offline = offline;
		this.category = category;
		this.menuList = menuList;
		img_load = new ImageLoaderGallery(context);
		customSharedPreference = this.context.getSharedPreferences(
				"myCustomSharedPrefs", Context.MODE_PRIVATE);
		// The summary preference is read only once, here, so a change takes effect only in a new
		// adapter. The default "sum" keeps summaries hidden.
		summaryNews = customSharedPreference.getString("summary", "sum");
	}

	public void addItem(final ItemModel item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	public void addSectionHeaderItem(final ItemModel item) {
		mData.add(item);
		// The header's own index is recorded right after the add. With two items already present,
		// the header lands at index 2 and 2 goes into sectionHeader.
		sectionHeader.add(mData.size() - 1);
		notifyDataSetChanged();
	}

	/**
	 * Counts the header rows added through addSectionHeaderItem, not ListView header views.
	 */
	public int getHeaderViewsCount() {
		return sectionHeader.size();

	}

	@Override
	public int getItemViewType(int position) {
		return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}

	@Override
	public int getViewTypeCount() {
		// Two view kinds are reported, item and separator, matching the values getItemViewType
		// returns; the lead row reuses one of these types.
		return 2;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Row 0 takes the lead-story branch below whatever mData holds at that index.
		if (position != 0) {
			ViewHolder holder = null;
			int type = getItemViewType(position);

			// Row 0 shares a view type with other rows yet carries a ViewHolderFirstItem tag, so
			// the instanceof check makes such a recycled view be inflated afresh instead of cast.
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolder) {

				holder = (ViewHolder) convertView.getTag();
				if (holder.thunbNail != null) {
					// Clears the previous row's bitmap so it is not shown until the new thumbnail
					// loads.
					holder.thunbNail.setImageBitmap(null);

				}
			} else {

				holder = new ViewHolder();
				switch (type) {
				case TYPE_ITEM:

					convertView = LayoutInflater.from(context).inflate(
							R.layout.big_news_item, null);

					holder.relative = (RelativeLayout) convertView
							.findViewById(R.id.two);
					holder.title = (TextView) convertView
							.findViewById(R.id.title);
					holder.publishedDate = (TextView) convertView
							.findViewById(R.id.publishedDate);
					holder.thunbNail = (ImageView) convertView
							.findViewById(R.id.thunbNail);
					holder.textSummary = (TextView) convertView
							.findViewById(R.id.summary);

					break;
				case TYPE_SEPARATOR:

					convertView = mInflater.inflate(R.layout.snippet_item2,
							null);
					holder.textView = (TextView) convertView
							.findViewById(R.id.textSeparator);
					holder.read_more = (ImageButton) convertView
							.findViewById(R.id.read_more);
					// This is saved once for each inflated view, before any binding has changed
					// it, so it holds the value the layout gave.
					holder.readMoreVisibility = holder.read_more.getVisibility();

					break;
				}
				// Only separator holders have a textView. These fixed labels for positions 1 to 3
				// are set only when a view is first inflated and are replaced when the row is
				// bound below.
				if (holder.textView != null) {

					if (position == 1) {
						holder.textView.setText("न्यूज़".trim());
					}
					if (position == 2) {
						holder.textView.setText("मनोरंजन".trim());
					}
					if (position == 3) {
						holder.textView.setText("क्रिकेट".trim());
					}

				}

				convertView.setTag(holder);
			}
			int rowType = getItemViewType(position);
			ItemModel tempItem;
			tempItem = mData.get(position);

			switch (rowType) {
			case TYPE_ITEM:

				holder.title.setText(tempItem.getTitle());
				holder.publishedDate.setText(tempItem.getPublishDate());

				holder.thunbNail.setTag(tempItem.getThumbNailPath());
				holder.textSummary.setText(tempItem.getDesc());

				// Any stored value other than "sum", compared ignoring case, shows the summary and
				// makes the title bold.
				if (summaryNews.equalsIgnoreCase("sum")) {

					holder.textSummary.setVisibility(View.GONE);

				} else {

					holder.textSummary.setVisibility(View.VISIBLE);
					holder.title.setTypeface(null, Typeface.BOLD);

				}
				imgldr.DisplayImage(tempItem.getThumbNailPath(), holder.thunbNail);
				// Night mode is read on every bind, unlike the summary setting, so toggling it
				// shows on any row redrawn afterwards.
				boolean night = customSharedPreference.getBoolean("night",
						false);
				if (night) {

					holder.relative.setBackgroundColor(Color.BLACK);
					holder.title.setTextColor(Color.WHITE);
					holder.publishedDate.setTextColor(Color.WHITE);
					holder.thunbNail.setBackgroundColor(Color.BLACK);
					holder.textSummary.setTextColor(Color.WHITE);

				} else {
					holder.relative.setBackground(context.getResources()
							.getDrawable(R.drawable.list_item_background));
					holder.title.setTextColor(Color.BLACK);
					holder.publishedDate.setTextColor(Color.BLACK);
					holder.textSummary.setTextColor(Color.BLACK);
					holder.thunbNail.setBackgroundColor(Color.WHITE);

				}

				break;
			case TYPE_SEPARATOR:

				// getType must be non-null here; trimming first lets a padded value such as "
				// national " match.
				String sectionType = tempItem.getType().trim();

				// Only a "राज्य" separator makes read_more visible; otherwise its visibility is
				// restored to the one the layout gave it.
				if (sectionType.equalsIgnoreCase("राज्य".trim())) {
					holder.read_more.setVisibility(View.VISIBLE);
				} else {
					holder.read_more.setVisibility(holder.readMoreVisibility);
				}

				// Known English type names map to fixed labels, compared ignoring case; any other
				// type is shown as its trimmed raw text.
				if ((tempItem.getType().trim()).equalsIgnoreCase("national")) {
					holder.textView.setText("राष्ट्रीय");
				} else if ((tempItem.getType().trim())
						.equalsIgnoreCase("technology")) {
					holder.textView.setText("टेक ज्ञान");
				} else if ((tempItem.getType().trim())
						.equalsIgnoreCase("entertainment")) {
					holder.textView.setText("मनोरंजन");
				} else if ((tempItem.getType().trim())
						.equalsIgnoreCase("cricket")) {
					holder.textView.setText("क्रिकेट");
				} else {

					holder.textView.setText(tempItem.getType().trim());
				}

				// "read more" opens the screen that matches the section at this position
				holder.read_more.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (position == 7) {
							Intent i = new Intent(context, ZalriraHome.class);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("tabName", "राष्ट्रीय".trim());
							context.startActivity(i);
						}
						if (position == 15) {

							Intent i = new Intent(context, ZalriraHome.class);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("tabName", "क्रिकेट".trim());
							context.startActivity(i);
						}

						else if (position == 23) {
							Intent i = new Intent(context, ZalriraHome.class);
							i.putExtra("tabName", "मनोरंजन".trim());
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(i);
						} else if (position == 31) {
							Intent i = new Intent(context, Tech.class);
							i.putExtra("tabName", "टेक न्यूज".trim());
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(i);

						} else if (position == 39) {
							// Unlike the other branches, this one adds no flags and no tabName
							// extra.
							Intent intent = new Intent(context, LocalNews.class);
							context.startActivity(intent);
						}

					}

				});

				break;
			}
		} else {

			ViewHolderFirstItem viewHolder = new ViewHolderFirstItem();
			if (convertView != null
					&& convertView.getTag() instanceof ViewHolderFirstItem) {
				viewHolder = (ViewHolderFirstItem) convertView.getTag();
				viewHolder.img1.setImageBitmap(null);
			} else {

				convertView = LayoutInflater.from(context).inflate(
						R.layout.big_list_first_item, parent, false);
				viewHolder.bigSummary = (RelativeLayout) convertView
						.findViewById(R.id.adlayoutBelowTop);
				viewHolder.text1 = (TextView) convertView
						.findViewById(R.id.text1);
				viewHolder.img1 = (ImageView) convertView
						.findViewById(R.id.img1);
				viewHolder.firstSummary = (TextView) convertView
						.findViewById(R.id.firstSummary);
				convertView.setTag(viewHolder);

			}

			// The lead row reads its title, summary and body image from menuList, so menuList
			// needs at least one item even when mData is filled.
			viewHolder.text1.setText(menuList.get(0).getTitle());
			viewHolder.firstSummary.setText(menuList.get(0).getDesc());

			boolean night = customSharedPreference.getBoolean("night",
					false);
			if (night) {

				viewHolder.bigSummary.setBackgroundColor(Color.BLACK);
				viewHolder.firstSummary.setTextColor(Color.WHITE);
			} else {
				viewHolder.bigSummary.setBackgroundColor(Color.WHITE);
				viewHolder.firstSummary.setTextColor(Color.BLACK);
			}
			if (summaryNews.equalsIgnoreCase("sum")) {

				viewHolder.firstSummary.setVisibility(View.GONE);

			} else {

				viewHolder.firstSummary.setVisibility(View.VISIBLE);

			}
			img_load.DisplayImage(menuList.get(0).getBodyImage(),
					viewHolder.img1);
			viewHolder.firstSummary.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The new ArrayList is a shallow copy handed to UtilList, so adding or
					// removing items in menuList later does not change the list the detail screen
					// reads. menuList's size goes into the bundle as listSize.
					ArrayList<ItemModel> listCopy = new ArrayList<ItemModel>();
					for (int i = 0; i < menuList.size(); i++) {
						listCopy.add(menuList.get(i));
					}

					Bundle tBunble = new Bundle();
					tBunble.putSerializable("position", 0);
					tBunble.putSerializable("listSize", menuList.size());
					tBunble.putSerializable("category", category);
					tBunble.putSerializable("subcategory", "business");

					Intent intent = new Intent(context, NewDetail.class);
					UtilList.setList(listCopy);
					intent.putExtras(tBunble);
					context.startActivity(intent);
				}
			});
			// Tapping the image does the same as tapping the summary: it opens NewDetail at
			// position 0.
			viewHolder.img1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ArrayList<ItemModel> listCopy = new ArrayList<ItemModel>();
					for (int i = 0; i < menuList.size(); i++) {
						listCopy.add(menuList.get(i));
					}

					Bundle tBunble = new Bundle();
					tBunble.putSerializable("position", 0);
					tBunble.putSerializable("listSize", menuList.size());
					tBunble.putSerializable("category", category);
					tBunble.putSerializable("subcategory", "business");

					Intent intent = new Intent(context, NewDetail.class);
					UtilList.setList(listCopy);
					intent.putExtras(tBunble);
					context.startActivity(intent);
				}
			});

		}

		return convertView;

	}

	/**
	 * Holds the views of either an item row or a separator row. The fields of the other kind stay
	 * null, which is why textView and thunbNail are checked before use.
	 */
	public static class ViewHolder {
		TextView title;
		public TextView textView;
		TextView publishedDate;
		TextView textSummary;
		ImageButton read_more;
		int readMoreVisibility;
		RelativeLayout relative;
		ImageView thunbNail;
	}

	/**
	 * Holds the lead row's views; it is used only at position 0.
	 */
	static class ViewHolderFirstItem {
		TextView text1;
		ImageView img1;
		RelativeLayout bigSummary;
		TextView firstSummary;

	}
}
