/*
 * Supplies one icon view per HomeItem to an AdapterView. Each row's image is first read
 * synchronously from the file that FileCache gives for the item's image URL. If that file is
 * missing or cannot be decoded, an ImageDownloaderTask is started with the row's ImageView.
 */
package com.zalrira.menu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.menu.images.util.FileCache;
import com.zalrira.menu.model.HomeItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class CustomAppIconAdapter extends BaseAdapter {
	private String type, actionUrl, webUrl;
	private LayoutInflater layoutInflater;
	private ArrayList<HomeItem> listData;
	private Context context;

	public CustomAppIconAdapter(Context context,
			ArrayList<HomeItem> homeMenuItems) {
		this.listData = homeMenuItems;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);

	}

	/**
	 * Sets only the inflater; listData and context stay null.
	 */
	public CustomAppIconAdapter(Context ctx) {
		layoutInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it changes whenever the list order changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view already has its ViewHolder tag, so inflating and calling findViewById
		// happen only once for each new row view.
		if (convertView == null) {

			convertView = layoutInflater.inflate(R.layout.apps, null);
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.appicon);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		type = listData.get(position).getType();

		actionUrl = listData.get(position).getActionUrl().trim();
		webUrl = listData.get(position).getWebViewUrl();
		holder.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				type = listData.get(position).getType();
				actionUrl = listData.get(position).getActionUrl().trim();
				webUrl = listData.get(position).getWebViewUrl().trim();
				if (type.equalsIgnoreCase("playstore")) {

				} else if (type.equalsIgnoreCase("native")) {

				}

			}
		});

		// This check guards against a layout without an appicon view, where findViewById returns
		// null.
		if (holder.imageView != null) {

			File f = new FileCache(context).getFile(listData.get(position)
					.getImgUrl());
			Bitmap b = decodeFile(f);

			// A null bitmap means no cached file or undecodable data, so the download path fills
			// the view instead.
			if (b != null) {
				holder.imageView.setImageBitmap(b);
			} else {
				ImageDownloaderTask imgDownloader = new ImageDownloaderTask(
						context, holder.imageView);
				imgDownloader.execute(listData.get(position).getImgUrl());
			}
		}

		return convertView;

	}

	private Bitmap decodeFile(File f) {
		Bitmap b = null;
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			// false means the full bitmap is decoded, not just its size.
			o.inJustDecodeBounds = false;

			FileInputStream fis = new FileInputStream(f);
			try {
				b = BitmapFactory.decodeStream(fis, null, o);
			} finally {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}

		} catch (FileNotFoundException e) {
		}
		return b;
	}

	/**
	 * Caches the ImageView lookup for each inflated row.
	 */
	static class ViewHolder {
		ImageView imageView;
	}

}
