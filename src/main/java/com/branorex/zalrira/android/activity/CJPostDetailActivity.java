/*
 * Shows one citizen-journal post passed in as a Parcelable, with its author, location, like and
 * comment counts, and either a video or an image. The same object, mBeanObj, is set in onCreate
 * and then read by initViews, the action bar title, the like and comment requests, and the
 * comment-list fetch. Liking and commenting first require a stored login flag and then send form
 * parameters through MyAsyncTask. After a comment is submitted, the screen is opened again with
 * the same post. Leaving the screen goes either to the home screen's Citizen Journal tab or just
 * back, depending on activityFlag.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.CJitem;
import com.zalrira.android.model.UserComment;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Dateutilis;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.zalrira.android.util.UtilList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CJPostDetailActivity extends Activity {

	LinearLayout mUserCommentLayout;
	public TextView userName, postTime, postTitle, postDesc, userLoc;
	public TextView Like_Comment;
	public CircularImageView userImage;
	public ImageView postImage;
	Button btnPostComment;
	EditText etUserComment;
	VideoView mVideoView;
	ProgressBar mProgressBar;
	LinearLayout mLayoutUserComment;
	LinearLayout endDetaillAd;
	TextView LikeKare;
	ImageView LikeIcon;
	LinearLayout mPostShare, mPostLike;
	AlertDialog msgAlert;
	ArrayList<CJitem> mList = new ArrayList<CJitem>();
	/**
	 * This placeholder is replaced in onCreate with the parcel from the intent. Every view filled
	 * in initViews and every request URL or parameter comes from whatever object it holds.
	 */
	CJitem mBeanObj = new CJitem();
	/**
	 * When true, leaving opens ZalriraHome on the "Citizen Journal" tab. When false, this screen
	 * simply finishes.
	 */
	boolean activityFlag = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_cjpost_detail);
		if (getIntent() != null) {
			mBeanObj = getIntent().getExtras().getParcelable("selected_article");
			// The default of true applies whenever the extra is absent. The relaunch in
			// sendDataToServer does not put this extra, so the relaunched screen sends the user
			// home on back.
			activityFlag  = getIntent().getExtras().getBoolean("isMyPostActivity",true);
		}
		// initViews must run after mBeanObj is assigned, because it copies the post fields into
		// the views. It must also run before getUserCommentFeed, which uses mProgressBar and
		// mUserCommentLayout.
		initViews();
		if (Helper.isConnected(CJPostDetailActivity.this)) {
			getUserCommentFeed();
		} else {
			// When offline, comments are never requested, so only the spinner is hidden and the
			// comment list stays empty.
			mProgressBar.setVisibility(View.GONE);
		}

		setActionBar();
	}

	private void setActionBar() {
		ActionBar actionBar = getActionBar();
		// add the custom view to the action bar
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			LayoutInflater mInflater = LayoutInflater.from(this);
			actionBar.setBackgroundDrawable(new ColorDrawable(Color
					.parseColor("#1482ab")));
			View mCustomView = mInflater
					.inflate(R.layout.custom_actionbar_cj, null);
			TextView title = (TextView) mCustomView
					.findViewById(R.id.tv_header_cj);
			// Show at most the first 20 characters of the post title
			int len = 20;
			// For example, a 35-character title gives len 20 and shows characters 0 to 19. A
			// 12-character title gives len 12 and shows the whole title.
			if (mBeanObj.title.length() < 20) {
				len = mBeanObj.title.length();
			}

			title.setText(mBeanObj.title.substring(0, len));
			// Back Button
			ImageView imBack = (ImageView) mCustomView
					.findViewById(R.id.back_btn);
			imBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both branches close this screen. The true branch also opens ZalriraHome with
					// action "home" and tabName "Citizen Journal", the same extras used by
					// onBackPressed.
					if(activityFlag){
						
						finish();
						Intent i = new Intent(CJPostDetailActivity.this,ZalriraHome.class);
						i.putExtra("action", "home");
						i.putExtra("tabName", "Citizen Journal");
						CJPostDetailActivity.this.startActivity(i);
					}else{
						
						finish();
					}
				}
			});
			actionBar.setCustomView(mCustomView);
			actionBar.setDisplayShowCustomEnabled(true);
		}
	}

	private void initViews() {
		mUserCommentLayout = (LinearLayout) this
				.findViewById(R.id.user_comment_layout_post_detail);
		userName = (TextView) this.findViewById(R.id.tv_user_name);
		postTime = (TextView) this.findViewById(R.id.tv_post_time);
		postTitle = (TextView) this.findViewById(R.id.tv_post_title);
		postDesc = (TextView) this.findViewById(R.id.tv_post_desc);
		userLoc = (TextView) this.findViewById(R.id.tv_user_location);
		Like_Comment = (TextView) this.findViewById(R.id.tv_post_like_comment);
		userImage = (CircularImageView) this
				.findViewById(R.id.im_user_image);
		postImage = (ImageView) this.findViewById(R.id.im_post_image);
		btnPostComment = (Button) this.findViewById(R.id.btn_cj_submit_post_comment);
		etUserComment = (EditText) this.findViewById(R.id.et_cj_post_comment);
		mVideoView = (VideoView) this.findViewById(R.id.video_view_cj_post);
		mProgressBar = (ProgressBar) this
				.findViewById(R.id.progress_bar_cj_post_detail);
		mLayoutUserComment = (LinearLayout) this.findViewById(R.id.layout_user_comment);
		endDetaillAd = (LinearLayout) this.findViewById(R.id.endcj);
		LikeKare = (TextView) this.findViewById(R.id.tv_post_detail_like_kare);
		LikeIcon = (ImageView) this.findViewById(R.id.im_like_icon_cj_detail);
		mPostShare = (LinearLayout)findViewById(R.id.layout_share);
		mPostLike = (LinearLayout)findViewById(R.id.layout_like);

		userName.setText(mBeanObj.asked_by);
		postTime.setText(Dateutilis.convertServerDate(mBeanObj.posted_on));
		postTitle.setText(mBeanObj.title);
		postDesc.setText(mBeanObj.description);
		// With vote_count 5 and ans_count 2, this shows "5 Likes   2 Comments ".
		Like_Comment.setText(mBeanObj.vote_count+" Likes   "+mBeanObj.ans_count +" Comments ");
		
		// "N/A" is shown only when both fields hold the text "null", in any case. Any other
		// combination is joined as "city , state", so a single "null" value appears as it is.
		if(mBeanObj.city_str.equalsIgnoreCase("null") && mBeanObj.state_str.equalsIgnoreCase("null")){
			userLoc.setText("N/A");
		}else{
			userLoc.setText(mBeanObj.city_str + " , " + mBeanObj.state_str);
		}
		
		getAdmobAdsBelowArticle(endDetaillAd);

		// The liked label written here is the exact literal the like handler compares against to
		// refuse a second like. Both places must keep the same text.
		if (mBeanObj.isLike == 1) {
			LikeKare.setText("लाइक्ड");
			LikeKare.setTextColor(Color.rgb(03, 111, 161));
			LikeIcon.setImageResource(R.drawable.like_filled);
		} else {
			LikeKare.setText(R.string.like_kare);
			LikeIcon.setImageResource(R.drawable.like_icon);
		}

		// submit comment
		btnPostComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a completely empty field is rejected. A comment made only of spaces passes,
				// because the text is not trimmed.
				if (TextUtils.isEmpty(etUserComment.getText().toString())) {
					etUserComment.requestFocus();
					etUserComment.setError("Please enter post");
				} else {
					// When the login flag is false, the Login screen opens with origin "detail".
					// The typed comment stays in the field, and nothing is sent.
					if (!Helper.getBooleanValueFromPrefs(CJPostDetailActivity.this,"CJ_LOGIN_Status")) {
						Intent intent = new Intent(v.getContext(), Login.class);
						intent.putExtra("origin", "detail");
						startActivity(intent);
					} else {
						sendDataToServer();
					}
				}
			}
		});
		// set user image
		if (mBeanObj.user_image.length() > 0) {
			Picasso.get()
					.load(mBeanObj.user_image)
					.placeholder(R.drawable.defoult_img)
					.error(R.drawable.news_detail_image).into(userImage);
		}

		// set post video or image
		if (mBeanObj.videopath.length() > 0) {
			mVideoView.setVisibility(View.VISIBLE);
			mVideoView.setVideoPath(mBeanObj.videopath);
			MediaController mediaController = new MediaController(this);
			mediaController.setAnchorView(mVideoView);
			mVideoView.setMediaController(mediaController);
			mVideoView.start();
		} else if (mBeanObj.imagepath.length() > 0) {
			postImage.setVisibility(View.VISIBLE);
			Picasso.get()
					.load(mBeanObj.imagepath)
					.placeholder(R.drawable.news_detail_image)
					.error(R.drawable.news_detail_image).into(postImage);
		}
		// for sharing
		mPostShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Helper.shareArticle(CJPostDetailActivity.this, mBeanObj.description);
			
			}
		});

		// for like card
		mPostLike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Helper.getBooleanValueFromPrefs(CJPostDetailActivity.this, "CJ_LOGIN_Status")) {
					Intent intent = new Intent(CJPostDetailActivity.this, Login.class);
					intent.putExtra("origin", "detail");
					startActivity(intent);
				} else if (LikeKare.getText().toString()
						.equalsIgnoreCase("लाइक्ड")) {
					Toast.makeText(CJPostDetailActivity.this,
							"You already Liked this Post",
									Toast.LENGTH_LONG).show();
					

				} else {
					String url = Constants.getPostLike();
					HashMap<String, String> mHashMp = new HashMap<String, String>();
					mHashMp.put("posterid",
							Helper.getStringValuefromPrefs(
									CJPostDetailActivity.this, "user_id"));
					mHashMp.put("postid", mBeanObj.id);
					MyAsyncTask myAsyncTask = new MyAsyncTask(CJPostDetailActivity.this, url, true, mHashMp) {
						@Override
						public void onResponseReceived(String result) {
							try {
								JSONObject mainNode = new JSONObject(result);
								JSONObject valueHolder = mainNode
										.getJSONObject("data");
								// The response is expected as {"data":{"error":...}}. A missing
								// "error" key makes opt return null, so toString throws and the
								// catch shows the failure toast. The value "1" is accepted but
								// changes nothing.
								if (valueHolder.opt("error").toString()
										.equalsIgnoreCase("0")) {
									LikeKare.setText("लाइक्ड");
									// Updating the parcel matters because sendDataToServer
									// relaunches the screen with this same object, and the
									// relaunched screen then shows the liked state.
									mBeanObj.isLike = 1;
									LikeIcon.setImageResource(R.drawable.like_filled);
									UtilList.setFeedClear();
								} else if (valueHolder.opt("error").toString()
										.equalsIgnoreCase("1")) {
									// already liked
								}
							} catch (Exception e) {
								Toast.makeText(CJPostDetailActivity.this,
										"Could not like this Post, please try again",
										Toast.LENGTH_LONG).show();
							}
						}
					};
					// The task is built whether or not the device is online, but it is executed
					// only when it is.
					if (Helper.isConnected(CJPostDetailActivity.this)) {
						myAsyncTask.execute();
					} else {
						Toast.makeText(CJPostDetailActivity.this, "no internet",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// By default, super.onBackPressed already finishes this screen. The home intent is started
		// afterwards, and the later finish calls are then redundant.
		super.onBackPressed();
		if(activityFlag){
			
			
			Intent i = new Intent(CJPostDetailActivity.this,ZalriraHome.class);
			i.putExtra("action", "home");
			i.putExtra("tabName", "Citizen Journal");
			CJPostDetailActivity.this.startActivity(i);
			finish();
		}else{
			
			finish();
		}
	}

	// method for sending the data to server
	private void sendDataToServer() {
		HashMap<String, String> mHashMp = new HashMap<String, String>();
		mHashMp.put("posterid",
				Helper.getStringValuefromPrefs(this, "user_id"));
		mHashMp.put("postid", mBeanObj.id);
		// The comment is sent exactly as typed. The field is not cleared here, but the relaunch
		// creates fresh views.
		mHashMp.put("postcontent", etUserComment.getText().toString());

		String url = Constants.getPostComment();

		MyAsyncTask myAsyncTask = new MyAsyncTask(CJPostDetailActivity.this,
				url, true, mHashMp) {
			@Override
			public void onResponseReceived(String result) {
				Toast.makeText(CJPostDetailActivity.this,
						"Thank you for Submitting your Comment",
						Toast.LENGTH_LONG).show();

				// The relaunch carries only the post parcel. Its onCreate fetches the comments
				// again, which is how a newly added comment appears.
				Intent intent = new Intent(CJPostDetailActivity.this, CJPostDetailActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("selected_article", mBeanObj);
				startActivity(intent);
			}
		};
		if (Helper.isConnected(CJPostDetailActivity.this)) {
			myAsyncTask.execute();
		} else {
			showNoInternet();
		}
	}

	// code to fetch User Comments
	private void getUserCommentFeed() {
		// For example, an id of " 42 " gives the comments base URL followed by "42".
		String url = Constants.getUserComments()+mBeanObj.id.trim();
		MyAsyncTask myAsyncTask = new MyAsyncTask(this,url, false) {
			@Override
			public void onResponseReceived(String result) {
				// On an empty response, no rows are added, and the spinner is left in its current
				// state.
				if (!TextUtils.isEmpty(result)) {
					JSONParser jsonParser = new JSONParser();
					ArrayList<UserComment> userCommentList = jsonParser.getUserCommentonPost(result);
					if (userCommentList.size() > 0) {
						for (int i = 0; i < userCommentList.size(); i++) {
							// Each comment gets its own inflated row, appended to
							// mUserCommentLayout in list order. Repeating the fetch would append
							// the same rows a second time.
							View userCOmmentView = LayoutInflater.from(CJPostDetailActivity.this)
									.inflate(R.layout.citizen_journalists_user_comment_row,
											null);
							TextView userName = (TextView) userCOmmentView.findViewById(R.id.tv_user_name);
							TextView userComment = (TextView) userCOmmentView.findViewById(R.id.tv_user_comment);
							TextView commentTime = (TextView) userCOmmentView.findViewById(R.id.tv_user_comment_time);
							CircularImageView userImage = (CircularImageView) userCOmmentView
									.findViewById(R.id.im_user_image_comment);

							UserComment item = userCommentList.get(i);
							userName.setText(item.userName);
							userComment.setText(item.userComment);
							commentTime
									.setText(Dateutilis.convertServerDate(item.timeComment));
							// The author photo is requested only when a URL is present. Otherwise
							// the row keeps its layout default.
							if (!TextUtils.isEmpty(item.userImage)) {
								Picasso.get()
										.load(item.userImage)
										.placeholder(R.drawable.news_detail_image)
										.error(R.drawable.news_detail_image).into(userImage);
							}
							mUserCommentLayout.addView(userCOmmentView);
						}
					}
					// The spinner is hidden for any non-empty response, including one that parses
					// to zero comments.
					mProgressBar.setVisibility(View.GONE);
				}
			}
		};
		// onCreate already checks connectivity before calling this method, so this alert appears
		// only if the state changes between the two checks.
		if (Helper.isConnected(CJPostDetailActivity.this)) {
			myAsyncTask.execute();
		} else {
			Helper.showAlertDialog(CJPostDetailActivity.this, "Alert",
					"No Internet", "OK");
		}
	}
	
	public void showNoInternet() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					CJPostDetailActivity.this);
			// The dialog cannot be dismissed by back or an outside tap. It closes only through OK,
			// which cancels msgAlert.
			builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG)
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									msgAlert.cancel();
								}
							});
			// msgAlert is assigned before show, so it is always set by the time the OK listener
			// can run. Any exception while building the dialog is ignored, and nothing is shown.
			msgAlert = builder.create();
			msgAlert.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Adds a medium-rectangle ad view to the given container, starts loading it, and hides the
	 * container. The container becomes visible only when the listener reports a loaded ad. If
	 * loading fails, the container stays hidden.
	 */
	public void getAdmobAdsBelowArticle(final ViewGroup container) {

		// Create a PublisherAdView with a medium rectangle ad size.
				String AD_UNIT_STANDARD_BANNER = "YOUR_AD_UNIT_ID";

				final PublisherAdView adView = new PublisherAdView(this);
				adView.setAdUnitId(AD_UNIT_STANDARD_BANNER);
				adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
				container.addView(adView);

				// Initiate a generic request to load it with an ad.
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
				adView.loadAd(adRequest);

				// Hidden until an ad has loaded
				container.setVisibility(View.GONE);

				adView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// This is the only place that reveals the container. Opening the ad needs
						// no handling.
						container.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAdOpened() {
					}
				});
	}

}
