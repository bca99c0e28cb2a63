/*
 * Shows a strip of video cards, each with a headline, a thumbnail and a play icon, from a list of
 * Docs. All rows share one view type, so onCreateViewHolder always inflates the slider row and
 * onBindViewHolder fills it. When the category name is "linearlayout", rows get a fixed width and
 * margins set in code. Tapping a card puts only that video into GlobalList and opens
 * YoutubePlayerActivity at index 0.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count, bind and tap; it is the caller's list, stored without copying.
     */
    private ArrayList<Docs> videosList;
    Context mContext;
    private final int VIEW_SLIDER = 1;

    private int mPostion;
    private String mCategoryName;

    public VideoSliderAdapter(ArrayList<Docs> moviesList, Context context, int position, List<Object> mixlist, String categoryName) {
        this.videosList = moviesList;
        this.mContext = context;
        mPostion = position;
        mCategoryName = categoryName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_SLIDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_slider_row, parent, false);
            vh = new ViewHolderRow(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderRow) {
            final Docs movie = videosList.get(position);

            float density = mContext.getResources().getDisplayMetrics().density;

            // Any other name, including null, leaves the row's layout params as inflated.
            if (mCategoryName != null && mCategoryName.equals("linearlayout")) {
                // 180 dp in pixels, e.g. 360 px at density 2.0; the cast drops any fraction.
                int width = (int) (180 * density);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

                // setMargins takes pixels, so these margins do not scale with density; the first
                // row gets a wider left margin of 40.
                if (position == 0) {
                    params.setMargins(40, 10, 10, 10);
                } else {
                    params.setMargins(10, 10, 10, 10);
                }

                ((ViewHolderRow) holder).ll_video_slider.setLayoutParams(params);
            }

            ((ViewHolderRow) holder).tvNewsTitle.setText(movie.mHeadline);

            String url;
            if (TextUtils.isEmpty(movie.mImgThumb1)) {
                // With no thumbnail path, the image is taken from the video code, e.g. code
                // "abc" gives .../vi/abc/maxresdefault.jpg.
                url = "https://img.youtube.com/vi/" + movie.mVideoCode + "/maxresdefault.jpg";
            } else {
                // A stored thumbnail path wins over the video code; it is trimmed of surrounding
                // whitespace and appended to the image base URL.
                url = Constant.Config.BASE_URL_IMAGE + movie.mImgThumb1.trim();
            }

            // Each policy call adds its flag, so the load bypasses Picasso's memory cache and the
            // HTTP cache for both reading and storing, and every bind downloads the image again;
            // into() on a reused view replaces that view's earlier request.
            Picasso.get().load(url)
                    .placeholder(R.mipmap.news_list_image)
                    .error(R.mipmap.news_list_image)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_STORE)
                    .into(((ViewHolderRow) holder).imNewsImage);

            ((ViewHolderRow) holder).imagePlayIcon.setVisibility(View.VISIBLE);

            ((ViewHolderRow) holder).mVideoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), YoutubePlayerActivity.class);
                    intent.putExtra("title", movie.mHeadline);

                    ArrayList<Docs> mTempVideoList = new ArrayList<>();
                    // position is captured at bind time, so this is the video the row showed when
                    // it was bound.
                    mTempVideoList.add(videosList.get(position));

                    // The new list replaces the previous shared list, which is left untouched for
                    // anything still holding it.
                    GlobalList.getInstance().setData(mTempVideoList);

                    // The shared list holds only the tapped video, so the player starts at 0.
                    intent.putExtra("position", 0);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_SLIDER;
    }

    /**
     * Views are looked up once per inflated row so that later binds reuse them.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle;
        public ImageView imNewsImage;
        public LinearLayout mVideoContainer;
        public ImageView imagePlayIcon;
        public LinearLayout ll_video_slider;

        public ViewHolderRow(View v) {
            super(v);

            tvNewsTitle = (TextView) v.findViewById(R.id.video_slider_label);
            imNewsImage = (ImageView) v.findViewById(R.id.im_video_slider_image);
            imagePlayIcon = (ImageView) v.findViewById(R.id.iv_play_icon);
            mVideoContainer = (LinearLayout) v.findViewById(R.id.articleCard);
            ll_video_slider = (LinearLayout) v.findViewById(R.id.ll_video_slider);
        }
    }

}
