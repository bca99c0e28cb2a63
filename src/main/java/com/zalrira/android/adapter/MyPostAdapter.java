/*
 * Shows CJitem posts as rows with author, title, description, date, like and comment counts,
 * location, review status, avatar and optional media. Views are inflated once per recycled row and
 * reached through a ViewHolder stored as the view tag, and images load with Picasso. The status
 * label comes from post_status and, for accepted posts, from editor_status. The media area shows
 * an image, an image with a play icon, a video-only icon or nothing, depending on which paths are
 * non-empty.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.CJitem;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Dateutilis;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyPostAdapter extends ArrayAdapter<CJitem> {

	private ArrayList<CJitem> data;
	private LayoutInflater inflater = null;
	private Context mContext;

	public MyPostAdapter(Context context, ArrayList<CJitem> dataList) {
		// Resource 0 is passed because getView inflates its own layout. The superclass's own list
		// stays empty, so count and items are served from data instead.
		super(context, 0);
		mContext = context;
		data = dataList;

		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return data != null ? data.size() : 0;
	}

	@Override
	public CJitem getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// Only a null convertView triggers inflation; any non-null view is assumed to carry a
		// ViewHolder tag.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.my_posts_list_row, null);
			holder = new ViewHolder();
			holder.userName = (TextView) vi.findViewById(R.id.tv_user_name);
			holder.tvTitle = (TextView) vi.findViewById(R.id.tv_post_title);
			holder.tvPostedOn = (TextView) vi.findViewById(R.id.tv_post_time);
			holder.tvDesc = (TextView) vi.findViewById(R.id.tv_post_desc);
			holder.userLoc = (TextView) vi.findViewById(R.id.tv_user_location);
			holder.tvLikeComment = (TextView) vi
					.findViewById(R.id.tv_post_like_comment);
			holder.tvPostStatus = (TextView) vi.findViewById(R.id.tv_post_status);
			holder.userImage = (CircularImageView) vi
					.findViewById(R.id.im_user_image);
			holder.postImage = (ImageView) vi.findViewById(R.id.im_post_image);
			holder.videoIcon = (ImageView) vi
					.findViewById(R.id.im_post_video_icon);
			holder.videoIconplay = (ImageView) vi
					.findViewById(R.id.im_post_video_icon_play);

			vi.setTag(holder);

		} else {
			holder = (ViewHolder) vi.getTag();
		}
		final CJitem singleArticle = data.get(position);

		// The "" + prefix turns a null field into the text "null" instead of throwing.
		holder.userName.setText("" + singleArticle.asked_by);
		holder.tvPostedOn.setText(Dateutilis.convertServerDate(singleArticle.posted_on));
		holder.tvTitle.setText("" + singleArticle.title);
		holder.tvDesc.setText("" + singleArticle.description);
		// For example, vote_count 3 and ans_count 5 produce "3 Likes   5 Comments ".
		holder.tvLikeComment.setText("" + singleArticle.vote_count + " Likes "
				+ "  " + singleArticle.ans_count + " Comments ");

		// If all three fields are empty, the row shows "N/A". If both city and state are set, it
		// shows "city , state". Otherwise it shows the raw location, even when that is empty, as
		// with only a city and no location.
		if (TextUtils.isEmpty(singleArticle.city_str)  && TextUtils.isEmpty(singleArticle.state_str) && TextUtils.isEmpty(singleArticle.location)) {
			holder.userLoc.setText("N/A");
		} else if (!TextUtils.isEmpty(singleArticle.city_str)
				&& !TextUtils.isEmpty(singleArticle.state_str)) {
			holder.userLoc.setText(singleArticle.city_str + " , "
					+ singleArticle.state_str);
		} else {
			holder.userLoc.setText(singleArticle.location);
		}

		// "0" maps to Submitted, "-1" to Rejected, and "1" defers to editor_status values 1, 2 and
		// 3 or falls back to Accepted. Any other post_status keeps the text a recycled row already
		// had.
		holder.tvPostStatus.setVisibility(View.VISIBLE);
		if(singleArticle.post_status.equalsIgnoreCase("0")){
			holder.tvPostStatus.setText("Submitted");
		}else if(singleArticle.post_status.equalsIgnoreCase("-1")){
			holder.tvPostStatus.setText("Rejected");
		}
		else if(singleArticle.post_status.equalsIgnoreCase("1")){
			if(singleArticle.editor_status.equalsIgnoreCase("1")){
				holder.tvPostStatus.setText("Need more info");
			}else if(singleArticle.editor_status.equalsIgnoreCase("2")){
				holder.tvPostStatus.setText("Approved for Publising");
			}else if(singleArticle.editor_status.equalsIgnoreCase("3")){
				holder.tvPostStatus.setText("Publised in web/print");
			}else{
				holder.tvPostStatus.setText("Accepted");
			}
		}

		
		// When the avatar is empty, any pending Picasso load for this recycled view is cancelled
		// first, so it cannot replace the default image later.
		if (!TextUtils.isEmpty(singleArticle.user_image)) {

			Picasso.get().load(singleArticle.user_image)
					.placeholder(R.drawable.defoult_img) // optional
					.error(R.drawable.defoult_img) // optional
					.into(holder.userImage);
		} else {
			Picasso.get().cancelRequest(holder.userImage);
			holder.userImage.setImageResource(R.drawable.defoult_img);
		}

		// Both paths set: the thumbnail shows with the play overlay, and the standalone video icon
		// is hidden.
		if ((singleArticle.imagepath.length() > 0)
				&& (singleArticle.videopath.length() > 0)) {
			holder.postImage.setVisibility(View.VISIBLE);
			holder.videoIconplay.setVisibility(View.VISIBLE);
			holder.videoIcon.setVisibility(View.GONE);
			Picasso.get().load(singleArticle.imagepath)
					.placeholder(R.drawable.news_detail_image) // optional
					.error(R.drawable.news_detail_image) // optional
					.into(holder.postImage);

		} else if ((singleArticle.videopath.length() > 0)
				&& (singleArticle.imagepath.length() == 0)) {
			// Video without an image: only the standalone video icon shows.
			holder.videoIcon.setVisibility(View.VISIBLE);

			holder.postImage.setVisibility(View.GONE);
			holder.videoIconplay.setVisibility(View.GONE);

		} else if ((singleArticle.videopath.length() == 0)
				&& (singleArticle.imagepath.length() > 0)) {
			holder.postImage.setVisibility(View.VISIBLE);
			holder.videoIcon.setVisibility(View.GONE);
			holder.videoIconplay.setVisibility(View.GONE);
			Picasso.get().load(singleArticle.imagepath)
					.placeholder(R.drawable.news_detail_image) // optional
					.error(R.drawable.news_detail_image) // optional
					.into(holder.postImage);

		} else {
			// Neither path set: all three media views are hidden so recycled rows show no stale
			// media.
			holder.postImage.setVisibility(View.GONE);
			holder.videoIcon.setVisibility(View.GONE);
			holder.videoIconplay.setVisibility(View.GONE);

		}

		return vi;
	}

	public static class ViewHolder {
		public TextView userName;
		public TextView tvTitle;
		public TextView tvDesc;
		public TextView userLoc;
		public CircularImageView userImage;
		public ImageView postImage;
		public ImageView videoIcon;
		public TextView tvPostedOn;
		public TextView tvLikeComment;
		public TextView tvPostStatus;
		public ImageView videoIconplay;

	}

}
