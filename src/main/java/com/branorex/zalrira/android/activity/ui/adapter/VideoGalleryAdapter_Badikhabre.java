/*
 * Binds one gallery of Docs, which sits as a group at index mPostion inside a larger mixed feed,
 * as cards showing a headline, the converted modified date and a thumbnail. Tapping a card
 * flattens the whole feed into one Docs list, hands it over through GlobalList and opens
 * NewsDetailsActivity at the tapped item's index within that flattened list.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoGalleryAdapter_Badikhabre extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_PHOTO_GALLERY = 1;
    /**
     * Drives the row count and binding, while mNewsList is used only to build the list for the
     * detail screen.
     */
    private ArrayList<Docs> videosList;
    /**
     * A mixed feed whose elements may be single Docs or ArrayList<Docs> groups. Flattening and
     * counting ignore any other element.
     */
    private List<Object> mNewsList;
    Context mContext;
    /**
     * Index of this gallery's group in mNewsList. The click handler reads every element before it,
     * so the value must not exceed the feed size.
     */
    private int mPostion;
    private String mCategoryName;


    public VideoGalleryAdapter_Badikhabre(ArrayList<Docs> moviesList, Context context, int pos, List<Object> mMixList, String catName) {
        this.videosList = moviesList;
        this.mNewsList = mMixList;
        this.mContext = context;
        this.mPostion = pos;
        this.mCategoryName = catName;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_PHOTO_GALLERY) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.news_slider_row_videogallery, viewGroup, false);
            return new ViewHolderRow(view);

        }
        // Not reached, since getItemViewType always returns VIEW_PHOTO_GALLERY.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        if (viewHolder instanceof ViewHolderRow) {
            Docs videosNews = videosList.get(i);

            ((ViewHolderRow) viewHolder).tvNewsTitle.setText(videosNews.mHeadline);
            ((ViewHolderRow) viewHolder).news_Time.setText(StringUtils.convertDate(videosNews.mModifiedDate));

            // The trimmed thumbnail path is appended to the image base URL. With no path, any
            // pending load on the reused view is cancelled so that an older request cannot
            // overwrite the default image.
            if (!TextUtils.isEmpty(videosNews.mImgThumb1)) {
                Picasso.get().load(Constant.Config.BASE_URL_IMAGE + videosNews.mImgThumb1.trim()).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) viewHolder).imNewsImage);
            } else {
                Picasso.get().cancelRequest(((ViewHolderRow) viewHolder).imNewsImage);
                ((ViewHolderRow) viewHolder).imNewsImage.setImageResource(R.mipmap.news_list_image);
            }
            // add click listener
            ((ViewHolderRow) viewHolder).mCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ArrayList<Docs> videoNews = new ArrayList<>();

                    // Groups are expanded in place, so the flattened order follows the feed order.
                    for (int k = 0; k < mNewsList.size(); k++) {
                        if (mNewsList.get(k) instanceof Docs) {
                            videoNews.add((Docs) mNewsList.get(k));
                        } else if (mNewsList.get(k) instanceof java.util.ArrayList) {
                            videoNews.addAll((java.util.ArrayList<Docs>) mNewsList.get(k));
                        }
                    }

                    int totalNews = 0;

                    // Counts the Docs that come before this gallery. For a feed of [Docs, Docs,
                    // group of 3, …] with mPostion 3, the count is 1+1+3=5, and tapping card 2
                    // then gives index 7.
                    for (int j = 0; j < mPostion; j++) {
                        if (mNewsList.get(j) instanceof Docs) {
                            totalNews++;
                        } else if (mNewsList.get(j) instanceof java.util.ArrayList) {
                            totalNews = totalNews + (((java.util.ArrayList<Docs>) mNewsList.get(j)).size());
                        }
                    }

                    totalNews = totalNews + i;

                    // The detail screen reads the flattened list from GlobalList, and the intent
                    // only carries the index and category name.
                    GlobalList.getInstance().setData(videoNews);
                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    intent.putExtra("clickPostion", totalNews);
                    intent.putExtra("category_name", mCategoryName);
                    // Clears activities above an existing NewsDetailsActivity in the task. The
                    // cast requires the card's context to be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((Activity) view.getContext()).startActivity(intent);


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
        // Every row uses the same card layout.
        return VIEW_PHOTO_GALLERY;
    }

    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle,news_Time;
        public ImageView imNewsImage;
        public CardView mCardView;

        public ViewHolderRow(View v) {

            super(v);
            tvNewsTitle = (TextView) v.findViewById(R.id.tv_related_news_title);
            imNewsImage = (ImageView) v.findViewById(R.id.im_related_news_image);
            mCardView = (CardView) v.findViewById(R.id.articleCard);
            news_Time = (TextView) v.findViewById(R.id.tv_related_news_time);

        }

    }

}
