/*
 * Lists photo galleries in a RecyclerView from one mixed list of medium-rectangle ad slots,
 * GallerySlide entries and any other object, which is drawn as a loading footer. Each gallery row
 * shows a title and a thumbnail. Tapping a row flattens the slide items of every gallery in the
 * list into one list and opens PhotoGalleryDetailsActivity at the first item of the tapped
 * gallery. Ad slots request a 300x250 ad through Helper when the device is connected and an ad
 * unit is set. setMoreDataAvailable(false) hides the footer the next time it is bound.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.GallerySlide;
import com.branorex.zalrira.android.activity.data.model.MediumRectangleAds;
import com.branorex.zalrira.android.activity.data.model.SlideItem;
import com.branorex.zalrira.android.activity.ui.activity.PhotoGalleryDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed entries; the class of each entry picks its row type in getItemViewType.
     */
    List<Object> objects;
    Context mContext;
    /**
     * Category title passed to the details screen as "selected_cat".
     */
    String title;
    private final int VIEW_ADs = 0;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 2;
    /**
     * Starts true, so the footer shows until it is switched off.
     */
    Boolean isMoreDataAvailable=true;

    public PhotoGalleryListAdapter(List<Object> objects, Context context, String title) {
        this.objects = objects;
        this.mContext = context;
        this.title = title;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoGalleryViewHolder) {
            PhotoGalleryViewHolder photoGalleryViewHolder = (PhotoGalleryViewHolder) holder;
            photoGalleryViewHolder.titleTxt.setText(((GallerySlide) objects.get(position)).getTitle());
            // getThumbnail must be non-null here; an empty value shows the placeholder instead of
            // loading an image.
            if (((GallerySlide) objects.get(position)).getThumbnail().length() > 0) {
                // Each policy call adds a flag, so the image is neither read from nor stored in
                // Picasso's memory cache or the HTTP cache; on a load error the placeholder is
                // shown.
                Picasso.get().load(Constant.Config.BASE_URL_IMAGE + ((GallerySlide) objects.get(position)).getThumbnail())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(photoGalleryViewHolder.articleImage);
            } else {
                // Cancelling stops an earlier load meant for this recycled view from landing on
                // the row later.
                Picasso.get().cancelRequest(photoGalleryViewHolder.articleImage);
                photoGalleryViewHolder.articleImage.setImageResource(R.mipmap.news_list_image);
            }

            photoGalleryViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent PhotoGalleryIntent = new Intent(mContext, PhotoGalleryDetailsActivity.class);
                    ArrayList<SlideItem> slideItemList = new ArrayList<>();
                    // newIndex is the number of slide items that come before the tapped gallery.
                    // For example, with the list [ad, gallery of 3, gallery of 2] and a tap at
                    // position 2, newIndex is 3 and the flat list holds 5 items.
                    int newIndex=0;
                    for (int i = 0; i < objects.size(); i++) {
                        // Ads and footer entries are skipped, so they add nothing to the flat list
                        // or to the index.
                        if(objects.get(i)  instanceof  GallerySlide){
                            if(i==position){
                                newIndex=slideItemList.size();
                            }
                            for (int j = 0; j < ((GallerySlide) objects.get(i)).getSlideItems().size(); j++) {
                                slideItemList.add(((GallerySlide) objects.get(i)).getSlideItems().get(j));
                            }
                        }
                    }
                    PhotoGalleryIntent.putExtra("selected_cat", title);
                    PhotoGalleryIntent.putExtra("index",newIndex);
                    PhotoGalleryIntent.putParcelableArrayListExtra("list",slideItemList);
                    mContext.startActivity(PhotoGalleryIntent);
                }
            });
        } else if (holder instanceof AdsViewHolder) {
            AdsViewHolder adsViewHolder = (AdsViewHolder) holder;
            // An ad is requested only when the device is online and the unit id is set and is not
            // the "N/A" value.
            if (Helper.isConnected(mContext) && !TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                // The application-wide bucketing name is set to "Gallery" before each request.
                ZalriraApplication.getInstance().adBucketingStateName = "Gallery";
                Helper.showAds300x250(mContext, adsViewHolder.adsLayout, Amd.Listing_Top_300x250, "PhotoGallery",null);
            }
        } else if (holder instanceof ProgressBarViewHolder) {
            // Hides the footer once no more pages remain.
            if(!isMoreDataAvailable)
                ((ProgressBarViewHolder) holder).mLayoutContainer.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_ADs) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_medium_rectangle_ads, parent, false);
            viewHolder = new AdsViewHolder(view);
        } else if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_photo_gallery, parent, false);
            viewHolder = new PhotoGalleryViewHolder(view);
        } else if (viewType == VIEW_PROG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressBarViewHolder(view);

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither an ad nor a gallery, null included, becomes the progress
        // footer.
        if (objects.get(position) instanceof MediumRectangleAds) {
            return VIEW_ADs;
        } else if (objects.get(position) instanceof GallerySlide) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return objects != null ? objects.size() : 0;
    }

    class PhotoGalleryViewHolder extends RecyclerView.ViewHolder {
        ImageView articleImage;
        TextView titleTxt, titleHeading;
        CardView cardView;

        public PhotoGalleryViewHolder(View convertView) {
            super(convertView);
            articleImage = convertView.findViewById(R.id.galleryImage);
            titleTxt = convertView.findViewById(R.id.galleryTitleTxt);
            titleHeading = convertView.findViewById(R.id.galleryTitleheading);
            cardView = convertView.findViewById(R.id.photo_gallery_card);
        }
    }

    /**
     * Holds the container that Helper fills with the ad view.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout adsLayout;

        public AdsViewHolder(View convertView) {
            super(convertView);
            adsLayout = convertView.findViewById(R.id.medium_ads_container);
        }
    }

    /**
     * Wraps the footer layout whose visibility follows isMoreDataAvailable.
     */
    public static class ProgressBarViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLayoutContainer;

        public ProgressBarViewHolder(View v) {
            super(v);
            mLayoutContainer = (LinearLayout) v.findViewById(R.id.layout_progress_bar);
        }
    }
    /**
     * The flag is read only when the footer is bound, so a change shows once that row is bound
     * again.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
