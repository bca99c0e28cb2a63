/*
 * Shows a strip of video cards from a list of Docs, each with a headline in a font loaded from the
 * app's assets, a YouTube thumbnail and a play icon. Every row uses the one slider layout,
 * inflated in onCreateViewHolder and filled in onBindViewHolder. With the category name
 * "linearlayout" the row gets a fixed width and margins set in code. A tap stores just that video
 * in GlobalList and opens YoutubePlayerActivity at index 0.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoSliderNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept by reference; getItemCount and each bind and tap read it directly.
     */
    private ArrayList<Docs> videosList;
    Context mContext;
    private final int VIEW_SLIDER = 1;

    private int mPostion;
    private String mCategoryName;

    public VideoSliderNewAdapter(ArrayList<Docs> moviesList, Context context, int position, List<Object> mixlist, String categoryName) {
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

            float density = mContext.getResources().getDisplayMetrics().density;

            // Any other name, including null, keeps the inflated layout params.
            if (mCategoryName != null && mCategoryName.equals("linearlayout")) {
                // 165 dp converted to pixels, e.g. 165 × 2.5 = 412.5 at density 2.5, cast down to
                // 412 px.
                int width = (int) (165 * density);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Margins are raw pixels, not scaled by density; only the first row gets the 40 px
                // left inset.
                if (position == 0) {
                    params.setMargins(40, 20, 20, 20);
                } else {
                    params.setMargins(20, 20, 20, 20);
                }

                ((ViewHolderRow) holder).ll_video_slider.setLayoutParams(params);
            }

            final Docs movie = videosList.get(position);

            ((ViewHolderRow) holder).tvNewsTitle.setText(movie.mHeadline);

            // The typeface is read from the asset file again on every bind; the call throws if the
            // file is not in the assets.
            Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");

            ((ViewHolderRow) holder).tvNewsTitle.setTypeface(custom_font);

            // The URL depends only on the video code, e.g. code "abc" gives
            // .../vi/abc/maxresdefault.jpg; trim() below removes any surrounding spaces the code
            // carries.
            String url = "https://img.youtube.com/vi/" + movie.mVideoCode + "/maxresdefault.jpg";

            // A non-empty mImgThumb1 only gates the load. When it is empty, nothing is loaded and
            // the image view shows the placeholder.
            if (!TextUtils.isEmpty(movie.mImgThumb1)) {
                // Each policy call adds its flag, so neither Picasso's memory cache nor the HTTP
                // cache is read or written, and every bind fetches the image again.
                Picasso.get().load(url.trim())
                        .placeholder(R.mipmap.news_list_image)
                        .error(R.mipmap.news_list_image)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .into(((ViewHolderRow) holder).imNewsImage);
            } else {
                // Cancelling a load still pending on a recycled holder keeps it from overwriting
                // the placeholder set next.
                Picasso.get().cancelRequest(((ViewHolderRow) holder).imNewsImage);
                ((ViewHolderRow) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
            }

            ((ViewHolderRow) holder).imagePlayIcon.setVisibility(View.VISIBLE);

            ((ViewHolderRow) holder).mVideoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), YoutubePlayerActivity.class);
                    intent.putExtra("title", movie.mHeadline);

                    ArrayList<Docs> mTempVideoList = new ArrayList<>();
                    // position is the value captured when the row was bound.
                    mTempVideoList.add(videosList.get(position));

                    // The new list replaces the previous shared list, which is left untouched for
                    // anything still holding it.
                    GlobalList.getInstance().setData(mTempVideoList);

                    // The shared list holds only the tapped video, so the player's start index is
                    // 0.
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
     * Unlike VideoSliderAdapter's holder, the image view is cast to AppCompatImageView, so the
     * layout's im_video_slider_image must be one or a subclass of it.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle;
        public AppCompatImageView imNewsImage;
        public LinearLayout mVideoContainer;
        public ImageView imagePlayIcon;
        public LinearLayout ll_video_slider;

        public ViewHolderRow(View v) {
            super(v);

            tvNewsTitle = (TextView) v.findViewById(R.id.video_slider_label);
            imNewsImage = (AppCompatImageView) v.findViewById(R.id.im_video_slider_image);
            imagePlayIcon = (ImageView) v.findViewById(R.id.iv_play_icon);
            mVideoContainer = (LinearLayout) v.findViewById(R.id.articleCard);
            ll_video_slider = (LinearLayout) v.findViewById(R.id.ll_video_slider);
        }
    }

}
