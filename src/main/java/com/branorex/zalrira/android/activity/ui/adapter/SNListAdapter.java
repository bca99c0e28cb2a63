/*
 * Shows a paged list that mixes job articles, ad slots and a trailing progress footer in one
 * RecyclerView. getItemViewType picks the row kind from the class of each list entry, and
 * getItemCount adds one position past the list so the footer always sits last. Article rows show
 * their details and can be shared as plain text. Tapping one opens SNDetailActivity after only the
 * article entries are handed over through the SarkariNaukariUtil singleton. Callers that page in
 * more data use setMoreDataAvailable to hide the footer.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.ui.activity.SNDetailActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;
import com.branorex.zalrira.android.activity.utils.StringUtils;

import java.util.ArrayList;

public class SNListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes; only their distinctness matters, because onCreateViewHolder compares them
     * for equality.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 3;
    private final int VIEW_LIST_ADS_SECOND_POS = 6;
    private final int VIEW_LIST_ADS_CTN = 8;
    /**
     * Holds SNArtical, AdsBanner and CTNBanner objects; an entry of any other type is treated as
     * the progress row.
     */
    private ArrayList<Object> articleList;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private Context mContext;
    /**
     * Read when the footer is bound; false hides the progress container.
     */
    private Boolean isMoreDataAvailable = true;
    String title;

    /**
     * Keeps the list by reference, so later additions by the caller are seen once it notifies the
     * adapter; the RecyclerView argument is not stored.
     */
    public SNListAdapter(ArrayList<Object> article, RecyclerView mRecyclerView, Context pContext, String title) {
        articleList = article;
        this.mContext = pContext;
        this.title = title;
    }

    @Override
    public int getItemViewType(int position) {

        // The size check is needed because getItemCount reports one more position than the list
        // holds. With 10 entries, position 10 fails every check and becomes the progress footer.
        if (position < articleList.size() && articleList.get(position) instanceof SNArtical)
            return VIEW_ITEM;

       else if (position < articleList.size() && articleList.get(position) instanceof AdsBanner)
            return VIEW_LIST_ADS_SECOND_POS;

        else if (position < articleList.size() && articleList.get(position) instanceof CTNBanner)
            return VIEW_LIST_ADS_CTN;


        else
            return VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both ad types inflate the same layout but get different holders, and only the AdsBanner
        // holder requests an ad.
        if (viewType == VIEW_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sn_list_row, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == VIEW_PROG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressBarViewHolder(view);
        }
        else if (viewType == VIEW_LIST_ADS_CTN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAdsCTN(view);
        }
        else if (viewType == VIEW_LIST_ADS_SECOND_POS) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingGoogleAds(view);
        }

        return null;
    }

    // Here we will bind the data with view holder to load data in recycler view.
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsViewHolder) {

            // The cast holds because a NewsViewHolder is created only for VIEW_ITEM, and
            // getItemViewType returns that only for SNArtical entries.
            final SNArtical singleArticle = (SNArtical) articleList.get(position);

            NewsViewHolder mViewHolder = (NewsViewHolder) holder;
            mViewHolder.mTitle.setText(singleArticle.getTitle());
            mViewHolder.mOrg.setText(singleArticle.getOrgnization());
            mViewHolder.mQul.setText(singleArticle.getQualification());
            // Both dates get a localized label from resources as a prefix and are formatted by
            // StringUtils.convertDateforSN.
            mViewHolder.mPubdate.setText(mContext.getString(R.string.prakasan_tithi)+"  : "+StringUtils.convertDateforSN(singleArticle.getPublishDate()));



            mViewHolder.mSubMisDate.setText(mContext.getString(R.string.antim_tithi)+"  : "+StringUtils.convertDateforSN(singleArticle.getSubmittionDate()));
            mViewHolder.mLocation.setText(singleArticle.getLocation());

            try
            {
                // The submission date text takes the fixed hex colour when isMoreThan7Days returns
                // true and the toolbar colour otherwise. An exception from the helper is caught
                // and leaves the colour the recycled view already had.
                if(StringUtils.isMoreThan7Days(singleArticle.getSubmittionDate())){

                    ((NewsViewHolder) holder).mSubMisDate.setTextColor(Color.parseColor("#656565"));
                }else {
                    ((NewsViewHolder) holder).mSubMisDate.setTextColor(mContext.getResources().getColor(R.color.color_tool_bar));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            ((NewsViewHolder) holder).shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Share Intent Data Stream
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    // The shared text is the title, the URL title, a resource line and the app's
                    // deep link share URL, separated by blank lines.
                    share.putExtra(Intent.EXTRA_TEXT,singleArticle.getTitle()+"\n\n"+singleArticle.getUrlTitle()+"\n\n"+mContext.getResources().getString(R.string.for_other_details)+"\n\n"+ Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL);
                    share.setType("text/plain");
                    mContext.startActivity(Intent.createChooser(share, "Share this Article"));
                }
            });

            ((NewsViewHolder) holder).cardSN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds a list of the articles alone and counts how many come before the
                    // tapped position, so ads in the list do not shift the index. For example,
                    // with [article A, ad, article B, article C], tapping C at position 3 gives
                    // the list [A, B, C] and clickPosition 2.
                    ArrayList<SNArtical> article = new ArrayList<>();
                    int clickPosition = 0;
                    for (int i = 0; i < articleList.size(); i++) {
                        if (articleList.get(i) instanceof SNArtical) {
                            article.add((SNArtical) articleList.get(i));
                            if (i < position) {
                                clickPosition++;
                            }
                        }
                     }
                        // The article list is stored in the singleton before the activity starts;
                        // the intent itself carries only the index, the title and the article ID
                        // as its action.
                        SarkariNaukariUtil.getInstance().setSnArticals(article);
                        Intent mIntent = new Intent(mContext, SNDetailActivity.class);
                        mIntent.putExtra("clickPostion",clickPosition);
                        mIntent.putExtra("title", title);
                        mIntent.setAction(article.get(clickPosition).getArticalID());
                        mContext.startActivity(mIntent);
                    // The analytics event casts the context to Activity; a non-Activity context
                    // throws here and the exception is caught, after navigation has already
                    // started.
                    try {
                        Bundle params = new Bundle();
                            params.putString("cta_text", title);
                            params.putString("section_name", "sarkari naukri");
                        Helper.sendGA4BundleEvent((Activity) mContext, "section_tabs_click", "listing", params);
                    } catch (Exception e) {
                         e.printStackTrace();
                    }

                }
            });



        } else if (holder instanceof ProgressBarViewHolder) {
            // Once no more data is expected, the footer container is hidden; this method never
            // makes it visible again.
            if (!isMoreDataAvailable) {
                ((ProgressBarViewHolder) holder).mLayoutContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra position is the progress footer; a null list gives zero rows, and so no footer
        // either.
        return articleList != null ? articleList.size() + 1 : 0;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        // Takes effect the next time the footer is bound, so the caller must notify the adapter
        // for the change to show.
        isMoreDataAvailable = moreDataAvailable;
    }

    public void setLoaded() {
        loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public static class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLayoutContainer;

        public ProgressBarViewHolder(View v) {
            super(v);
            mLayoutContainer = (LinearLayout) v.findViewById(R.id.layout_progress_bar);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter instance.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle,mOrg,mQul,mPubdate,mSubMisDate, mLocation;
        public ImageView shareBtn;
        RelativeLayout cardSN;

        public NewsViewHolder(View v) {
            super(v);

            mTitle = v.findViewById(R.id.tv_naukri_title);
            mOrg = v.findViewById(R.id.tv_naukri_organization);
            mQul = v.findViewById(R.id.tv_naukri_qualification);
            mPubdate = v.findViewById(R.id.tv_naukri_publish_date);
            mSubMisDate = v.findViewById(R.id.tv_naukri_submission_date);
            mLocation = v.findViewById(R.id.tv_naukri_location);
            cardSN = v.findViewById(R.id.articleCardSN);
            shareBtn = v.findViewById(R.id.shareBtn);
        }
    }

    public class ViewHolderListingAdsCTN extends RecyclerView.ViewHolder {

        LinearLayout articleAds;

        public ViewHolderListingAdsCTN(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * Non-static so that the constructor can use the adapter's context for the ad request.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout articleAds;

        public ViewHolderListingGoogleAds(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);

            //Google ADS
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250)  && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();

                // The request runs once per holder creation, not per bind, so a recycled holder
                // keeps its loaded banner. On success the container is cleared again before the
                // view is added, so a repeated callback cannot stack banners.
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adsUnit, boolean status) {
                        articleAds.removeAllViews();
                        articleAds.addView(adsUnit);
                        articleAds.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int error) {
                    }
                },"NewsListing");
            }
        }
    }

}
