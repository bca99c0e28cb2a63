/*
 * Pages through featured videos, with each page showing a headline and a YouTube thumbnail.
 * Tapping a thumbnail copies the whole list into the GlobalList singleton and opens the player at
 * the tapped index, so the player can move between all featured videos. The adapter adds page
 * views to the container and removes them itself, and each inflated view serves as its own page
 * key.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FeaturedVideoViewPagerAdapter extends PagerAdapter {

    Context mContext;

    List<Docs>docsArrayList;

    public FeaturedVideoViewPagerAdapter(Context context, List<Docs>docsArrayList){
        this.mContext=context;
        this.docsArrayList=docsArrayList;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; the constructor does not check it.
        return docsArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page object, so an identity comparison
        // matches them. The cast requires the root of featured_pager to be a LinearLayout.
        return view==(LinearLayout)o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position){
        // Inflated with attachToRoot false and added explicitly below, because PagerAdapter
        // expects instantiateItem to add the page to the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.featured_pager,container,false);
        TextView tvTitle=(TextView)view.findViewById(R.id.tv_title);
        ImageView imageView=(ImageView)view.findViewById(R.id.iv_video);
        tvTitle.setText(docsArrayList.get(position).mHeadline);

        // The thumbnail address is built from the video code alone; if the image cannot be loaded,
        // Picasso shows the news_detail_image drawable instead.
        String imagePath="https://img.youtube.com/vi/"+docsArrayList.get(position).mVideoCode+"/maxresdefault.jpg";
        Picasso.get()
                .load(imagePath)
                .placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                .error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                intent.putExtra("title", "Featured");

                // GlobalList receives a copy, so a later clear of the shared list does not empty
                // this adapter's own list.
                ArrayList<Docs> list = new ArrayList<>();
                list.addAll(docsArrayList);
                if (GlobalList.getInstance().getData() != null) {
                    GlobalList.getInstance().getData().clear();
                }
                GlobalList.getInstance().setData(list);


                // The tapped page index selects the starting video within the full list.
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * Removes the page view that instantiateItem added; the cast requires the container to be a
     * ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((LinearLayout)object);
    }

}
