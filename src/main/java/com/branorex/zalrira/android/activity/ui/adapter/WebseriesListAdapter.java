/*
 * Shows a web-series list in which position 0 is a player row and every later position is a video
 * row. When the player row's holder is created, it adds a VideoFragment built from a copy of the
 * whole list into its FrameLayout. It does this through the fragment manager of the
 * WebSeriesActivity that mContext must be. Later rows show the headline and a rounded YouTube
 * thumbnail. Tapping a row with a non-empty video code copies the list into GlobalList and starts
 * YoutubePlayerActivity with the title and position; an empty code shows a toast instead. The Docs
 * at index 0 is never bound as a row of its own.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.WebSeriesActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.ui.fragment.VideoFragment;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class WebseriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<Docs> videoCatList;
    /**
     * VIEW_VIDEO is 0, which is the literal that onCreateViewHolder compares against. Changing
     * this value without changing that literal would send the player row to the wrong layout.
     */
    private final int VIEW_VIDEO = 0;
    private final int VIEW_ROW = 1;
    String title;

    public WebseriesListAdapter(Context mContext, ArrayList<Docs> videoCatList, String title) {
        this.mContext = mContext;
        this.videoCatList = videoCatList;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the player layout. Any other type inflates the series row layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_video_layout, parent, false);
            return new ViewHolderVideoPlay(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_series_list, parent, false);
            return new ViewHolderVideo(v);
        }


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Only video rows are bound. The player row sets up its content once, in its holder's
        // constructor.
        if (holder instanceof ViewHolderVideo) {
            ViewHolderVideo headerHolder = (ViewHolderVideo) holder;
            headerHolder.titleTV.setText(videoCatList.get(position).mHeadline);
            String url = "https://img.youtube.com/vi/" + videoCatList.get(position).mVideoCode + "/maxresdefault.jpg";
            Picasso.get().load(url).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                    .transform(new CircleTransform(10, 0))
                    .into(headerHolder.videoImageView);
            headerHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mVideoCode must be non-null here, because equals is called on it. An empty
                    // code means there is nothing to play, so a toast is shown and no activity
                    // starts.
                    if (!videoCatList.get(position).mVideoCode.equals("")){
                        Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                        intent.putExtra("title", title);
                        // The list is copied so that a later clear of GlobalList's data by another
                        // tap cannot empty videoCatList.
                        ArrayList<Docs> articles=new ArrayList<>();
                        articles.addAll(videoCatList);
                        if (GlobalList.getInstance().getData()!=null){
                            GlobalList.getInstance().getData().clear();
                        }
                        GlobalList.getInstance().setData(articles);
                        // The position counts the player row. For example, tapping position 2
                        // sends 2, which is the same index in the copied list.
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);

                    }else {
                        Toast.makeText(mContext, "Video not available!", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no player row or fragment is created either.
        if (videoCatList.size() > 0) {
            return videoCatList.size();
        }
        return 0;
    }

    /**
     * For a list of 5, position 0 is the player row and positions 1 to 4 are video rows showing
     * items 1 to 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_VIDEO;
        } else {
            return VIEW_ROW;
        }

    }


    class ViewHolderVideo extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public ImageView videoImageView;
        public RelativeLayout container;

        public ViewHolderVideo(View view) {
            super(view);
            titleTV = view.findViewById(R.id.tv_headline);
            videoImageView = view.findViewById(R.id.iv_video);
            container = view.findViewById(R.id.container);
        }
    }

    /**
     * Holds the FrameLayout that the VideoFragment is added into.
     */
    class ViewHolderVideoPlay extends RecyclerView.ViewHolder {
        public FrameLayout featuredLayout;

        public ViewHolderVideoPlay(View view) {
            super(view);
            featuredLayout = view.findViewById(R.id.testLayout);
            // The first row hosts a player fragment for the whole list
            ArrayList<Docs> articles = new ArrayList<>();
            articles.addAll(videoCatList);
            // The fragment gets a snapshot taken when the holder is created, so later changes to
            // videoCatList do not reach it. The cast on the next line throws unless mContext is a
            // WebSeriesActivity, and commit() schedules the add rather than running it at once.
            VideoFragment videoFragment = VideoFragment.getInstance( articles);
            ((WebSeriesActivity) mContext).getSupportFragmentManager().beginTransaction().add(R.id.testLayout, videoFragment).commit();
        }
    }

}
