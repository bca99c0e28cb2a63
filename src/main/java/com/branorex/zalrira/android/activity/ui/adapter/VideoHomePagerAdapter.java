/*
 * Shows a swipeable set of video pages, one per entry of a mixed list, where only Docs entries get
 * a headline and a YouTube thumbnail. instantiateItem inflates each page, fills it from the Docs
 * at that position, adds it to the container and returns the view itself as the page key, which
 * isViewFromObject compares by identity and destroyItem removes. Tapping a thumbnail copies every
 * Docs of the list into GlobalList in order and opens YoutubePlayerActivity at the tapped video's
 * index in that copy.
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

import androidx.viewpager.widget.PagerAdapter;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoHomePagerAdapter extends PagerAdapter {
    /**
     * Held by reference, not copied, so the page count and every click see the caller's current
     * contents; after changing it the caller still has to notify the adapter for pages to update.
     */
    List<Object> docsArrayList;
    Context mContext;

    public VideoHomePagerAdapter(Context context, List<Object> docsArrayList1) {
        mContext = context;
        docsArrayList = docsArrayList1;
    }


    @Override
    public int getCount() {
        return docsArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View x = LayoutInflater.from(mContext).inflate(R.layout.video_home_pager, container, false);

        MontTextViewHeadingNews tv_title = (MontTextViewHeadingNews) x.findViewById(R.id.tv_title);
        ImageView iv_video = (ImageView) x.findViewById(R.id.iv_video);

        if (docsArrayList.get(position) instanceof Docs) {
            Docs movie = (Docs) docsArrayList.get(position);

            int getLanguage = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);

            // 2 selects the Hindi headline
            if (getLanguage == 2) {
                tv_title.setText(movie.mHeadline);
            } else {
                // Any language value other than 2 prefers the English headline, falling back to
                // mHeadline when the English one is null or empty.
                if (!TextUtils.isEmpty(movie.mEnglishHeadline)) {
                    tv_title.setText("" + movie.mEnglishHeadline);
                } else {
                    tv_title.setText("" + movie.mHeadline);
                }
            }

            // The thumbnail URL is built from the video code alone, so a code "abc" gives
            // .../vi/abc/maxresdefault.jpg.
            String url = "https://img.youtube.com/vi/" + movie.mVideoCode + "/maxresdefault.jpg";

            // The catch only covers errors raised while building and starting the request; a
            // failed download is not thrown here but shows the error drawable.
            try {
                Picasso.get()
                        .load(url)
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                        .error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                        .into(iv_video);
            } catch (Exception e) {
                Log.e("Exxception::", e.getMessage());
            }
        }

        // The listener is set on every page, including pages whose entry is not a Docs and so keep
        // the layout's default title and image.
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                intent.putExtra("title", "Featured");

                ArrayList<Docs> mArrayList = new ArrayList<>();

                // Non-Docs entries are dropped here, and the position passed below is the index in
                // the filtered Docs list.
                int docsPosition = 0;
                int index = 0;
                for (Object object : docsArrayList) {
                    if (object instanceof Docs) {
                        // Example: for [Docs, other, Docs, Docs] and position 2, only the Docs at
                        // index 0 lies before the tapped page, so docsPosition ends at 1, which is
                        // where the tapped Docs sits in the three-item copy.
                        if (index < position)
                            docsPosition++;
                        mArrayList.add((Docs) object);
                    }
                    index++;
                }

                // The new list replaces the previous shared list, which is left untouched for
                // anything still holding it.
                GlobalList.getInstance().setData(mArrayList);

                intent.putExtra("position", docsPosition);
                mContext.startActivity(intent);
            }
        });

        // The page was inflated without attaching, so it has to be added here; the returned view
        // is the key later passed to isViewFromObject and destroyItem.
        container.addView(x);
        return x;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

}
