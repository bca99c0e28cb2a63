/*
 * Shows one live blog. It works out the story id from the launching intent, fetches the feed
 * through the view model and, on success, fills a vertical list with a header built from the first
 * returned doc, an ad slot and that doc's comments. The request is only made when a connection is
 * available; otherwise the no-internet label is shown. Once the list is built it computes a share
 * URL and sends a details event and a GA4 screen-view bundle, using the category names taken from
 * the intent. Back navigation may reopen the main screen, depending on how the activity was
 * launched.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.liveblog.Comment;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogHeader;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponseNew;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.LiveBlogDetailDocsCallback;
import com.branorex.zalrira.android.activity.ui.adapter.LiveBlogCommentsAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Activity showing a live blog: its header, an ad slot and the list of live updates.
 * Opened either from a listing screen or through a deep link.
* */
public class LiveBlogDetailActivity extends  ActivityBase {

    /**
     * Stays visible from launch until the response callback hides it, or until onCreate finds no
     * connection.
     */
    private ProgressBar mProgressBar;
    /**
     * Source label for the details event; while it is empty the event is sent with "Listing"
     * instead.
     */
    private String mSource="";
    private Context mContext;
    private TextView mNoInterNet;
    private ImageView mNewsDetailsImage, headerback;
    NewsDetailViewModel mViewModel;
    private LiveBlogCommentsAdapter liveBlogCommentsAdapter;

    private RecyclerView mLiveBlogCommentsRv;
    /**
     * Rows handed to the adapter: index 0 is the header, index 1 the ad slot, and comments follow.
     * It is untyped because it holds LiveBlogHeader, AdsBanner and Comment objects together.
     */
    public ArrayList liveblogDatalist = new ArrayList();
    private TextView tv_category_name_news_detail;
    private FrameLayout frame_container_taboola;

    /**
     * Stays true unless the intent carries isRelaunch=false. While it is true, back press starts
     * MainActivity, so backing out of a deep-linked launch lands on the main screen.
     */
    private boolean isRelaunch = true;
    /**
     * The "na" defaults are kept only on the deep-link path; the listing path overwrites both
     * names with the intent extras.
     */
    private String mCatName="na";
    private String mSubcatName="na";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so that the inflated views
        // pick it up.
        if (Helper.getTheme(this)) {
            this.setTheme(R.style.FeedActivityThemeDark);
        } else {
            this.setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState );

        mContext = this;
        setContentView(R.layout.activity_live_blog_details);

        mProgressBar = findViewById( R.id.pgbar_news_detail );
        mNewsDetailsImage = findViewById( R.id.im_news_detail_image );
        mNoInterNet = findViewById( R.id.no_internet_label );
        headerback=(ImageView)findViewById(R.id.headerback);
        mLiveBlogCommentsRv=findViewById(R.id.live_blog_comment_rv);

        tv_category_name_news_detail=(TextView)findViewById(R.id.tv_category_name_news_detail);
        frame_container_taboola=findViewById(R.id.frame_container_taboola);

        // Scoped to this activity, so the same instance is returned after a configuration change.
        mViewModel = ViewModelProviders
                .of(LiveBlogDetailActivity.this)
                .get("", NewsDetailViewModel.class);

        tv_category_name_news_detail.setText("");
        if (getIntent()!=null)
        {
            String mId="";
            // getBooleanExtra defaults to true, so only an explicit isRelaunch=false selects the
            // listing path that reads the id and names from extras. A missing or true flag falls
            // through to the deep-link path.
            if (!getIntent().getBooleanExtra("isRelaunch", true)) {
                isRelaunch = getIntent().getBooleanExtra("isRelaunch", true);
                mId = getIntent().getStringExtra("id");
                mCatName = getIntent().getStringExtra("mCatName");
                mSubcatName = getIntent().getStringExtra("mSubcatName");

            }
            else {
                // The id is whatever follows the fixed liveblog deep-link prefix. With no data URI
                // the id stays empty and the request is still made, with an empty key.
                Uri mDeepLinkData=getIntent().getData();
                if (mDeepLinkData != null) {
                    String deepLinkPath = mDeepLinkData.toString().replace("jagranapp://liveblog/", "");
                    mId=deepLinkPath;
                }
            }
            loadDataintoView(mId);
        }
        headerback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. MainActivity is then started with CLEAR_TOP when
        // isRelaunch is true, which brings an existing instance to the top of the stack and
        // removes the activities above it.
        super.onBackPressed();
        try {
            if (isRelaunch) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Both refresh flags are cleared and canSendGA4 is re-enabled before finish; any
            // exception here is printed and swallowed.
            Constant.refreshonResume = false;
            ZalriraApplication.getInstance().refreshonResume = false;
            ZalriraApplication.getInstance().canSendGA4 = true;
            this.finish();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //Loading data from the server for News and setting the view.
    private void loadDataintoView(String mId) {
        //connection checking
        if (Helper.isConnected( mContext )) {
            // The spinner is left visible here; only the response callback hides it.
            getDataFromServer(mId);
            mNoInterNet.setVisibility( View.GONE );
        } else {
            // Offline: no request is sent, so the spinner is hidden here instead of by the
            // callback.
            mNoInterNet.setVisibility( View.VISIBLE );
            mProgressBar.setVisibility(View.GONE);
        }

    }
    private void setImageonView(String mImgThumb1)
    {
        String news_detail_image="";
        // A non-empty thumb is appended to the configured image base URL and passed through
        // getBigImagePath. An empty or null thumb uses the fixed fallback image.
        if (!TextUtils.isEmpty(mImgThumb1)) {
            news_detail_image = StringUtils.getBigImagePath(Constant.Config.BASE_IMAGE_URL + mImgThumb1);
        }
        else
        {
            news_detail_image="https://images.example/images/newimg/18082022/18_08_2022-breaking_22988877.jpg";
        }

        if (!news_detail_image.equals( "" )) {
            if (mNewsDetailsImage != null) {
                // Strips a small-size marker from the file name, e.g. ".../pic_s.jpg" becomes
                // ".../pic.jpg"; a URL without "_s." is unchanged. Both cache policies are off, so
                // the image is read from the network rather than from a cache.
                String imgUrlBig=news_detail_image.replace("_s.",".");
                Picasso.get()
                        .load( imgUrlBig )
                        .networkPolicy( NetworkPolicy.NO_CACHE )
                        .memoryPolicy( MemoryPolicy.NO_CACHE )
                        .placeholder( R.mipmap.news_detail_image )
                        .error( R.mipmap.news_detail_image )
                        .into( mNewsDetailsImage );
                // Drops any cached entry stored under the URL as it was before the "_s."
                // replacement.
                Picasso.get().invalidate( news_detail_image );
            }
        }

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public void getDataFromServer(String mId) {
        String live_blog_subUrl_path="";
        String live_blog_url_path="";
        // Both URL parts have language-dependent defaults. The sub path comes from the remote
        // config's liveblog_suburl only when the config exists and that value is non-empty.
        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
        if (mJsonFile != null) {
            if (mJsonFile.items.liveblog_suburl != null) {
                if (!TextUtils.isEmpty(mJsonFile.items.liveblog_suburl)) {
                    live_blog_subUrl_path = mJsonFile.items.liveblog_suburl;
                } else {
                    live_blog_subUrl_path = Helper.isSelectedLanguageEnglish(mContext) ? "appfeed/zalriraJsonLiveblogFeedBody.jsp?key=" : "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonLiveblogFeedBody.jsp?key=";
                }
            }
            else {
                live_blog_subUrl_path = Helper.isSelectedLanguageEnglish(mContext) ? "appfeed/zalriraJsonLiveblogFeedBody.jsp?key=" : "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonLiveblogFeedBody.jsp?key=";
            }
        } else {
            live_blog_subUrl_path = Helper.isSelectedLanguageEnglish(mContext) ? "appfeed/zalriraJsonLiveblogFeedBody.jsp?key=" : "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonLiveblogFeedBody.jsp?key=";

        }


        // The base URL likewise comes from the config's baseUrl only when it is non-empty;
        // otherwise the English or non-English default host is used.
        if (mJsonFile != null && !TextUtils.isEmpty(mJsonFile.items.baseUrl)) {
            live_blog_url_path = mJsonFile.items.baseUrl;
        } else {
            live_blog_url_path = Helper.isSelectedLanguageEnglish(mContext) ? "https://en-feeds.example/" : "https://feeds.example/";
        }


        // The request URL is base + sub path + id. The sub path ends in "?key=", so an id of 123
        // ends the URL in "?key=123". The callback, not this method, hides the spinner and fills
        // the list.
        mViewModel.getLiveBlogBody(mContext, live_blog_url_path, live_blog_subUrl_path+mId, new LiveBlogDetailDocsCallback() {
            @Override
            public void liveblogdetailLoadedData(LiveBlogResponseNew docList) {
                // Any exception while reading the response or building the screen is caught and logged.
                // The spinner is already hidden, so the screen is simply left without a list.
                try {
                    mProgressBar.setVisibility(View.GONE);
                    if (docList != null)
                    {
                        if (docList.getResponse() != null)
                        {
                            if (docList.getResponse().getDocs() != null)
                            {
                                // Only the first doc is used. A null response or an empty docs
                                // list leaves the screen with the spinner hidden and no rows.
                                if (docList.getResponse().getDocs().size() >0)
                                {
                                    String body=(docList.getResponse().getDocs().get(0)).getBody();
                                    String webCatFU=(docList.getResponse().getDocs().get(0)).getWebcategory_f_url();
                                    String webSubCatFU=(docList.getResponse().getDocs().get(0)).getWebsubcategory_f_url();
                                    String headline=(docList.getResponse().getDocs().get(0)).getHeadline();
                                    String combinedModifiedDateTime=(docList.getResponse().getDocs().get(0)).getCombinedModifiedDateTime();
                                    String imgthumb1=(docList.getResponse().getDocs().get(0)).getImgThumb1();
                                    String mWebTitle=(docList.getResponse().getDocs().get(0)).getWebTitle_url();
                                    // These casts expect the model to return ArrayList instances;
                                    // any other List type throws ClassCastException, which the
                                    // catch below handles.
                                    ArrayList<Comment> comments=(ArrayList<Comment>) (docList.getResponse().getDocs().get(0)).getComments();
                                    ArrayList highlights=(ArrayList) (docList.getResponse().getDocs().get(0)).getHighlights();
                                    String summary=(docList.getResponse().getDocs().get(0)).getSummary();
                                    String author_eng=(docList.getResponse().getDocs().get(0)).getAuthor_eng();
                                    String author_id=(docList.getResponse().getDocs().get(0)).getAuthor_id();


                                    setImageonView(imgthumb1);
                                    LiveBlogHeader liveBlogHeaderModel=new LiveBlogHeader();
                                    liveBlogHeaderModel.setBody(body);
                                    liveBlogHeaderModel.setWebcategoryFUrl(webCatFU);
                                    liveBlogHeaderModel.setWebsubcategoryFUrl(webSubCatFU);
                                    liveBlogHeaderModel.setAuthorEng(author_eng);
                                    liveBlogHeaderModel.setAuthorID(author_id);
                                    liveBlogHeaderModel.setSummary(summary);
                                    liveBlogHeaderModel.setmHeadline(headline);
                                    liveBlogHeaderModel.setmModifiedDate(combinedModifiedDateTime);
                                    liveBlogHeaderModel.setmImgThumb1(imgthumb1);
                                    liveBlogHeaderModel.setHighlights(highlights);
                                    // Positions matter: the header goes at 0 and the ad slot at 1,
                                    // so comments start at index 2.
                                    liveblogDatalist.add(0,liveBlogHeaderModel);
                                    // For Ads
                                    liveblogDatalist.add(1,new AdsBanner());
                                    if (comments != null && comments.size()>0)
                                    {
                                        liveblogDatalist.addAll(comments);
                                    }



                                    if (liveblogDatalist.size()>0)
                                    {
                                        // The adapter wraps the shared list and is attached with a
                                        // vertical LinearLayoutManager, but only if the
                                        // RecyclerView was found in the layout.
                                        liveBlogCommentsAdapter = new LiveBlogCommentsAdapter(mContext, liveblogDatalist);
                                        if (mLiveBlogCommentsRv!=null) {
                                            mLiveBlogCommentsRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                                            mLiveBlogCommentsRv.setAdapter(liveBlogCommentsAdapter);
                                        }
                                    }



                                    // A doc without a headline is reported with an empty one.
                                    if (headline == null) {
                                        headline = "";
                                    }
                                    String liveblogshareUrl="";
                                    // English share links join the category and subcategory slugs
                                    // with a slug made from the headline. The listed punctuation
                                    // is removed and spaces become hyphens, so the headline "Rain
                                    // alert: Day 2" with id 77 ends in "/Rain-alert-Day-2-77".
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        liveblogshareUrl="https://daily-news.example/"+webCatFU+"/"+webSubCatFU+"/"+headline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']","").replace(" ","-").replace(" ","-")+"-"+mId;

                                    }
                                    else
                                    {
                                        // Other languages build the path with Helper.getWebURL
                                        // from the web title and slugs, then prefix WEB_SHARE_URL
                                        // and append ".html".
                                        String liveblogAlternateURL=Helper.getWebURL(mWebTitle, webCatFU, webSubCatFU, "", "", mId);
                                        liveblogshareUrl=Constant.Config.WEB_SHARE_URL+liveblogAlternateURL+".html";
                                        Log.e("Share url",liveblogshareUrl);
                                    }

                                    // Both analytics calls sit inside the first-doc branch, so an
                                    // empty or failed response sends neither.
                                    if (!TextUtils.isEmpty(mSource)) {
                                        Helper.sendClevertapNewsDetailsEvents(mContext, mCatName, mSubcatName, mSource, liveblogshareUrl, "", "");
                                    } else {
                                        Helper.sendClevertapNewsDetailsEvents(mContext, mCatName, mSubcatName, "Listing", liveblogshareUrl, "", "");

                                    }

                                    Bundle params = new Bundle();
                                    // publish_date is derived from the combined modified timestamp
                                    // via convertDateGa4; an empty author is reported as "na".
                                    String publishDate = Helper.convertDateGa4(combinedModifiedDateTime);
                                    params.putString("publish_date", publishDate);
                                    if (!TextUtils.isEmpty(author_eng))
                                    {
                                        params.putString("author", author_eng);
                                    }
                                    else {
                                        params.putString("author", "na");
                                    }
                                    // Empty category or subcategory names are reported as "na".
                                    params.putString("category", mCatName.isEmpty() ? "na" : mCatName);
                                    params.putString("story_id", mId);
                                    params.putString("sub_category", mSubcatName.isEmpty() ? "na" : mSubcatName);
                                    // content_title is kept below 100 characters
                                    if (headline.length() > 100)
                                    {
                                        // A headline longer than 100 characters is cut to its
                                        // first 99 (150 → 99); a headline of exactly 100
                                        // characters is sent whole.
                                        String content_title=headline.substring(0, 99);
                                        params.putString("content_title", content_title);
                                    }
                                    else {
                                        params.putString("content_title", headline);
                                    }
                                    // select_type marks the view as a live blog; fields that have
                                    // no live-blog value are sent as the fixed "na".
                                    params.putString("select_type","live_blog");
                                    params.putString("embed_type","na");
                                    params.putString("update_date","na");
                                    params.putString("word_count","na");
                                    params.putString("posted_by","na");
                                    params.putString("tags","na");
                                    params.putString("video_embed","na");
                                    Helper.sendGA4BundleScreenView(LiveBlogDetailActivity.this, "detail", params, "detail_screen_ga4");

                                }

                            }

                        }

                    }


                } catch (Exception e) {
                    Log.e("LiveBlogDetailActivity", "Failed to build live blog screen", e);
                }


            }
        });


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved. On recreation, onCreate reads the intent again and repeats the
        // request.
        super.onSaveInstanceState(outState);
    }
}
