/*
 * Shows a list of Docs as video rows in a RecyclerView and opens the YouTube player for a tapped
 * row. getItemViewType gives a video row for positions inside the list and a progress row for any
 * other position. Each bound video row shows the headline, the formatted modified date, the
 * category text and a Picasso thumbnail, with a bundled image as fallback. A tap copies the whole
 * list into the GlobalList singleton and starts YoutubePlayerActivity with the row's position, so
 * the player reads the same rows by index. setMoreDataAvailable(false) hides the progress row's
 * container the next time that row is bound.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ElectionResultActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoListAdapterElection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    private ArrayList<Docs> articleList;
    private final int VIEW_ITEM = 1;
    private final int VIEW_ADD = 2;
    private final int VIEW_PROG = 3;
    /**
     * Read only when a progress row is bound. It starts true, so the progress container stays as
     * inflated until setMoreDataAvailable(false) is called.
     */
    Boolean isMoreDataAvailable = true;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show after the
     * next bind or notify. The RecyclerView argument is not stored.
     */
    public VideoListAdapterElection(Context context, ArrayList<Docs> articles, RecyclerView recyclerView) {
        articleList = articles;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The bounds check keeps get() from being called past the end of the list. Such positions
        // fall through to the progress type.
        if (position < articleList.size()) {
            // instanceof is false for a null element, so a null entry at a valid index is also
            // treated as a progress row.
            if (articleList.get(position) instanceof Docs) {
                return VIEW_ITEM;
            }
        }
        return VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_row, parent, false);

            vh = new VideoViewHolder(v);
            return vh;
        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);

            vh = new ProgressBarViewHolder(v);
            return vh;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (holder instanceof VideoViewHolder) {
            // The position passed in indexes articleList directly, because the video and progress
            // types share one position space.
            Docs obj = articleList.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ((VideoViewHolder) holder).mTitle.setText(obj.mHeadline);
            ((VideoViewHolder) holder).mTime.setText(StringUtils.convertDate(obj.mModifiedDate));
            ((VideoViewHolder) holder).mVideoTag.setText(obj.mWebcategory_f_url);
            // The big-image path is derived from mImgThumb1, and the image is loaded from the base
            // image URL plus that path. If the derived path is empty, nothing is loaded.
            if (!TextUtils.isEmpty(StringUtils.getBigImagePath(obj.mImgThumb1))) {
                Picasso.get().load(Constant.Config.BASE_URL_IMAGE + StringUtils.getBigImagePath(obj.mImgThumb1)).placeholder(R.mipmap.news_list_image)
                        .error(R.mipmap.news_list_image).into(((VideoViewHolder) holder).mVideoThumb);

            } else {
                // A recycled holder may still have a Picasso request pending from an earlier row.
                // Cancelling it stops that image from landing on this row after the default image
                // is set.
                Picasso.get().cancelRequest(((VideoViewHolder) holder).mVideoThumb);
                ((VideoViewHolder) holder).mVideoThumb.setImageResource(R.mipmap.news_list_image);
            }

            // A new listener replaces the old one on each bind, so a recycled card always opens
            // its current row.
            videoViewHolder.cardVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                    // The position captured at bind time is the index the player uses into the
                    // copied list.
                    intent.putExtra("position", position);
                    // The player reads its list from GlobalList. Any earlier content is cleared
                    // before a copy of this adapter's list is set, so the extra indexes into these rows.
                    if (GlobalList.getInstance().getData() != null) {
                        GlobalList.getInstance().getData().clear();
                    }
                    GlobalList.getInstance().setData(new ArrayList<>(articleList));
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ProgressBarViewHolder) {
            if (!isMoreDataAvailable) {
                ((ProgressBarViewHolder) holder).mLayoutContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (articleList != null) {
            if (!(mContext instanceof ElectionResultActivity)) {
                return articleList.size();
            } else return articleList.size();

        }
        return 0;
    }


    /**
     * Holds only the container that is hidden once no more data is available.
     */
    public static class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLayoutContainer;

        public ProgressBarViewHolder(View v) {
            super(v);
            mLayoutContainer = v.findViewById(R.id.layout_progress_bar);
        }
    }

    /**
     * This only stores the flag. It takes effect when a progress row is next bound, since no
     * notify call is made here.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets their
     * contents.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle, mTime;
        ImageView mVideoThumb;
        TextView mVideoTag;
        CardView cardVideo;

        public VideoViewHolder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.tv_video_title);
            mTime = v.findViewById(R.id.tv_video_time);
            mVideoTag = v.findViewById(R.id.tv_video_tag);
            mVideoThumb = v.findViewById(R.id.im_video_imgThumb);
            cardVideo = v.findViewById(R.id.articleCardVideo);
        }
    }
}
