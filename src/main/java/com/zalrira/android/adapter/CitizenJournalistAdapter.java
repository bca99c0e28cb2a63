/*
 * Binds citizen-journalist posts to rows that show author, location, time, title, text, like and
 * comment counts, an avatar, and a media area chosen by which of the image and video paths are
 * set. Each row's share and like layouts are tagged with the row position, and their click
 * handlers parse that tag back into an index into data. Sharing passes title and description to
 * Helper.shareArticle. Liking checks a stored login flag and, when online, sends the user and post
 * ids through MyAsyncTask; a reply whose error is "0" marks the item liked and redraws the row if
 * it still shows that post. The list is held by reference and updated in place with set.
 */
package com.zalrira.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.zalrira.android.activity.Login;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.CJitem;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Dateutilis;
import com.zalrira.android.util.Helper;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.zalrira.fragments.CitizenJournalistFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CitizenJournalistAdapter extends ArrayAdapter<CJitem>{
	SharedPreferences customSharedPreference;
	private LayoutInflater inflater=null;
	private List<CJitem> data;
	Context mContext;
	public CitizenJournalistFragment mFragment;

	private boolean loading = false;

	public CitizenJournalistAdapter(Context context , CitizenJournalistFragment fragment , ArrayList<CJitem> dataList) {
		// The superclass gets no list, so ArrayAdapter's own storage stays empty; getCount and
		// getItem are overridden to read data instead.
		super(context,0);
		mContext = context;
		mFragment = fragment;
		data = dataList;
		customSharedPreference = (context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE));
		inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of a NullPointerException.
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

	public static class ViewHolder
	{
		public TextView userName;
		public TextView postTime;
		public TextView postTitle;
		public TextView postDesc;
		public TextView LikeKare;
		public TextView Like_Comment;
		public TextView userLoc;
		public ImageView postImage;
		public ImageView videoIcon;
		public ImageView videoIconplay;
		public LinearLayout mPostLike;
		public LinearLayout mPostShare;
		public ImageView LikeIcon;
		public CircularImageView userImage;
		public RelativeLayout container_user_info;
		public RelativeLayout cj_container;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A recycled view is assumed to carry the ViewHolder stored when it was first inflated
		// here.
		if(convertView==null){
			convertView = inflater.inflate(R.layout.citizen_journalists_image_row, null);
			holder = new ViewHolder();

			holder.userName = (TextView)convertView.findViewById(R.id.tv_user_name);
			holder.postTime = (TextView)convertView.findViewById(R.id.tv_post_time);
			holder.postTitle = (TextView)convertView.findViewById(R.id.tv_post_title);
			holder.postDesc = (TextView)convertView.findViewById(R.id.tv_post_desc);
			holder.userLoc = (TextView)convertView.findViewById(R.id.tv_user_location);
			holder.Like_Comment = (TextView)convertView.findViewById(R.id.tv_post_like_comment);
			holder.userImage = (CircularImageView)convertView.findViewById(R.id.im_user_image);
			holder.postImage = (ImageView)convertView.findViewById(R.id.im_post_image);
			holder.videoIcon = (ImageView)convertView.findViewById(R.id.im_post_video_icon);
			holder.videoIconplay = (ImageView)convertView.findViewById(R.id.im_post_video_icon_play);
			holder.LikeKare = (TextView)convertView.findViewById(R.id.tv_like_layout_like_kare);
			holder.LikeIcon = (ImageView)convertView.findViewById(R.id.im_like_layout_like_icon);
			holder.mPostShare = (LinearLayout)convertView.findViewById(R.id.layout_share);
			holder.mPostLike = (LinearLayout)convertView.findViewById(R.id.layout_like);
			holder.cj_container = (RelativeLayout)convertView.findViewById(R.id.cj_container);
			holder.container_user_info = (RelativeLayout)convertView.findViewById(R.id.container_user_info);

			convertView.setTag(holder);
		}
		else
		{
			holder=(ViewHolder)convertView.getTag();
		}
		// Tags are rewritten on every bind because a recycled row may have shown another post,
		// e.g. a row moving from position 3 to 10 now carries "10" for its click handlers and any
		// pending like reply.
		holder.mPostShare.setTag(""+position);
		holder.mPostLike.setTag(""+position);

		final CJitem item = data.get(position);

		holder.userName.setText(item.asked_by);
		// The location falls back to item.location unless both parts are non-empty; city "X" and
		// state "Y" give "X , Y".
		if(!TextUtils.isEmpty(item.city_str) && !TextUtils.isEmpty(item.state_str)) {
			holder.userLoc.setText(item.city_str + " , " + item.state_str);
		} else {
			holder.userLoc.setText(item.location);
		}
		holder.postTime.setText(Dateutilis.convertServerDate(item.posted_on));
		holder.postTitle.setText(""+item.title);
		holder.postDesc.setText(item.description);

		// With vote_count 5 and ans_count 2 this shows "5 Likes    2 Comments ".
		holder.Like_Comment.setText(""+item.vote_count+" Likes    "+item.ans_count+" Comments ");
		// Only isLike == 1 shows the liked label in blue with the filled icon; the like handler
		// later reads this label to detect a repeat like.
		if(item.isLike == 1)
		{
			holder.LikeKare.setText("लाइक्ड");
			holder.LikeKare.setTextColor(Color.rgb(3, 111, 161));
			holder.LikeIcon.setImageResource(R.drawable.like_filled);
		}else{
			holder.LikeKare.setText(R.string.like_kare);
			holder.LikeKare.setTextColor(Color.parseColor("#000000"));
			holder.LikeIcon.setImageResource(R.drawable.like_icon);
		}
		// A non-empty avatar URL is loaded by Picasso with a placeholder and an error image; an
		// empty one shows the bundled default bitmap.
		if (item.user_image.length()>0) {
			Picasso.get()
					.load(item.user_image)
					.placeholder(R.drawable.news_detail_image)
					.error(R.drawable.news_detail_image)
					.into(holder.userImage);
		}else{
			final Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.defoult_img);
			holder.userImage.setImageBitmap(icon);
		}
		// Image and video give the image with a play overlay; video only gives the plain video
		// icon; image only gives the image; neither hides all three. Each branch sets all three
		// visibilities so a recycled row keeps nothing from its earlier post.
		if(item.imagepath.length()>0 && item.videopath.length()>0){
			holder.postImage.setVisibility(View.VISIBLE);
			holder.videoIconplay.setVisibility(View.VISIBLE);
			holder.videoIcon.setVisibility(View.GONE);
			Picasso.get()
					.load(item.imagepath)
					.placeholder(R.drawable.news_detail_image)
					.error(R.drawable.news_detail_image)
					.into(holder.postImage);

		}
		else if(item.videopath.length()>0 && item.imagepath.length() == 0){
			holder.videoIcon.setVisibility(View.VISIBLE);
			holder.postImage.setVisibility(View.GONE);
			holder.videoIconplay.setVisibility(View.GONE);

		}else  if(item.videopath.length() == 0 && item.imagepath.length()>0){
			holder.postImage.setVisibility(View.VISIBLE);
			holder.videoIcon.setVisibility(View.GONE);
			holder.videoIconplay.setVisibility(View.GONE);
			Picasso.get()
					.load(item.imagepath)
					.placeholder(R.drawable.news_detail_image)
					.error(R.drawable.news_detail_image)
					.into(holder.postImage);


		}else{
			holder.postImage.setVisibility(View.GONE);
			holder.videoIcon.setVisibility(View.GONE);
			holder.videoIconplay.setVisibility(View.GONE);

		}

		holder.mPostShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

					View touchView = v.findViewById(R.id.layout_share);
					// v is the clicked share layout, and findViewById returns the view itself when
					// its id matches, so this reads the position tag set at bind time.
					int intTag = Integer.parseInt(touchView.getTag().toString());
					String titlelabel = data.get(intTag).title;
					String bodylabel = data.get(intTag).description;
					Helper.shareArticle(mContext, titlelabel +"\n"+bodylabel);


			}
		});

		holder.mPostLike.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without the login flag, the Login screen is started for result 141 and the
				// fragment's activity is finished; mContext must be an Activity for the cast to
				// succeed.
				if(!Helper.getBooleanValueFromPrefs(mContext, "CJ_LOGIN_Status")){
					Intent login = new Intent(mContext,Login.class);
					login.putExtra("origin", "login");
					((Activity)mContext).startActivityForResult(login,141);
					mFragment.getActivity().finish();
				}	else
				{
					TextView tv = (TextView)holder.mPostLike.findViewById(R.id.tv_like_layout_like_kare);
					// A repeat like is detected from the row's visible label, not from
					// item.isLike.
					if(tv.getText().toString().equalsIgnoreCase("लाइक्ड")){
						Toast.makeText(mContext, "You already Liked this Post", Toast.LENGTH_LONG).show();
					}
					else{
						View touchView = v.findViewById(R.id.layout_like);
						// The index comes from the tag at click time, which matches the item
						// captured by this bind.
						int intTag = Integer.parseInt(touchView.getTag().toString());
						String url = Constants.getPostLike();
						HashMap<String,String> mHashMp = new HashMap<String, String>();
						// The request sends the stored user id as posterid and the post id taken
						// from data.
						mHashMp.put("posterid",Helper.getStringValuefromPrefs(mContext, "user_id"));
						mHashMp.put("postid", data.get(intTag).id);
						MyAsyncTask myAsyncTask = new MyAsyncTask(mContext,url,true,mHashMp){
							@Override
							public void onResponseReceived(String result){
								try {
									JSONObject json=new JSONObject(result);
									JSONObject valueHolder = json.getJSONObject("data");
									// An "error" value of "0" means success. A missing field makes
									// toString throw, and that exception, like any parse failure,
									// is caught, leaves the row unchanged and tells the user.
									if(valueHolder.opt("error").toString().equalsIgnoreCase("0")){
										// The reply may arrive after the row was rebound to
										// another post, so its views change only if its like tag
										// still names this index; the item is marked liked either
										// way, so the next bind shows it.
										if((""+intTag).equals(holder.mPostLike.getTag())){
										TextView tv = (TextView)holder.mPostLike.findViewById(R.id.tv_like_layout_like_kare);
										tv.setText("लाइक्ड");
										tv.setTextColor(Color.rgb(3, 111, 161));
										ImageView im = (ImageView) holder.mPostLike.findViewById(R.id.im_like_layout_like_icon);
										im.setImageResource(R.drawable.like_filled);
										Log.e("TAG", "Liked");
										tv.requestLayout();
										im.requestLayout();
										}
										item.isLike = 1;
										data.set(intTag, item);
									}else if(valueHolder.opt("error").toString().equalsIgnoreCase("1")){

									}
								} catch (Exception e) {
									Toast.makeText(mContext, "Could not like this Post, please try again", Toast.LENGTH_LONG).show();
								}
							}
						};
						// The task is built first but runs only when a connection is present;
						// otherwise a toast is shown and nothing is sent.
						if(Helper.isConnected(mContext)){
							myAsyncTask.execute();
						}else{
							Toast.makeText(mContext, "no internet", Toast.LENGTH_LONG).show();
						}
					}
				}
			}
		});

		return convertView;
	}


}
