/*
 * Binds one horizontal strip of video cards from a mixed list in which only Docs entries are
 * drawn. Each card shows a headline chosen by the language preference and a YouTube thumbnail. A
 * tap copies every Docs entry into the shared GlobalList and starts YoutubePlayerActivity at the
 * tapped card's place among them. A category value of "linearlayout" gives cards a fixed
 * density-scaled width and a wider left margin on the first card.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context mContext;
    /**
     * Items of one section. Non-Docs entries still count toward the size and toward positions.
     */
    List<Object> videoSeriesSubs;
    private String mCategoryName;
    /**
     * Sent to the player as its title extra; mCategoryName only selects the card layout.
     */
    String mtitle;

    public VideoHomeCategoryListAdapter(Context context, List<Object> videoSeriesSubs, String catName, String title) {
        mContext = context;
        this.videoSeriesSubs = videoSeriesSubs;
        mtitle = title;
        mCategoryName = catName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_home_category, parent, false);
        return new ViewHolderVideo(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // A non-Docs item leaves the recycled card's previous content in place, but it still gets
        // the click listener below.
        if (videoSeriesSubs.get(position) instanceof Docs) {
            float pixel = mContext.getResources().getDisplayMetrics().density;
            Docs docs = (Docs) videoSeriesSubs.get(position);
            if (mCategoryName != null && mCategoryName.equals("linearlayout")) {

                // Width is 165 dp converted with screen density, e.g. 330 pixels at density 2.0.
                // Margins are raw pixels, and the first card's left margin is 60 instead of 20 to
                // inset the start of the strip.
                LinearLayout.LayoutParams newsImagelayoutParams =
                        new LinearLayout.LayoutParams(
                                (int) (pixel * 165),
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                if (position == 0) {
                    newsImagelayoutParams.setMargins(60, 20, 20, 20);
                } else {
                    newsImagelayoutParams.setMargins(20, 20, 20, 20);
                }
                ((ViewHolderVideo) holder).ll_video_slider.setLayoutParams(newsImagelayoutParams);
            }
            int preferredLanguage = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
            if (preferredLanguage == 2) {
                ((ViewHolderVideo) holder).titleTV.setText(docs.mHeadline);
            } else {
                // An empty English headline falls back to mHeadline. Concatenating with "" turns a
                // null headline into the text "null".
                if (!TextUtils.isEmpty(docs.mEnglishHeadline))
                    ((ViewHolderVideo) holder).titleTV.setText("" + docs.mEnglishHeadline);
                else
                    ((ViewHolderVideo) holder).titleTV.setText("" + docs.mHeadline);
            }

            String videoUrl = "https://img.youtube.com/vi/" + docs.mVideoCode + "/maxresdefault.jpg";
            try {
                Picasso.get().load(videoUrl).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).error(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).into(((ViewHolderVideo) holder).videoImageView);
            } catch (Exception e) {
                Log.e("Exxception::", e.getMessage());
            }
        }

        ((ViewHolderVideo) holder).videoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent yy = new Intent(mContext, YoutubePlayerActivity.class);
                yy.putExtra("title", mtitle);
                ArrayList<Docs> docsForList = new ArrayList<>();
                // startIndex counts the Docs before the tapped position and skips non-Docs. For
                // [A, ad, B, C], a tap at position 2 gives startIndex 1, which is B in the list
                // [A, B, C].
                int startIndex = 0;
                int index = 0;
                for (Object object : videoSeriesSubs) {
                    if (object instanceof Docs) {
                        if (index < position) startIndex++;
                        docsForList.add(((Docs) object));
                    }
                    index++;
                }
                // The new list replaces the previous shared list, which is left untouched for
                // anything still holding it.
                GlobalList.getInstance().setData(docsForList);
                // The player opens at the tapped card's index in the shared list.
                yy.putExtra("position", startIndex);
                mContext.startActivity(yy);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts every entry, Docs or not; a null list throws.
        return videoSeriesSubs.size();
    }

    class ViewHolderVideo extends RecyclerView.ViewHolder {
        public ImageView videoImageView;
        public TextView titleTV;
        public LinearLayout ll_video_slider;

        public ViewHolderVideo(View v) {
            super(v);
            titleTV = v.findViewById(R.id.tv_title);
            videoImageView = v.findViewById(R.id.iv_video);
            ll_video_slider = v.findViewById(R.id.ll_video_slider);
        }
    }
}
