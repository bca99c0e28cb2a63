/*
 * Binds ItemModel entries into a list, showing position 0 as a header card and the rest as
 * news_item rows, reusing recycled views through holders stored in their tags. Binding the last
 * position calls UtilsTab.setLoading(false) before the row is built. Theme colours come from the
 * "night" preference, read on every bind, and day rows get the list_item_background drawable.
 * Tapping the header image stores a copy of the list in UtilList and opens NewDetail at position 0
 * with the list size and category.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.NewDetail;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.util.ImageLoaderGallery;
import com.zalrira.android.util.LoadImage;
import com.zalrira.android.util.UtilList;
import com.zalrira.android.util.UtilsTab;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter {

    static class ViewHolderItem {
        RelativeLayout two;
        TextView title;
        TextView publishedDate;
        ImageView thunbNail;
    }

    private Context context;
    private List<ItemModel> menuList;
    private int rowResID;
    /**
     * Both date branches below set the same text, so this flag does not change what a row shows.
     */
    boolean offline;
    public static final String LOG_TAG = "ListAdapter";
    LoadImage imgldr;
    ImageLoaderGallery img_load;
    SharedPreferences customSharedPreference;
    String category;

    public NewsAdapter(Context context, int rowResID, List<ItemModel> menuList,
                       boolean offline, String category) {
        super();
        this.context = context;
        this.rowResID = rowResID;
        this.menuList = menuList;
        this.offline = offline;
        this.category = category;
        imgldr = new LoadImage(context);
        img_load = new ImageLoaderGallery(context);
        // Opened once; only the boolean read repeats per bind.
        customSharedPreference = this.context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Fires on every bind of the final position, including rebinds when scrolling back to it;
        // with a single item, position 0 is both header and last, so the header triggers it too.
        if (position == getCount() - 1)
            UtilsTab.setLoading(false);
        if (position != 0) {
            ViewHolderItem viewHolderItem = new ViewHolderItem();
            // A recycled view is reused only when its tag holds a row holder; a header view
            // offered here is replaced by a fresh news_item row.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolderItem)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with a null parent, so layout parameters on the news_item root are
                // dropped and the list supplies defaults.
                convertView = inflater.inflate(R.layout.news_item, null);
                // Setup ViewHolder
                viewHolderItem.two = (RelativeLayout) convertView.findViewById(R.id.two);
                viewHolderItem.title = (TextView) convertView.findViewById(R.id.title);
                viewHolderItem.publishedDate = (TextView) convertView.findViewById(R.id.publishedDate);
                viewHolderItem.thunbNail = (ImageView) convertView.findViewById(R.id.thunbNail);

                convertView.setTag(viewHolderItem);
            } else {
                // Reusing the holder skips the view lookups; the old thumbnail is cleared so it
                // does not show on the new item.
                viewHolderItem = (ViewHolderItem) convertView.getTag();
                // Remove image from ImageView
                viewHolderItem.thunbNail.setImageBitmap(null);
            }

            ItemModel menuItem = menuList.get(position);

            // Set Content
            viewHolderItem.title.setText(menuItem.getTitle());
            if (menuItem.getPublishDate() != null) {
                viewHolderItem.publishedDate.setVisibility(View.VISIBLE);
                String pubdate = menuItem.getPublishDate();
                if (offline) {
                    viewHolderItem.publishedDate.setText(pubdate);
                } else {
                    viewHolderItem.publishedDate.setText(pubdate);
                }
            } else {
                // A missing date hides the view entirely, and the next dated item sets VISIBLE
                // again, so a recycled row always ends with the right state.
                viewHolderItem.publishedDate.setVisibility(View.GONE);
            }
            // The tag records which thumbnail path this ImageView was last bound to.
            viewHolderItem.thunbNail.setTag(menuItem.getThumbNailPath());
            imgldr.DisplayImage(menuItem.getThumbNailPath(), viewHolderItem.thunbNail);

            // Read on every bind, so toggling night mode recolours rows as they are redrawn.
            boolean isNightData = customSharedPreference.getBoolean("night", false);

            if (isNightData) {
                viewHolderItem.two.setBackgroundColor(Color.BLACK);
                viewHolderItem.title.setTextColor(Color.WHITE);
                viewHolderItem.publishedDate.setTextColor(Color.WHITE);
                viewHolderItem.thunbNail.setBackgroundColor(Color.BLACK);

            } else {
                // Day mode uses a drawable rather than a flat colour; night mode overwrites it
                // with solid black, and the next day bind restores the drawable.
                viewHolderItem.two.setBackground(context.getResources().getDrawable(R.drawable.list_item_background));
                viewHolderItem.title.setTextColor(Color.BLACK);
                viewHolderItem.publishedDate.setTextColor(Color.BLACK);
                viewHolderItem.thunbNail.setBackgroundColor(Color.WHITE);

            }

        } else {
            ViewHolderFirstItem viewHolder = new ViewHolderFirstItem();

            // Reuse is keyed on ViewHolderFirstItem, so only a header view is recycled for
            // position 0.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolderFirstItem)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.list_first_item,
                        parent, false);
                viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
                viewHolder.img1 = (ImageView) convertView.findViewById(R.id.img1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderFirstItem) convertView.getTag();
                // Remove image from ImageView
                viewHolder.img1.setImageBitmap(null);
            }

            // Index 0 matches the position; an empty list is never bound because getCount returns
            // 0.
            viewHolder.text1.setText(menuList.get(0).getTitle());
            img_load.DisplayImage(menuList.get(0).getBodyImage(), viewHolder.img1);
            // The listener is replaced on each bind and reads menuList and category when tapped.
            viewHolder.img1.setOnClickListener(new View.OnClickListener() {

                public void onClick(View arg0) {

                    // Hand a copy of the list to the detail screen
                    ArrayList<ItemModel> iii = new ArrayList<>();

                    for (int i = 0; i < menuList.size(); i++) {
                        iii.add(menuList.get(i));
                    }

                    Bundle extras = new Bundle();
                    // The extras carry only position 0, the size and category; with 25 items
                    // listSize is 25, while the list itself goes through UtilList before
                    // startActivity.
                    extras.putSerializable("position", 0);
                    extras.putSerializable("listSize", menuList.size());

                    extras.putSerializable("category", category);
                    Intent j = new Intent(context, NewDetail.class);
                    UtilList.setList(iii);
                    j.putExtras(extras);
                    context.startActivity(j);
                }
            });

        }
        return convertView;

    }

    /**
     * Its class in the tag tells header views from row views during reuse.
     */
    static class ViewHolderFirstItem {

        TextView text1;
        ImageView img1;
    }
}
