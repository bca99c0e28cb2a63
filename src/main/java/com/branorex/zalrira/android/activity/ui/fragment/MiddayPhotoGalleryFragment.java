/*
 * Shows one photo-gallery slide, passed in as a parcelable, with its caption, HTML summary, image
 * and an optional bottom banner ad. onCreate reads the slide from the arguments and onCreateView
 * fills the views from it. onActivityCreated adds the banner to adsContainer and loads it, and
 * onDestroyView destroys and removes it. The image is loaded through Picasso without cache
 * lookups.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddaySlide;
import com.branorex.zalrira.android.activity.network.VolleySingleton;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class MiddayPhotoGalleryFragment extends Fragment {
    private static final String NEWS_LIST = "news_List";
    public ImageView imageSlide;

    Context mContext;
    /**
     * The slide from the arguments. onCreateView reads it without a null check, so an instance
     * needs the argument that newInstance sets.
     */
    MiddaySlide bean;
    ImageLoader imageLoader = null;
    TextView tvPhotoCaption, tvPhotoSummry;
    RelativeLayout mContainerCaption,adsContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is already set here, since onAttach runs before onCreate.
        imageLoader = VolleySingleton.getInstance(mContext).getImageLoader();
        if (getArguments() != null) {
            bean = getArguments().getParcelable(NEWS_LIST);
        }
    }

    public static MiddayPhotoGalleryFragment newInstance(MiddaySlide slideArray, String title) {
        MiddayPhotoGalleryFragment videoPlayerDetail = new MiddayPhotoGalleryFragment();
        Bundle b = new Bundle();
        b.putParcelable(NEWS_LIST, slideArray);
        b.putString("title", title);
        videoPlayerDetail.setArguments(b);
        return videoPlayerDetail;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
            // The banner is added only when the ad unit id is non-empty, is not "N/A" in any
            // letter case, and the fragment has an activity. adsContainer comes from onCreateView,
            // which runs before this callback.
            if(!TextUtils.isEmpty(Amd.Listing_bottom_banner)&&!Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")&&getActivity()!=null) {
                final AdManagerAdView mAdView = new AdManagerAdView(getActivity());
                mAdView.setAdUnitId(Amd.Listing_bottom_banner);
                mAdView.setAdSizes(AdSize.BANNER);
                adsContainer.addView(mAdView);
                // Each request gets its publisher-provided id from Helper.generateRandomNumber.
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().setPublisherProvidedId(Helper.generateRandomNumber(getActivity())).build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    // A loaded ad shows the container on white; a failed load hides it on black.
                    @Override
                    public void onAdLoaded() {
                        adsContainer.setBackgroundColor(Color.WHITE);
                        adsContainer.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        adsContainer.setBackgroundColor(Color.BLACK);
                        adsContainer.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdClosed() {}
                });
            }
    }

    @Override
    public void onDestroyView() {
        // Each onActivityCreated adds a new ad view. Destroying and removing them here releases
        // them before the view goes and keeps them from piling up across view rebuilds.
        if (adsContainer != null) {
            for (int i = 0; i < adsContainer.getChildCount(); i++) {
                View child = adsContainer.getChildAt(i);
                if (child instanceof AdManagerAdView) {
                    ((AdManagerAdView) child).destroy();
                }
            }
            adsContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.midday_photo_gallery_detail, container, false);
        imageSlide = view.findViewById(R.id.image_photo_slide);
        tvPhotoCaption = view.findViewById(R.id.tv_photo_caption);
        tvPhotoSummry = view.findViewById(R.id.tv_photo_summary);
        mContainerCaption = view.findViewById(R.id.container_caption_summary);
        adsContainer = view.findViewById(R.id.container_photo_gallery_ads);
        mContainerCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the summary's height to the number of lines its text currently lays out in,
                // so a tap resizes it to fit that text.
                tvPhotoSummry.setLines(tvPhotoSummry.getLineCount());

            }
        });
        ImageView ivbackbutton = view.findViewById(R.id.iv_back_header);
        TextView tvHeader = view.findViewById(R.id.tv_header);
        tvHeader.setText("फोटो गैलरी");
        ivbackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        tvPhotoCaption.setText(bean.gallery_name);
        // The leading newline puts one blank line before the parsed description.
        tvPhotoSummry.setText(TextUtils.concat("\n", Html.fromHtml(bean.photo_description)));

        // A null path skips loading and leaves whatever the layout shows; setImageonView also
        // skips an empty path.
        if (bean.photo_image_path != null) {
            setImageonView();
        }
        return view;
    }
    /**
     * Does nothing until onCreateView has set imageSlide.
     */
    private void setImageonView() {
        if (!TextUtils.isEmpty(bean.photo_image_path)) {
            if (imageSlide != null) {
                // Loads the image at 200 by 200 pixels, skipping the memory-cache lookup and the
                // disk cache. The same image stands in while the load runs and again if it fails.
                Picasso.get()
                        .load(bean.photo_image_path)
                        .resize(200, 200)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.mipmap.news_detail_image)
                        .error(R.mipmap.news_detail_image)
                        .into(imageSlide);
                // Drops any memory-cache entry for this path so the next load starts fresh.
                Picasso.get().invalidate(bean.photo_image_path);
            }
        }
    }
}
