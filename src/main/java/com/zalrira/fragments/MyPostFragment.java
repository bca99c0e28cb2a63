/*
 * Shows the current user's posts, fetched from the server. After the view is created, the fragment
 * checks the connection and either requests the feed or attaches an empty view for no internet.
 * The request URL is built from the stored "user_id". The MyAsyncTask callback parses the reply
 * into userPostList and sets the adapter. If the reply is non-empty but parses to no posts, it
 * attaches an empty view with an add-post button; if the reply is empty, it hides that button. The
 * item click listener reads userPostList, so its positions match the adapter built from that same
 * list.
 */
package com.zalrira.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.branorex.zalrira.android.activity.CJPostDetailActivity;
import com.branorex.zalrira.android.activity.CJPostStoryActivity;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.adapter.MyPostAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.CJitem;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;

import java.util.ArrayList;

public class MyPostFragment extends Fragment {


	private static final String ARG_SECTION_NUMBER = "section_number";

	ListView mListView;
	Context mContext;
	/**
	 * Starts empty and is replaced as a whole by the parsed list. Until a reply arrives, no
	 * adapter is set.
	 */
	ArrayList<CJitem> userPostList = new ArrayList<CJitem>();

	/**
	 * Stores the section number in the argument bundle before the fragment is attached.
	 */
	public static MyPostFragment newInstance(int sectionNumber) {
		MyPostFragment fragment = new MyPostFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
		// Later code casts mContext to Activity, which holds because it is set from this Activity.
		this.mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_post, container, false);
		mListView = (ListView) view.findViewById(R.id.list_view_cj_my_post);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(view.getContext(), CJPostDetailActivity.class);
				// putExtra accepts the item only because CJitem is Serializable or Parcelable.
				intent.putExtra("selected_article", userPostList.get(position));
				intent.putExtra("isMyPostActivity", false);
				mContext.startActivity(intent);
			}
		});
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (Helper.isConnected(mContext)) {
			getFeedFromServer();
		} else {
			// empty view when there is no internet connection
			Activity activity = (Activity)mContext;
			View emptyView = activity.getLayoutInflater().inflate(R.layout.empty_view_no_internet,null);
			// The empty view is added to the list's parent so it sits in the layout. setEmptyView
			// then shows it while the list has no adapter or no items.
			ViewGroup viewGroup = (ViewGroup)mListView.getParent();
			viewGroup.addView(emptyView);
			mListView.setEmptyView(emptyView);
		}
	}

	private void getFeedFromServer() {
		// The user ID is trimmed and followed by fixed parameters. An ID "42" gives getMyPost() +
		// "42&myprofile=1&catid=1".
		String userID = Helper.getStringValuefromPrefs(mContext, "user_id").trim();
		String url = Constants.getMyPost() + userID +"&myprofile=1&catid=1";
		MyAsyncTask myAsyncTask = new MyAsyncTask(mContext, url, false) {

			@Override
			public void onResponseReceived(String result) {
				// An empty or null reply gets the empty view without the add-post button. A reply
				// that parses to zero posts gets the button.
				if(!TextUtils.isEmpty(result)) {

					JSONParser jsonParser = new JSONParser();
					userPostList = jsonParser.getCitizenJournalistsPosts(result);
					if (userPostList.size() > 0) {
						MyPostAdapter mAdapter = new MyPostAdapter(mContext, userPostList);
						mAdapter.notifyDataSetChanged();
						mListView.setAdapter(mAdapter);
					}else{
						// empty view for no post added
						Activity activity = (Activity)mContext;
						View view = activity.getLayoutInflater().inflate(R.layout.empty_view,null);
						Button btn = (Button)view.findViewById(R.id.empty_view_btn_add_post);
						btn.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(mContext, CJPostStoryActivity.class);
								startActivity(intent);
							}
						});
						ViewGroup viewGroup = (ViewGroup)mListView.getParent();
						viewGroup.addView(view);
						mListView.setEmptyView(view);
					}
				}else{
					// empty view for no post added
					Activity activity = (Activity)mContext;
					View view = activity.getLayoutInflater().inflate(R.layout.empty_view,null);
					view.findViewById(R.id.empty_view_btn_add_post).setVisibility(View.GONE);
					ViewGroup viewGroup = (ViewGroup)mListView.getParent();
					viewGroup.addView(view);
					mListView.setEmptyView(view);
				}
			}
		};
		// The connection is checked again because onViewCreated is not the only possible caller.
		// With no connection, an alert is shown and the request is not sent.
		if (Helper.isConnected(mContext)) {
			myAsyncTask.execute();
		} else {
			Helper.showAlertDialog(mContext,"Alert","No Internet","OK");
		}
	}

}
