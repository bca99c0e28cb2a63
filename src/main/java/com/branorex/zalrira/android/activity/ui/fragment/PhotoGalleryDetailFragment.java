/*
 * Shows one gallery slide: a caption, an optional HTML summary and an image fetched over the
 * network. newInstance packs the SlideItem into the arguments, onAttach keeps the context,
 * onCreate uses that context to get the shared Volley image loader and unpacks the slide, and
 * onCreateView binds the slide to the inflated layout and starts the image request.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SlideItem;
import com.branorex.zalrira.android.activity.network.VolleySingleton;
import com.branorex.zalrira.android.activity.utils.Constant;

public class PhotoGalleryDetailFragment extends Fragment {

	/**
	 * Argument key under which newInstance stores the slide and onCreate reads it back, so both
	 * sides must use this same key.
	 */
	private static final String NEWS_LIST = "news_List";
	public ImageView imageSlide;
	SlideItem bean;
	Context mContext;

	TextView tvPhotoCaption,tvPhotoSummry;
	ProgressBar progressBar;

	ImageLoader imageLoader = null;
	RelativeLayout mContainerCaption;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mContext is already set here because onAttach runs before onCreate in the fragment
		// lifecycle.
		imageLoader = VolleySingleton.getInstance(mContext).getImageLoader();
		if (getArguments() != null) {
			bean = getArguments().getParcelable(NEWS_LIST);
		}
	}

	/**
	 * Puts the slide in the arguments bundle rather than a constructor, so it comes back when the
	 * framework recreates the fragment.
	 */
	public static PhotoGalleryDetailFragment newInstance(SlideItem slideArray,String title) {
		PhotoGalleryDetailFragment fragment = new PhotoGalleryDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(NEWS_LIST, slideArray);
		bundle.putString("title",title);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
   {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_photo_gallery_detail, container, false);
		imageSlide = (ImageView) view.findViewById(R.id.image_photo_slide);
		tvPhotoCaption=(TextView)view.findViewById(R.id.tv_photo_caption);
		tvPhotoSummry=(TextView)view.findViewById(R.id.tv_photo_summary);
		progressBar=(ProgressBar)view.findViewById(R.id.pgbar_photo_gallery);
		mContainerCaption=(RelativeLayout)view.findViewById(R.id.container_caption_summary);
		// Tapping the caption area expands the summary to its full line count
		mContainerCaption.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvPhotoSummry.setLines(tvPhotoSummry.getLineCount());
			}
		});
		// bean is used without a null check, so the fragment expects to be created through
		// newInstance with a non-null slide.
		tvPhotoCaption.setText(bean.caption);
		if(!TextUtils.isEmpty(bean.summary))
		tvPhotoSummry.setText(TextUtils.concat("\n", Html.fromHtml(bean.summary)));
		if (bean.imagePath != null) {
			progressBar.setVisibility(View.VISIBLE);
			imageLoader.get(Constant.Config.BASE_URL_IMAGE + bean.imagePath, new ImageLoader.ImageListener() {
				public void onErrorResponse(VolleyError error) {
					progressBar.setVisibility(View.GONE);
					imageSlide.setImageResource(R.mipmap.news_detail_image);
				}

				public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer response, boolean arg1) {
					// Volley's ImageLoader can call onResponse first with a null bitmap when the
					// image isn't cached, so only a real bitmap hides the spinner.
					if (response.getBitmap() != null) {
						progressBar.setVisibility(View.GONE);
						imageSlide.setImageBitmap(response.getBitmap());
					}
				}
			});
		}
		return view;
	}
}
