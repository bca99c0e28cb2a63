/*
 * Shows a list of Docs articles in a RecyclerView with two row layouts: a large-image row for
 * items whose mUiType is "bigimage" and a compact row for all others. Both are tinted with colour
 * strings carried by the SubCategory. Tapping a row puts the article list into the GlobalList
 * singleton and opens NewsDetailsActivity at the tapped index. The compact row's options popup
 * sends share, bookmark and download actions through checkArticleBookmarked,
 * checkArticleDownloadStatus and callForArticleDetail, which share the adapter-wide
 * isArticleBookmarked, isArticleDownloaded and mBookmarkCheckItem fields. Because of that, the
 * checks run when the popup opens must come before any item click that reads those flags.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomTypefaceSpan;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * The adapter works with the base RecyclerView.ViewHolder type and casts in onBindViewHolder. Each
 * holder class returned by onCreateViewHolder must therefore match one of the instanceof branches
 * there, or the row is left unbound.
 */
public class SpecialTopNewsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in by the caller, held by reference. The click handlers walk its current
     * contents when tapped, and callForArticleDetail writes fetched fields back into its Docs
     * objects.
     */
    private ArrayList<Docs> mNewsList;
    /**
     * Used to read assets and preferences, to start activities and as the NetworkCallHandler
     * context. The bookmark callbacks cast the context they receive back to Activity for
     * analytics.
     */
    private Activity mContext;
    /**
     * View type codes. getItemViewType returns one of these two, and onCreateViewHolder picks the
     * layout by comparing against them; 0 selects the large-image layout.
     */
    private final int VIEW_LIST_NORMAL = 1;
    private final int VIEW_LIST_BIGIMAGE = 0;
    /**
     * Supplies the colour strings applied in onBindViewHolder. Its fields are read without a null
     * check, so it must not be null.
     */
    SubCategory subCategory;
    /**
     * One flag for the whole adapter, not per row. checkArticleBookmarked resets it to false and
     * then sets it from the server reply; the bookmark menu click reads it to choose between add
     * and delete.
     */
    boolean isArticleBookmarked = false;
    /**
     * The menu item from the most recent checkArticleBookmarked call. The check's callback
     * compares against it so a reply for an older popup does not change the flag or icon.
     */
    private MenuItem mBookmarkCheckItem;
    /**
     * Set by checkArticleDownloadStatus and flipped by the download branch of
     * callForArticleDetail; it decides whether a download click inserts or deletes the local copy.
     */
    boolean isArticleDownloaded = false;
    /**
     * Base URI handed to Helper.buildDeepLink when an article is shared.
     */
    String DEEP_LINK_URL = "https://app-links.example";



    /**
     * Stores the three references without copying; the list and subCategory are read on every
     * bind.
     */
    public SpecialTopNewsAdapter(ArrayList<Docs> dataList, Activity mContext,SubCategory subCategory) {
        this.mNewsList = dataList;
        this.mContext = mContext;
        this.subCategory = subCategory;

    }

    /**
     * Binding works in two steps: the holder's class picks the branch, then the Docs at position
     * fills views and installs click listeners. Views are recycled, so each visible property
     * should be set on every bind, or a previous row's value can remain.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderRow) {

            // mNewsList is typed as ArrayList<Docs>, so no cast is needed. The null check on bean
            // further down comes after bean's fields have already been read.
            Docs bean = mNewsList.get(position);
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // each colour must be a valid colour string. TextUtils.isEmpty already treats null as
            // empty; together the checks skip null and "" values, and those views keep their
            // layout default.
            if (subCategory.labelColor!= null && !TextUtils.isEmpty(subCategory.labelColor)){
                ((ViewHolderRow) holder).title.setTextColor(Color.parseColor(subCategory.labelColor));
                ((ViewHolderRow) holder).iv_options.setImageTintList(ColorStateList.valueOf(Color.parseColor(subCategory.labelColor)));
            }
            if (subCategory.news_time_color!= null && !TextUtils.isEmpty(subCategory.news_time_color)){
                ((ViewHolderRow) holder).news_Time.setTextColor(Color.parseColor(subCategory.news_time_color));
            }
            if (subCategory.cat_color!= null && !TextUtils.isEmpty(subCategory.cat_color)){
                ((ViewHolderRow) holder).category.setTextColor(Color.parseColor(subCategory.cat_color));
            }
            if (subCategory.card_background_color!= null && !TextUtils.isEmpty(subCategory.card_background_color)){
                ((ViewHolderRow) holder).ll_aurpadhe_row.setBackgroundColor(Color.parseColor(subCategory.card_background_color));
            }
            ((ViewHolderRow) holder).view_bottom.setAlpha(0.1f);



            // The English language setting switches every text and image field to its English
            // counterpart. Compact rows in this branch also get their time from
            // mEnglishModifiedDate.
            if (Helper.isSelectedLanguageEnglish(mContext)) {

                ((ViewHolderRow) holder).title.setText(bean.mEnglishHeadline);
                ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(bean.mEnglishModifiedDate));
                // An empty English image path falls back to the shared thumbnail. A null path does
                // not fall back, because "".equals(null) is false, and then the load below is
                // skipped too.
                String mNewsImageUrl = bean.mEnglishImagePath;

                if ("".equals(mNewsImageUrl)) {
                    mNewsImageUrl = bean.mImgThumb1;
                }

                if (mNewsImageUrl != null && !TextUtils.isEmpty(mNewsImageUrl)) {
                    // The path is first turned into its thumbnail form by Helper and then prefixed
                    // with the image base URL. Picasso shows the placeholder while loading and
                    // again if the load fails.
                    mNewsImageUrl = Helper.getThumbUrlEnglish(mNewsImageUrl);
                    String finalMNewsImageUrl = Constant.Config.BASE_URL_IMAGE + mNewsImageUrl;
                    Picasso.get().load(finalMNewsImageUrl)
                            .placeholder(R.mipmap.news_list_image)
                            .error(R.mipmap.news_list_image)
                            .into(((ViewHolderRow) holder).mNewsImage);
                }
            } else {
                ((ViewHolderRow) holder).title.setText(bean.mHeadline);
                // The non-English compact row always uses mImgThumb1. Its date is set only inside
                // the image check, so an article without a thumbnail gets no time text from this
                // bind.
                String mNewsImageUrl = bean.mImgThumb1;
                if (mNewsImageUrl != null && !TextUtils.isEmpty(mNewsImageUrl)) {
                    // imgname1 is compared without a null check, so it must be non-null whenever
                    // mImgThumb1 is non-empty.
                    if(!bean.imgname1.equals("piano_image")) {
                        String finalMNewsImageUrl = Constant.Config.BASE_URL_IMAGE + mNewsImageUrl;
                        Picasso.get().load(finalMNewsImageUrl)
                                .placeholder(R.mipmap.news_list_image)
                                .error(R.mipmap.news_list_image)
                                .into(((ViewHolderRow) holder).mNewsImage);
                    } else {
                        // When imgname1 is "piano_image", mImgThumb1 is passed to Picasso as-is
                        // with no base prefix, so it has to be a complete URL in that case.
                        Picasso.get().load(mNewsImageUrl)
                                .placeholder(R.mipmap.news_list_image)
                                .error(R.mipmap.news_list_image)
                                .into(((ViewHolderRow) holder).mNewsImage);
                    }
                    ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(bean.mModifiedDate));
                }
            }

            // A new Typeface is built from the bundled font asset on every bind and applied to the
            // title. The popup menu loads the same file separately.
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
            ((ViewHolderRow) holder).title.setTypeface(tf);

            // Label precedence is category first, then webCategory, otherwise the label is hidden.
            // equalsIgnoreCase("") is just an emptiness test here.
            if (bean.category != null && !bean.category.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).category.setText(bean.category);
                ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
            } else if (bean.webCategory != null && !bean.webCategory.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).category.setText(bean.webCategory);
                ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRow) holder).category.setVisibility(View.GONE);
            }
            // A "liveblog" type, matched case-insensitively, starts the pulse animation on the
            // live indicator and hides the options icon. After this block, both the options icon
            // and the time view are set to GONE for every compact row, so those two end up hidden
            // whatever the branches above chose.
            if (bean != null) {
                if (bean.getType() != null && bean.getType().equalsIgnoreCase("liveblog")) {
                    Animation startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pulse);
                    ((ViewHolderRow) holder).ivLiveBlog.startAnimation(startAnimation);
                    ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
                } else {
                    ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.GONE);
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.VISIBLE);
                    // In English the options icon is hidden, matching the holder constructor's
                    // rule.
                    if (Helper.isSelectedLanguageEnglish(mContext)){
                        ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
                    }

                }
            }
            ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
            ((ViewHolderRow) holder).news_Time.setVisibility(View.GONE);

            ((ViewHolderRow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                // Uses the position captured at bind time. The popup's menu actions index
                // mNewsList with it.
                @Override
                public void onClick(View view) {
                    performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, mContext);
                }
            });


            ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the list for the detail screen and counts how many entries before the
                    // tapped position survive the filter. For an ArrayList<Docs>, instanceof only
                    // rejects null entries. Example: five entries with index 1 null and a tap at
                    // position 3 gives a list of four and clickPostion 2, which still points at
                    // the tapped article.
                    ArrayList<Docs> list = new ArrayList<Docs>();
                    int clickPostion = 0;
                    for (int i = 0; i < mNewsList.size(); i++) {

                        if (mNewsList.get(i) instanceof Docs) {
                            list.add(mNewsList.get(i));
                            if (i < position) {
                                clickPostion += 1;
                            }
                        }
                    }
                    // The article list travels through the singleton rather than the intent; only
                    // the index and names go into extras.
                    GlobalList.getInstance().setData(list);
                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    // The extra key is spelled "clickPostion", and the receiving screen must use
                    // that exact key.
                    intent.putExtra("clickPostion", clickPostion);
                    intent.putExtra("category_name", "home");
                    intent.putExtra("category_name_en", "home");
                    // Compact rows always send the fixed subcategory "top_state". The large-image
                    // row instead sends the tapped article's own app subcategory.
                    intent.putExtra("subcategory_name", "top_state");
                    // FLAG_ACTIVITY_CLEAR_TOP means that if a NewsDetailsActivity is already in
                    // the task, the activities above it are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof ViewHolderRowHeader) {
            // Large-image row. Its layout has no options icon or time view; it is tinted with
            // labelColor and cat_color, and its container is set to transparent.
            if (mNewsList.get(position) instanceof Docs) {
                Docs bean = mNewsList.get(position);

                if (subCategory.labelColor!= null && !TextUtils.isEmpty(subCategory.labelColor)){
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setTextColor(Color.parseColor(subCategory.labelColor));
                }
                if (subCategory.cat_color!= null && !TextUtils.isEmpty(subCategory.cat_color)){
                    ((ViewHolderRowHeader) holder).category.setTextColor(Color.parseColor(subCategory.cat_color));
                }

                ((ViewHolderRowHeader) holder).mBigImageLayout.setBackgroundColor(mContext.getColor(R.color.transparent_color));
                ((ViewHolderRowHeader) holder).view_bottom.setVisibility(View.VISIBLE);
                ((ViewHolderRowHeader) holder).view_bottom.setAlpha(0.1f);


                // English large-image rows use only mEnglishImagePath, converted to the medium
                // size by Helper. A null or empty path shows the placeholder directly, so no image
                // from a recycled row is left behind.
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setText(bean.mEnglishHeadline);
                    String mNewsImageUrl = bean.mEnglishImagePath;
                    if (mNewsImageUrl != null && !TextUtils.isEmpty(mNewsImageUrl)) {

                        mNewsImageUrl = Helper.getMediumImageUrlEnglish(mNewsImageUrl);

                        String finalMNewsImageUrl = Constant.Config.BASE_URL_IMAGE + mNewsImageUrl;
                        Picasso.get().load(finalMNewsImageUrl)
                                .placeholder(R.mipmap.news_list_image)
                                .error(R.mipmap.news_list_image)
                                .into(((ViewHolderRowHeader) holder).imNewsImage);
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }

                } else {
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setText(bean.mHeadline);
                    // Non-English large-image rows load a larger version of the thumbnail. Every
                    // branch either loads an image or sets the placeholder.
                    String mNewsImageUrl = bean.mImgThumb1;
                    if (mNewsImageUrl != null) {
                        if (mNewsImageUrl.length() > 0) {
                            // Size suffixes are rewritten to the medium variant: "a/b_s.jpg"
                            // becomes "a/b_m.jpg" and "a/b_t.png" becomes "a/b_m.png". Paths with
                            // neither suffix pass through unchanged.
                            mNewsImageUrl = mNewsImageUrl.replace("_s.jpg", "_m.jpg").replace("_t.", "_m.");
                            // As in the compact row, imgname1 must be non-null here, and
                            // "piano_image" marks a thumbnail that is already a full URL.
                            if(!bean.imgname1.equals("piano_image")) {
                                String finalMNewsImageUrl = Constant.Config.BASE_URL_IMAGE + mNewsImageUrl;
                                Picasso.get().load(finalMNewsImageUrl)
                                        .placeholder(R.mipmap.news_list_image)
                                        .error(R.mipmap.news_list_image)
                                        .into(((ViewHolderRowHeader) holder).imNewsImage);
                            } else {
                                Picasso.get().load(mNewsImageUrl)
                                        .placeholder(R.mipmap.news_list_image)
                                        .error(R.mipmap.news_list_image)
                                        .into(((ViewHolderRowHeader) holder).imNewsImage);
                            }

                        } else {
                            ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                        }
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                }

                // Same label precedence as the compact row: category, then webCategory, otherwise
                // hidden.
                if (bean.category != null && !bean.category.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).category.setText(bean.category);
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
                } else if (bean.webCategory != null && !bean.webCategory.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).category.setText(bean.webCategory);
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.GONE);
                }


                // Only the live indicator depends on type here; this layout has no options icon to
                // toggle.
                if (bean != null) {
                    if (bean.getType() != null && bean.getType().equalsIgnoreCase("liveblog")) {
                        Animation startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pulse);
                        ((ViewHolderRowHeader) holder).ivLiveBlog.startAnimation(startAnimation);
                        ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.GONE);
                    }
                }

                ((ViewHolderRowHeader) holder).mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same index computation as the compact row, so both row types open the
                        // detail screen at the matching index in the filtered list.
                        ArrayList<Docs> list = new ArrayList<Docs>();
                        int clickPostion = 0;
                        for (int i = 0; i < mNewsList.size(); i++) {

                            if (mNewsList.get(i) instanceof Docs) {
                                list.add(mNewsList.get(i));
                                if (i < position) {
                                    clickPostion += 1;
                                }
                            }
                        }
                        // The intent is created before the list is stored, but both happen before
                        // startActivity, which is all the extras and singleton need.
                        Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                        GlobalList.getInstance().setData(list);
                        intent.putExtra("clickPostion", clickPostion);
                        intent.putExtra("category_name", "home");
                        intent.putExtra("category_name_en", "home");
                        // The subcategory extra comes from the tapped article and is guarded by a
                        // size check. If the lookup throws, the trace is printed and the screen
                        // still opens without that extra.
                        try {
                            if (list.size() > clickPostion) {
                                intent.putExtra("subcategory_name", list.get(clickPostion).getApp_subcategory());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

    }

    /**
     * A Docs whose mUiType is "bigimage", in any letter case, gets the large layout; everything
     * else, including null entries, gets the compact one. mUiType is dereferenced without a null
     * check, so it must be set on every Docs.
     */
    @Override
    public int getItemViewType(int position) {
        if (mNewsList.get(position) instanceof Docs) {
            if (mNewsList.get(position).mUiType.equalsIgnoreCase("bigimage")) {
                return VIEW_LIST_BIGIMAGE;
            } else {
                return VIEW_LIST_NORMAL;
            }
        } else {
            return VIEW_LIST_NORMAL;
        }
    }

    /**
     * Only the two codes from getItemViewType are ever requested; any other value would reach the
     * null return.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_LIST_NORMAL) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(v);


        } else if (viewType == VIEW_LIST_BIGIMAGE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header_special_event, parent, false);
            return new ViewHolderRowHeader(v);

        }
        // RecyclerView does not accept a null holder, so new view types must be added here and in
        // getItemViewType together.
        return null;

    }

    /**
     * A null list is treated as empty, so the adapter can be built before data arrives.
     */
    @Override
    public int getItemCount() {
        if (mNewsList != null)
            return mNewsList.size();
        else
            return 0;
    }

    /**
     * An inner (non-static) class so that its constructor can read the adapter's mContext for the
     * language check.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView category;
        public MontTextView title;
        public TextView news_Time;
        public ImageView mNewsImage;
        public ImageView ivLiveBlog;
        public RelativeLayout cardView;
        LinearLayout ll_aurpadhe_row;
        public View view_bottom;
        public ImageView iv_options;

        public ViewHolderRow(View mView) {
            super(mView);
            category = mView.findViewById(R.id.tv_Webcategory_f_url);
            title = mView.findViewById(R.id.tv_article_title);
            news_Time = mView.findViewById(R.id.tv_news_date);
            mNewsImage = mView.findViewById(R.id.im_news_image);
            ivLiveBlog = mView.findViewById(R.id.ivLiveBlog);
            cardView = mView.findViewById(R.id.articleCardAurPadhe);
            ll_aurpadhe_row = mView.findViewById(R.id.ll_aurpadhe_row);
            view_bottom = mView.findViewById(R.id.view_bottom);
            iv_options = mView.findViewById(R.id.iv_options);
            // The icon's first visibility is set once at inflation; onBindViewHolder sets it again
            // on every bind.
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                iv_options.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for the large-image layout. Its IDs come from news_list_header_special_event and
     * differ from the compact row's for the category and title views.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView tvNewsTitle;
        LinearLayout mBigImageLayout;
        public ImageView imNewsImage, ivLiveBlog;
        public View view_bottom;

        public ViewHolderRowHeader(View v) {
            super(v);
            // The explicit TextView cast is redundant with findViewById's generic return, but it
            // is harmless.
            category = (TextView) v.findViewById(R.id.tv_news_category);
            tvNewsTitle = v.findViewById(R.id.tv_news_Title);
            imNewsImage = v.findViewById(R.id.im_news_image);
            ivLiveBlog = v.findViewById(R.id.ivLiveBlog);
            view_bottom = v.findViewById(R.id.view_bottom);
            mBigImageLayout = v.findViewById(R.id.bigImage_container);


        }
    }


    /**
     * Asks the bookmark service whether the article at selectPostion is bookmarked and updates the
     * given menu item when the answer arrives. Nothing is sent unless there is a stored auth
     * token, the logged-in preference is true, the index is in range and the article has a
     * non-empty mID.
     */
    public void checkArticleBookmarked(int selectPostion, MenuItem menu_bookmark) {
        // The flag is cleared before the request. Until the reply arrives, a bookmark click takes
        // the add path even if the article is already bookmarked.
        isArticleBookmarked = false;
        // Recording the item now lets the callback tell whether a newer popup has replaced this
        // one.
        mBookmarkCheckItem = menu_bookmark;
        String token = Helper.getStringValuefromPrefs(mContext, "auth_token");
        boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
        if (!TextUtils.isEmpty(token) && isLoggedIn) {
            if (mNewsList != null && mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs) {
                Docs docsBean = mNewsList.get(selectPostion);

                if (docsBean.mID != null && !TextUtils.isEmpty(docsBean.mID)) {
                    // The numeric user id is sent as a string. This check does not require it to
                    // be positive, while the bookmark click does.
                    int loggedInUserId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);

                    BookmarkActionRequest request = new BookmarkActionRequest();
                    request.setArticleid(docsBean.mID);
                    request.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    request.setUserid(String.valueOf(loggedInUserId));
                    // Built-in default service root. A non-empty bookmark_baseurl in the loaded
                    // JSON config replaces it, and the add and delete calls use the same rule.
                    String BASE_URL = "https://comments-api.example/";
                    RootJsonCategory jsonFile = ZalriraApplication.getInstance().mJsonFile;
                    if (jsonFile != null && jsonFile.items != null && !TextUtils.isEmpty(jsonFile.items.bookmark_baseurl))
                        BASE_URL = jsonFile.items.bookmark_baseurl;
                    // The Retrofit call is only built here; NetworkCallHandler runs it and later
                    // delivers the result to the callback with a request code.
                    Call<CheckBookmarkResponse> call = RestHttpApiClient.getClient(BASE_URL, "").create(DocsApi.class).checkBookmark(request);
                    new NetworkCallHandler(mContext, new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object response, int reqCode, Bundle request) {
                            // Acts only when the reply carries the code 1040 this handler was
                            // created with and the menu item is still the latest one checked.
                            // Replies for an older popup are dropped.
                            if (reqCode == 1040 && menu_bookmark == mBookmarkCheckItem) {
                                if (response != null && response instanceof CheckBookmarkResponse) {
                                    CheckBookmarkResponse checkResponse = (CheckBookmarkResponse) response;
                                    // A reply is counted as bookmarked only when its data object
                                    // exists and reports true. Any other parsed reply resets the
                                    // icon and flag.
                                    if (checkResponse.getData() != null && checkResponse.getData().getBookmarks()) {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                        isArticleBookmarked = true;

                                    } else {
                                        // Helper.getTheme picks between two icon sets, the same
                                        // way every unselected bookmark and download icon in this
                                        // adapter is chosen.
                                        if (Helper.getTheme(mContext)) {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                        } else {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                        }
                                        isArticleBookmarked = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object error, int reqCode, Bundle request) {
                            // A failed check only logs, so the flag stays false from the reset and
                            // the default icon stays in place.
                            Log.e("Error", "" + error);
                        }
                    }, 1040).callToServerForData(call, null);

                }


            }
        }
    }

    /**
     * Checks the local database for a saved copy of the article and sets the download icon and
     * flag to match. It returns true only when the DAO finds at least one row for the article's
     * mID. If the user is not logged in, the index is out of range or any exception occurs, it
     * returns false and leaves the icon unchanged.
     */
    public boolean checkArticleDownloadStatus(int selectPostion, MenuItem menu_download) {
        boolean article_downloaded = false;
        isArticleDownloaded = false;
        // The database handle is obtained before the try so that cleanUp in finally runs on every
        // path, including exceptions.
        AppDatabase mDb = AppDatabase.getInstance(mContext);
        try {
            String token = Helper.getStringValuefromPrefs(mContext, "auth_token");
            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);

            if (!TextUtils.isEmpty(token) && isLoggedIn) {
                if (mNewsList != null && mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs) {
                    Docs docsBean = mNewsList.get(selectPostion);
                    // The query runs synchronously on the calling thread, unlike the network
                    // bookmark check.
                    if (mDb.getDocsBookDao().checkBookMarkStatus(docsBean.mID).size() > 0) {
                        menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                        article_downloaded = true;
                        isArticleDownloaded = true;

                    } else {

                        if (Helper.getTheme(mContext)) {
                            menu_download.setIcon(R.drawable.ic_download_article);
                        } else {
                            menu_download.setIcon(R.drawable.ic_download_article_menu);
                        }
                        isArticleDownloaded = false;
                    }
                }
            }
        } catch (Exception t) {

        } finally {
            // Runs whether the query succeeded, failed or was skipped.
            mDb.cleanUp();
        }

        return article_downloaded;
    }

    /**
     * Builds and shows the options popup for one compact row. The mContext parameter shadows the
     * field, so the listener below uses the Context passed in. Menu titles get the custom font
     * through spans, and icons are forced visible by reflection.
     */
    private void performOptionsMenuClick(final int position, View view, final Context mContext) {
        final PopupMenu popup = new PopupMenu(mContext, view);
        popup.inflate(R.menu.option_menu);
        final MenuItem menu_share = popup.getMenu().findItem(R.id.menu_share);
        final MenuItem menu_bookmark = popup.getMenu().findItem(R.id.menu_bookmark);
        final MenuItem menu_download = popup.getMenu().findItem(R.id.menu_download);

        // Titles are wrapped in SpannableStrings so that a single CustomTypefaceSpan, covering
        // each full title, can render them in the bundled font.
        SpannableString spanMenuShare = new SpannableString(menu_share.getTitle().toString());
        SpannableString spanMenusaveArticle = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString spanMenudownloadArticle = new SpannableString(menu_download.getTitle().toString());

        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        CustomTypefaceSpan CustomTypefaceSpan = new CustomTypefaceSpan(tf);

        spanMenuShare.setSpan(CustomTypefaceSpan, 0, spanMenuShare.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanMenusaveArticle.setSpan(CustomTypefaceSpan, 0, spanMenusaveArticle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanMenudownloadArticle.setSpan(CustomTypefaceSpan, 0, spanMenudownloadArticle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        menu_share.setTitle(spanMenuShare);
        menu_bookmark.setTitle(spanMenusaveArticle);
        menu_download.setTitle(spanMenudownloadArticle);

        // Default, unselected icons are set before the status checks. Those checks then switch an
        // icon to its selected form if needed: the download check right away, the bookmark check
        // when its reply arrives.
        if (Helper.getTheme(mContext)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }
        // Only the non-English setting offers bookmark and download, and only then are the two
        // checks run; both also reset the shared flags first. In English, only share is shown.
        if (!Helper.isSelectedLanguageEnglish(mContext)) {
            checkArticleBookmarked(position, menu_bookmark);
            checkArticleDownloadStatus(position, menu_download);
            menu_bookmark.setVisible(true);
            menu_download.setVisible(true);
            menu_share.setVisible(true);
        } else {
            menu_bookmark.setVisible(false);
            menu_download.setVisible(false);
            menu_share.setVisible(true);
        }
        // Each handled item returns true to mark the click as consumed; a null item or an unknown
        // id returns false.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item != null) {
                    // Share needs full article details, so it goes through callForArticleDetail
                    // and not straight to the deep-link builder.
                    if (item.getItemId() == R.id.menu_share) {
                        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");

                        }
                        return true;
                    } else if (item.getItemId() == R.id.menu_bookmark) {
                        try {
                            String token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            String logged_in_user_email = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            int loggedInUserId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);

                            if (!TextUtils.isEmpty(token) && isLoggedIn && loggedInUserId > 0) {

                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    Docs docsBean = mNewsList.get(position);

                                    String BASE_URL = "https://comments-api.example/";
                                    RootJsonCategory jsonFile = ZalriraApplication.getInstance().mJsonFile;
                                    if (jsonFile != null && jsonFile.items != null && !TextUtils.isEmpty(jsonFile.items.bookmark_baseurl))
                                        BASE_URL = jsonFile.items.bookmark_baseurl;

                                    DocsApi docsApi = RestHttpApiClient.getClient(BASE_URL, "").create(DocsApi.class);

                                    // The article's public web address is made from its URL slug
                                    // fields and mID, then prefixed with the share root and
                                    // suffixed with ".html". It is sent in the add request and
                                    // passed to analytics on both add and delete.
                                    String webUrl = Helper.getWebURL(docsBean.mWebTitle_F_Url, docsBean.mWebcategory_f_url,
                                            docsBean.mWebsubcategory_f_url, docsBean.state_f_url, docsBean.city_f_url, docsBean.mID);
                                    String shareUrl = Constant.Config.WEB_SHARE_URL + webUrl + ".html";


                                    // The choice between add and delete depends on the flag left
                                    // by checkArticleBookmarked or by the previous add or delete.
                                    // A click before the check's reply arrives therefore always
                                    // adds.
                                    if (!isArticleBookmarked) {
                                        // An article with no headline cannot be added, and the
                                        // click then does nothing visible.
                                        if (docsBean.mHeadline != null && !TextUtils.isEmpty(docsBean.mHeadline)) {
                                            String strSummary = "";
                                            if (!TextUtils.isEmpty(docsBean.mSummary)) {
                                                strSummary = docsBean.mSummary;
                                            }
                                            String strImgUrl = "";
                                            if (!TextUtils.isEmpty(docsBean.mImgThumb1)) {
                                                strImgUrl = docsBean.mImgThumb1;
                                            }

                                            // Summary and image URL default to empty strings when
                                            // absent; email is sent only if one is stored.
                                            BookmarkRequest request = new BookmarkRequest();
                                            request.setHeadline(docsBean.mHeadline);

                                            if (logged_in_user_email != null && !logged_in_user_email.isEmpty()) {
                                                request.setEmail(logged_in_user_email);
                                            }
                                            request.setImgurl(strImgUrl);
                                            request.setSummary(strSummary);
                                            request.setProjectid(docsBean.mID);
                                            request.setUrl(shareUrl);
                                            request.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                            request.setSsouid(String.valueOf(loggedInUserId));
                                            request.setType("article");
                                            // The bookmark item is visible only when English is
                                            // not selected, so requests from this popup carry
                                            // "hi".
                                            if (Helper.isSelectedLanguageEnglish(mContext)){
                                                request.setLanguage("en");
                                            } else {
                                                request.setLanguage("hi");
                                            }
                                            request.setMedium("app");

                                            Call<BookmarkActionResponse> call = docsApi.addBookmark(request);

                                            new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                                @Override
                                                public void onResponse(Object strJson, int reqCode, Bundle request) {
                                                    // Any reply that parses as a BookmarkActionResponse
                                                    // for code 1039 is treated as success: the icon
                                                    // turns selected, the flag flips to true and two
                                                    // analytics events are sent. A failure only logs and
                                                    // changes nothing.
                                                    if (reqCode == 1039) {
                                                        if (strJson != null && strJson instanceof BookmarkActionResponse) {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                            isArticleBookmarked = true;

                                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", shareUrl);
                                                            Helper.sendContentMoreClickEvents((Activity) mContext,"article","bookmark_add", docsBean);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Object error, int reqCode, Bundle request) {
                                                    Log.e("Error", "" + error);
                                                }
                                            }, 1039).callToServerForData(call, null);


                                        }

                                    } else {
                                        // Delete identifies the bookmark by article id, site id
                                        // and user id. The reply is treated as success only when
                                        // its data is non-null, and only then do the icon and flag
                                        // reset.
                                        BookmarkActionRequest request = new BookmarkActionRequest();
                                        request.setArticleid(docsBean.mID);
                                        request.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        request.setUserid(String.valueOf(loggedInUserId));
                                        Call<CheckBookmarkResponse> call = docsApi.deleteBookmark(request);
                                        new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object response, int reqCode, Bundle request) {
                                                if (reqCode == 1043) {
                                                    if (response != null && response instanceof CheckBookmarkResponse) {
                                                        if (((CheckBookmarkResponse) response).getData() != null) {
                                                            if (Helper.getTheme(mContext)) {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                            } else {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                            }
                                                            isArticleBookmarked = false;
                                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", shareUrl);
                                                            Helper.sendContentMoreClickEvents((Activity) mContext,"article","bookmark_delete", docsBean);
                                                        }

                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object error, int reqCode, Bundle request) {
                                                Log.e("Error", "" + error);
                                            }
                                        }, 1043).callToServerForData(call, null);
                                    }
                                }
                            } else {
                                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                                // from a Context that may not be an Activity. SINGLE_TOP reuses
                                // the login screen if it is already on top.
                                Intent loginPage = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                loginPage.putExtra("source", "news_bookmark");
                                mContext.startActivity(loginPage);
                            }

                        } catch (Exception e) {
                            // Any exception while building the request is printed and the click is
                            // still reported as handled.
                            e.printStackTrace();
                        }

                        return true;
                    } else if (item.getItemId() == R.id.menu_download) {
                        // Downloading only checks the token and logged-in flag, not the user id.
                        // Fetching details, saving and toggling all happen in
                        // callForArticleDetail.
                        try {
                            String token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            if (!TextUtils.isEmpty(token) && isLoggedIn) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    callForArticleDetail(position, menu_download, "download");
                                }
                            } else {
                                // Same login redirect as bookmarking, tagged with source
                                // "news_download".
                                Intent loginPage = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                loginPage.putExtra("source", "news_download");
                                mContext.startActivity(loginPage);
                            }
                        } catch (Exception exception) {

                        }

                        return true;
                    }
                }

                return false;
            }
        });
        // Force the popup helper to show the menu item icons
        try {
            // PopupMenu has no public way to force icons, so the private field named "mPopup" is
            // found and setForceShowIcon(true) is invoked on the helper object it holds. If the
            // field or method cannot be found, the exception is printed and the popup still shows,
            // only without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Shown last, after titles, icons, visibility and the click listener are all in place.
        popup.show();
    }

    /**
     * Fetches the full article for the row at position and then either shares it or toggles its
     * local download copy, depending on clickSource. The request path is the home config's bodyUrl
     * plus the article mID plus "&summary=yes"; for example, mID "123" yields a path ending
     * "123&summary=yes". It is sent against the config's baseUrl, so MainActivity.HOMEJSON must
     * already be loaded.
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String clickSource) {
        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
            Docs bean = mNewsList.get(position);
            String bodyDetailUrl = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";
            Call<RootResponse> call = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class).getDocs(bodyDetailUrl);
            Log.d("ArticleDetailUrl:::", "" + MainActivity.HOMEJSON.items.baseUrl + bodyDetailUrl);
            new NetworkCallHandler(mContext, new NetworkCallInterface() {
                @Override
                public void onResponse(Object response, int reqCode, Bundle request) {
                    // The response is cast without a type check and used only when it holds at
                    // least one document. Only the first document is read.
                    if (reqCode == 1004) {
                        RootResponse respons = (RootResponse) response;
                        if (respons != null && respons.responseData != null && respons.responseData.docList != null) {
                            ArrayList<Docs> list = respons.responseData.docList;
                            if (list != null && list.size() > 0) {
                                if (Helper.isSelectedLanguageEnglish(mContext)) {
                                    bean.mHeadline = list.get(0).mEnglishBodyHeadline;
                                    bean.body = list.get(0).mEnglishBody.replace("http://", "https://");
                                    bean.mEnglishImagePath = list.get(0).mEnglishImagePath;
                                    bean.web_category_ci = list.get(0).web_category_ci;
                                    bean.web_subcategory_ci = list.get(0).web_subcategory_ci;
                                    bean.mWebcategory_f_url = list.get(0).web_category_ci;
                                    bean.mWebsubcategory_f_url = list.get(0).web_subcategory_ci;
                                    bean.mModifiedDate = bean.mEnglishModifiedDate;
                                    bean.mSummary = list.get(0).summary_t;
                                } else {
                                    // The non-English branch copies the URL slug parts, summary
                                    // and author fields that the share address and saved copy
                                    // depend on.
                                    bean.body = list.get(0).body;
                                    bean.mWebTitle_F_Url = list.get(0).mWebTitle_F_Url;
                                    bean.mWebcategory_f_url = list.get(0).mWebcategory_f_url;
                                    bean.mWebsubcategory_f_url = list.get(0).mWebsubcategory_f_url;
                                    bean.state_f_url = list.get(0).state_f_url;
                                    bean.city_f_url = list.get(0).city_f_url;
                                    bean.mSummary = list.get(0).mSummary;
                                    bean.authorId = list.get(0).authorId;
                                    bean.author = list.get(0).author;
                                }

                                // The share address is rebuilt from the freshly copied slug
                                // fields, so it can differ from the one built in the bookmark path
                                // before details were fetched.
                                String webUrl = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                String shareUrl = Constant.Config.WEB_SHARE_URL + webUrl + ".html";
                                // Download toggles on the shared flag. When false, the bean is
                                // saved through DBHelper and the icon, flag, toast and analytics
                                // move to the saved state. When true, the saved row is deleted and
                                // everything moves back.
                                if (clickSource.equalsIgnoreCase("download")) {
                                    if (!isArticleDownloaded) {
                                        DBHelper.insertBookMarkRow(mContext, bean);
                                        menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                        isArticleDownloaded = true;
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(mContext,"article","download_add", bean);
                                        Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Add", shareUrl);
                                    } else {
                                        DBHelper.deleteBookMarkArticle(mContext, bean);
                                        if (Helper.getTheme(mContext)) {
                                            menuItem.setIcon(R.drawable.ic_download_article);
                                        } else {
                                            menuItem.setIcon(R.drawable.ic_download_article_menu);
                                        }
                                        isArticleDownloaded = false;
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(mContext,"article","download_delete", bean);
                                        Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Delete", shareUrl);
                                    }
                                } else {
                                    // In English the headline is replaced by the trimmed English
                                    // headline, which has a null check only indirectly. The
                                    // deep-link path is made from the two category slugs, the
                                    // headline with the listed punctuation removed and spaces
                                    // turned into hyphens, and "-" plus mID. Example: categories
                                    // "news" and "india", headline "Rain hits city", mID "42" end
                                    // the path in "news/india/Rain-hits-city-42".
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        bean.mHeadline = bean.mEnglishHeadline.trim();
                                        String dynamicUrlPostfix = "https://english-news.example/" + bean.web_category_ci + "/" + bean.web_subcategory_ci + "/" + bean.mHeadline
                                                .replaceAll("[\u00e2\u20ac\u02dc\u00e2\u20ac\u2122,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-")
                                                + "-" + bean.mID;
                                        Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), dynamicUrlPostfix, bean, "");
                                    } else {
                                        Log.e("Share url", shareUrl);
                                        // The non-English share uses the ".html" web address built
                                        // just above.
                                        Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), shareUrl, bean, "");
                                    }
                                    // The share analytics event is sent once the deep-link build
                                    // has been requested, for either language.
                                    Helper.sendContentMoreClickEvents(mContext,"article","share", bean);

                                }

                            }

                        }
                    }

                }

                // A failed detail request does nothing: no toast and no icon or flag change, so a
                // share or download click simply has no effect.
                @Override
                public void onFailure(Object error, int reqCode, Bundle request) {

                }
            }, 1004).callToServerForData(call, null);
        }


    }

}
