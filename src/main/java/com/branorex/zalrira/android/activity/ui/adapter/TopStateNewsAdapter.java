/*
 * Binds a list of Docs articles into RecyclerView rows with a single row layout, and handles taps
 * on each row. Tapping a row places the whole list in the GlobalList singleton and opens
 * NewsDetailsActivity at that row's index, then sends a "content_click" analytics event. The
 * options icon opens a popup menu with share, bookmark and download. Bookmark state is checked on
 * a server and download state in the local database, and the results are kept in the adapter-wide
 * fields isArticleBookmarked and isArticleDownloaded for the next menu tap to read. Share and
 * download first fetch the full article through callForArticleDetail, copy its fields into the
 * row's Docs object, and only then act.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * All rows share one view type, and the menu state fields are shared by all rows, so they describe
 * only the article whose menu was opened most recently.
 */
public class TopStateNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type. getItemViewType always returns it, so the switches in onCreateViewHolder
     * and onBindViewHolder always take this case.
     */
    private final int VIEW_LIST_NORMAL = 1;
    /**
     * Backing list. It starts empty in the constructor and is refilled only by updateData; every
     * position given to the menu methods indexes into it.
     */
    private ArrayList<Docs> mNewsList;
    /**
     * The hosting Activity. It is used for resources, preferences, Picasso targets, starting
     * activities and as the NetworkCallHandler context; the (Activity) casts in the menu callbacks
     * depend on it being an Activity.
     */
    private Activity mContext;
    /**
     * Only the value "myPersonalizedFeed", compared without case, changes anything: it switches
     * rows to the dark colours.
     */
    private String mtype;
    /**
     * Reset to false and then set asynchronously by checkArticleBookmarked, and read by the
     * bookmark menu tap to choose between the add and the delete request.
     */
    boolean isArticleBookmarked = false;
    /**
     * The bookmark item of the most recent check; a check reply is applied only if its menu item
     * is still this one.
     */
    private MenuItem mBookmarkCheckItem;
    /**
     * Set by checkArticleDownloadStatus and read by callForArticleDetail to choose between saving
     * the article and removing it.
     */
    boolean isArticleDownloaded = false;
    /**
     * Base link handed to Helper.buildDeepLink when an article is shared.
     */
    String DEEP_LINK_URL = "https://newsapp-links.example";

    /**
     * No rows appear until updateData is called, because the list starts empty.
     */
    public TopStateNewsAdapter(final Activity mContext, String type) {
        mNewsList = new ArrayList<Docs>();
        this.mContext = mContext;
        this.mtype = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_LIST_NORMAL reaches the return null below. That cannot
        // happen, because getItemViewType never returns another value.
        switch (viewType) {
            case VIEW_LIST_NORMAL:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only so the row's layout params resolve.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.aur_padhe_list_row, parent, false);
                return new ViewHolderRow(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case VIEW_LIST_NORMAL:
                // The row's article. It is captured as final by the click listeners below, so each
                // listener acts on the article bound at this time.
                final Docs movie = mNewsList.get(position);

                // mtype is fixed for the life of the adapter, so every recycled holder gets the
                // same colours and they never need to be reset.
                if (mtype != null && mtype.equalsIgnoreCase("myPersonalizedFeed")) {
                    ((ViewHolderRow) holder).title.setTextColor(mContext.getResources().getColor(R.color.white));
                    ((ViewHolderRow) holder).ll_aurpadhe_row.setBackgroundColor(mContext.getResources().getColor(R.color.dark_dark_background));
                    ((ViewHolderRow) holder).iv_options.setImageTintList(ColorStateList.valueOf( mContext.getResources().getColor(R.color.white)));
                    ((ViewHolderRow) holder).view_bottom.setBackgroundColor(Color.parseColor("#34373c"));
                }

                // The English branch reads the English headline, date and image path. The other
                // branch reads mHeadline, mImgThumb1 and mModifiedDate.
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRow) holder).title.setText(movie.mEnglishHeadline);
                    ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(movie.mEnglishModifiedDate));
                    String imagepath = movie.mEnglishImagePath;
                    // Only an empty English path falls back to mImgThumb1. A null path is kept,
                    // and the check below then shows the placeholder.
                    if ("".equals(imagepath)) {
                        imagepath = movie.mImgThumb1;
                    }
                    // Both null and empty paths go to the else branch. Loading the placeholder
                    // there also replaces any image left in a recycled holder.
                    if (imagepath != null && !TextUtils.isEmpty(imagepath)) {

                        // The English path is first turned into a thumbnail path by the helper,
                        // then prefixed with the image base URL.
                        String downloadImageUrl = Helper.getThumbUrlEnglish(imagepath);
                        String imgUrl = Constant.Config.BASE_URL_IMAGE + downloadImageUrl;

                        // The same drawable serves as the placeholder while loading and as the
                        // image on error.
                        Picasso.get().load(imgUrl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);

                    } else {
                        Picasso.get().load(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                    }
                } else {
                    ((ViewHolderRow) holder).title.setText(movie.mHeadline);

                    // Non-English rows use mImgThumb1 only, with no fallback.
                    String imagepath = movie.mImgThumb1;
                    if (imagepath != null && !TextUtils.isEmpty(imagepath)) {

                        // imgname1 must be non-null whenever mImgThumb1 is non-empty, since equals
                        // is called on it. The value "piano_image" marks a thumbnail that is
                        // loaded as a full URL without the base prefix.
                        if (!movie.imgname1.equals("piano_image")) {
                            String imgUrl = Constant.Config.BASE_URL_IMAGE + imagepath;
                            Picasso.get().load(imgUrl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                        } else {
                            Picasso.get().load(imagepath).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                        }
                    } else {
                        Picasso.get().load(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                    }
                    ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(movie.mModifiedDate));
                }

                // The headline font is loaded from assets and set again on every bind.
                Typeface customFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
                ((ViewHolderRow) holder).title.setTypeface(customFont);

                // category wins over webCategory. If both are null or empty, the label is hidden
                // so a recycled row shows no stale text.
                if (movie.category != null && !movie.category.equalsIgnoreCase("")) {
                    ((ViewHolderRow) holder).category.setText(movie.category);
                    ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
                } else if (movie.webCategory != null && !movie.webCategory.equalsIgnoreCase("")) {
                    ((ViewHolderRow) holder).category.setText(movie.webCategory);
                    ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRow) holder).category.setVisibility(View.GONE);
                }

                // A live blog row shows the pulsing live icon in place of the options icon.
                if (movie != null && movie.type != null && movie.type.equalsIgnoreCase("liveblog")) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pulse);
                    ((ViewHolderRow) holder).ivLiveBlog.startAnimation(animation);
                    ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);

                } else {
                    ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.GONE);
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.VISIBLE);
                    // English rows hide the options icon as well. Options are therefore shown only
                    // for rows that are not live blogs and only when English is not selected,
                    // matching the ViewHolderRow constructor.
                    if (Helper.isSelectedLanguageEnglish(mContext))
                        ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
                }

                ((ViewHolderRow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the bind-time index captured by this listener. The menu
                        // methods index mNewsList with it after checking its bounds.
                        performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, mContext);
                    }
                });

                ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedClick counts the Docs entries before position; null entries fail
                        // instanceof and are skipped. Example: list [A, null, B] with position 2
                        // gives relatedTopics [A, B] and selectedClick 1, the index of B in the
                        // published list.
                        int selectedClick = 0;
                        ArrayList<Docs> relatedTopics = new ArrayList<>();
                        for (int index = 0; index < mNewsList.size(); index++) {
                            if (mNewsList.get(index) instanceof Docs) {
                                relatedTopics.add(mNewsList.get(index));
                                if (index < position) {
                                    selectedClick = selectedClick + 1;
                                }
                            }
                        }

                        // The list travels through the GlobalList singleton and only the index
                        // travels in the intent, so it must be set before startActivity.
                        GlobalList.getInstance().setData(relatedTopics);
                        Intent objInt = new Intent(v.getContext(), NewsDetailsActivity.class);
                        objInt.putExtra("clickPostion", selectedClick);
                        objInt.putExtra("category_name", "home");
                        objInt.putExtra("category_name_en", "home");
                        objInt.putExtra("subcategory_name", "top_state");
                        // If NewsDetailsActivity is already in the back stack, CLEAR_TOP finishes
                        // every activity above it.
                        objInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(objInt);

                        // Analytics run after navigation, inside a try, so a failure here cannot
                        // stop the detail screen from opening.
                        try {
                            Bundle params = new Bundle();
                            params.putString("content_title", movie.mHeadline);
                            params.putString("section_name", "top_state");
                            params.putString("publish_date", "na");
                            // A row counts as a live blog if either type or type_t says
                            // "LiveBlog", compared without case.
                            if ((movie.type != null && movie.type.equalsIgnoreCase("LiveBlog")) || (movie.type_t != null && movie.type_t.equalsIgnoreCase("LiveBlog"))) {
                                params.putString("select_type", "live_blog");
                            } else {
                                params.putString("select_type", "article");
                            }
                            params.putString("author", "na");
                            params.putString("story_id", movie.mID);
                            params.putString("sub_category", "top_state");
                            params.putString("category", "home");
                            params.putString("update_date", "na");
                            params.putString("posted_by", "na");

                            Helper.sendGA4BundleEvent(mContext, "content_click", "listing", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // mNewsList is created in the constructor and never set to null in this class; the check
        // only guards the count.
        if (mNewsList != null) {
            return mNewsList.size();
        } else {
            return 0;
        }
    }

    /**
     * A null argument is ignored and the current rows are kept. Otherwise the rows are replaced
     * with the argument's elements and every row is rebound.
     */
    public void updateData(ArrayList<Docs> mNews) {
        if (mNews != null) {
            if (mNewsList != null)
                mNewsList.clear();
            mNewsList.addAll(mNews);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_LIST_NORMAL;
    }

    /**
     * An inner class, because its constructor reads the adapter's mContext to decide whether the
     * options icon shows.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView category, news_Time;
        public MontTextView title;
        public ImageView mNewsImage, ivLiveBlog;
        public RelativeLayout cardView;
        public View view_bottom;
        public ImageView iv_options;
        LinearLayout ll_aurpadhe_row;

        public ViewHolderRow(View view) {
            super(view);
            category = (TextView) view.findViewById(R.id.tv_Webcategory_f_url);
            title = (MontTextView) view.findViewById(R.id.tv_article_title);
            news_Time = (TextView) view.findViewById(R.id.tv_news_date);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_image);
            ivLiveBlog = (ImageView) view.findViewById(R.id.ivLiveBlog);
            cardView = (RelativeLayout) view.findViewById(R.id.articleCardAurPadhe);
            view_bottom = view.findViewById(R.id.view_bottom);
            iv_options = (ImageView) view.findViewById(R.id.iv_options);
            ll_aurpadhe_row = (LinearLayout) view.findViewById(R.id.ll_aurpadhe_row);
            // This sets the starting visibility only; onBindViewHolder sets it again for each row
            // according to its type.
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(mContext))
                iv_options.setVisibility(View.GONE);
        }
    }

    /**
     * Checks asynchronously with the server whether the article at selectPostion is bookmarked by
     * the logged-in user, and updates the icon and isArticleBookmarked when the reply arrives.
     * Nothing is sent if there is no auth token, the user is not logged in, the index is out of
     * range or the article id is empty.
     */
    public void checkArticleBookmarked(int selectPostion, MenuItem menu_bookmark) {

        // The flag is cleared first, so a bookmark tap before the reply arrives takes the add
        // path.
        isArticleBookmarked = false;
        // Only the newest menu's reply can change the icon and the flag, because the callback
        // compares its own menu item with this field.
        mBookmarkCheckItem = menu_bookmark;

        String usertoken = Helper.getStringValuefromPrefs(mContext, "auth_token");
        boolean isUserLoggedin = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
        // Both the stored token and the logged-in flag are required. Otherwise the icon stays as
        // performOptionsMenuClick set it.
        if (!TextUtils.isEmpty(usertoken) && isUserLoggedin) {

            if (mNewsList != null && mNewsList.size() > selectPostion &&
                    (mNewsList.get(selectPostion) instanceof Docs)) {
                Docs articleBean = mNewsList.get(selectPostion);

                if (articleBean.mID != null && !TextUtils.isEmpty(articleBean.mID)) {
                    // Unlike the bookmark tap, this check does not require the stored user id to
                    // be positive.
                    int mUserLoggedInId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    BookmarkActionRequest request = new BookmarkActionRequest();
                    request.setArticleid(articleBean.mID);
                    request.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    request.setUserid(String.valueOf(mUserLoggedInId));

                    //Use bookmark url to post this request
                    RootJsonCategory jsonObj = ZalriraApplication.getInstance().mJsonFile;
                    // Default bookmark service base. It is replaced by bookmark_baseurl from the
                    // app's loaded config when that value is non-empty.
                    String bookmarkUrl = "https://comments-api.news.example/";
                    if (jsonObj != null && jsonObj.items != null && !TextUtils.isEmpty(jsonObj.items.bookmark_baseurl))
                        bookmarkUrl = jsonObj.items.bookmark_baseurl;
                    Retrofit retrofit = RestHttpApiClient.getClient(bookmarkUrl, "");
                    DocsApi docsApi = retrofit.create(DocsApi.class);
                    Call<CheckBookmarkResponse> articleBookmarked = docsApi.checkBookmark(request);

                    // onResponse acts only when statusCode equals 1040, the same code this handler
                    // is built with.
                    NetworkCallHandler bookmarkCall = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object strJson, int statusCode, Bundle data) {
                            if (statusCode == 1040 && menu_bookmark == mBookmarkCheckItem) {
                                if (strJson != null && strJson instanceof CheckBookmarkResponse) {
                                    CheckBookmarkResponse bookmarkResponse = (CheckBookmarkResponse) strJson;
                                    // An absent data block counts as not bookmarked, as does a
                                    // false value.
                                    if (bookmarkResponse.getData() != null && bookmarkResponse.getData().getBookmarks()) {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                        isArticleBookmarked = true;
                                    } else {
                                        // Helper.getTheme chooses between two icon sets; the same
                                        // true/false split is used for every icon reset in this
                                        // class.
                                        if(Helper.getTheme(mContext))
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                        else
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                        isArticleBookmarked = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object serverResponse, int statusCode, Bundle data) {
                            // On failure the flag keeps the false set above and the icon stays
                            // unchanged.
                            Log.e("Error", "" + serverResponse);
                        }
                    }, 1040);

                    bookmarkCall.callToServerForData(articleBookmarked, null);
                }
            }
        }
    }

    /**
     * Looks up in the local database whether the article at selectPostion has been saved, then
     * sets the download icon and isArticleDownloaded. Returns true only when a matching row is
     * found while logged in.
     */
    public boolean checkArticleDownloadStatus(int selectPostion, MenuItem menu_download) {

        boolean isDownloaded = false;
        // The shared flag is reset before the lookup, so any early exit or exception leaves it
        // false.
        isArticleDownloaded = false;
        AppDatabase database = AppDatabase.getInstance(mContext);
        try {

            String usertoken = Helper.getStringValuefromPrefs(mContext, "auth_token");
            boolean isUserLoggedin = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
            if (!TextUtils.isEmpty(usertoken) && isUserLoggedin) {

                if (mNewsList != null && mNewsList.size() > selectPostion &&
                        (mNewsList.get(selectPostion) instanceof Docs)) {

                    Docs articleBean = mNewsList.get(selectPostion);

                    // Rows are matched by the article id; any number of rows above zero counts as
                    // saved.
                    List<com.branorex.zalrira.android.activity.data.model.DocsBooks> mDocIds = database.getDocsBookDao().checkBookMarkStatus(articleBean.mID);
                    if (mDocIds.size() > 0) {
                        menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                        isDownloaded = true;
                        isArticleDownloaded = true;
                    } else {
                        if(Helper.getTheme(mContext))
                            menu_download.setIcon(R.drawable.ic_download_article);
                        else
                            menu_download.setIcon(R.drawable.ic_download_article_menu);

                        isArticleDownloaded = false;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // cleanUp runs whether the lookup succeeded, was skipped or threw.
            database.cleanUp();
        }
        return isDownloaded;
    }

    /**
     * Builds and shows the share, bookmark and download popup for one row. The parameter mContext
     * hides the field inside this method; the only caller shown passes the field, so both refer to
     * the same Activity.
     */
    private void performOptionsMenuClick(int position, View v, Context mContext) {
        PopupMenu optionsMenu = new PopupMenu(mContext, v);
        optionsMenu.inflate(R.menu.option_menu);
        MenuItem menu_share = optionsMenu.getMenu().findItem(R.id.menu_share);
        MenuItem menu_bookmark = optionsMenu.getMenu().findItem(R.id.menu_bookmark);
        MenuItem menu_download = optionsMenu.getMenu().findItem(R.id.menu_download);

        // Each title is wrapped in a SpannableString so the custom font can be applied over its
        // full length.
        SpannableString title_share = new SpannableString(menu_share.getTitle().toString());
        SpannableString title_bookmark = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString title_download = new SpannableString(menu_download.getTitle().toString());

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        CustomTypefaceSpan fontc = new CustomTypefaceSpan(typeface);
        title_share.setSpan(fontc, 0, title_share.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title_bookmark.setSpan(fontc, 0, title_bookmark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title_download.setSpan(fontc, 0, title_download.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        menu_share.setTitle(title_share);
        menu_bookmark.setTitle(title_bookmark);
        menu_download.setTitle(title_download);

        // Default icons are set before the state checks, so they show if a check is skipped or
        // never answers.
        if(Helper.getTheme(mContext)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        }
        else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Bookmark and download appear only when English is not selected. The bookmark check is
        // asynchronous, so its icon may change while the popup is already open.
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

        optionsMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                if (menuItem == null) return false;

                // Sharing needs the full article, so it goes through callForArticleDetail rather
                // than using the row's fields directly.
                if (menuItem.getItemId() == (R.id.menu_share)) {

                    if(mNewsList != null && mNewsList.size() > position &&
                            (mNewsList.get(position) instanceof Docs)) {
                        callForArticleDetail(position, menu_share, "share");
                    }
                    return true;
                } else if (menuItem.getItemId() == (R.id.menu_bookmark)) {

                    try{
                        String usertoken = Helper.getStringValuefromPrefs(mContext, "auth_token");
                        String mLoggedInEmailId = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                        boolean isUserLoggedin = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                        int mUserLoggedInId = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                        // Bookmarking requires a token, the logged-in flag and a user id above
                        // zero. If any is missing, the login screen opens with source
                        // "news_bookmark".
                        if (!TextUtils.isEmpty(usertoken) && isUserLoggedin && mUserLoggedInId > 0) {
                            if (mNewsList != null && mNewsList.size() > position &&
                                    (mNewsList.get(position) instanceof Docs)) {
                                final Docs articleBean = mNewsList.get(position);

                                RootJsonCategory jsonObj = ZalriraApplication.getInstance().mJsonFile;
                                String bookmarkUrl = "https://comments-api.news.example/";
                                if (jsonObj != null && jsonObj.items != null && !TextUtils.isEmpty(jsonObj.items.bookmark_baseurl))
                                    bookmarkUrl = jsonObj.items.bookmark_baseurl;
                                Retrofit retrofit = RestHttpApiClient.getClient(bookmarkUrl, "");
                                DocsApi docsApi = retrofit.create(DocsApi.class);

                                // The bookmark link is built from the row's stored URL fields. No
                                // detail fetch happens first, so these fields may differ from
                                // those a share would use.
                                String bookmarkURL = Helper.getWebURL(articleBean.mWebTitle_F_Url, articleBean.mWebcategory_f_url, articleBean.mWebsubcategory_f_url, articleBean.state_f_url, articleBean.city_f_url, articleBean.mID);
                                // The same full link is sent with the add request and passed to
                                // the analytics events after an add or a delete.
                                String fullURl = Constant.Config.WEB_SHARE_URL + bookmarkURL + ".html";
                                // The add or delete path is chosen from the flag set by the last
                                // check or toggle, not from a new server query.
                                if (!isArticleBookmarked) {

                                    // With an empty headline, no add request is sent.
                                    if (articleBean.mHeadline != null && !TextUtils.isEmpty(articleBean.mHeadline)) {
                                        String mSummary = "";
                                        String mImgNmae = "";
                                        if (!TextUtils.isEmpty(articleBean.mSummary))
                                            mSummary = articleBean.mSummary;

                                        if (!TextUtils.isEmpty(articleBean.mImgThumb1))
                                            mImgNmae = articleBean.mImgThumb1;

                                        BookmarkRequest request = new BookmarkRequest();
                                        request.setHeadline(articleBean.mHeadline);
                                        // The email is included only when a non-empty one is
                                        // stored.
                                        if (mLoggedInEmailId != null && !mLoggedInEmailId.isEmpty())
                                            request.setEmail(mLoggedInEmailId);
                                        request.setImgurl(mImgNmae);
                                        request.setSummary(mSummary);
                                        request.setProjectid(articleBean.mID);
                                        request.setUrl(fullURl);
                                        request.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        request.setSsouid(String.valueOf(mUserLoggedInId));
                                        request.setType("article");
                                        // The bookmark item is hidden when English is selected, so
                                        // this normally sends "hi".
                                        if (Helper.isSelectedLanguageEnglish(mContext))
                                            request.setLanguage("en");
                                        else
                                            request.setLanguage("hi");
                                        request.setMedium("app");

                                        //Use bookmark url to post this request
                                        Call<BookmarkActionResponse> addBookmarked = docsApi.addBookmark(request);

                                        NetworkCallHandler addbookmarkCall = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object strJson, int statusCode, Bundle data) {
                                                // Code 1039 is the code this add handler is built
                                                // with. The icon turns selected and analytics fire
                                                // only on a BookmarkActionResponse.
                                                if (statusCode == 1039) {
                                                    if (strJson != null && strJson instanceof BookmarkActionResponse) {
                                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                        isArticleBookmarked = true;
                                                        Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", fullURl);
                                                        Helper.sendContentMoreClickEvents(
                                                                (Activity) mContext,
                                                                "article",
                                                                "bookmark_add",
                                                                articleBean);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object serverResponse, int statusCode, Bundle data) {
                                                Log.e("Error", "" + serverResponse);
                                            }
                                        }, 1039);

                                        addbookmarkCall.callToServerForData(addBookmarked, null);
                                    }
                                } else {

                                    // Deleting sends the same id, product and user fields as the
                                    // check request.
                                    BookmarkActionRequest request = new BookmarkActionRequest();
                                    request.setArticleid(articleBean.mID);
                                    request.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                    request.setUserid(String.valueOf(mUserLoggedInId));

                                    //Use bookmark url to post this request
                                    Call<CheckBookmarkResponse> articleUnBookmarked = docsApi.deleteBookmark(request);

                                    NetworkCallHandler deletebookmarkCall = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                        @Override
                                        public void onResponse(Object strJson, int statusCode, Bundle data) {
                                            // The icon resets and the flag clears only when the
                                            // reply carries a data block.
                                            if (statusCode == 1043) {
                                                if (strJson != null && strJson instanceof CheckBookmarkResponse) {
                                                    CheckBookmarkResponse bookmarkResponse = (CheckBookmarkResponse) strJson;
                                                    if (bookmarkResponse.getData() != null) {
                                                        if(Helper.getTheme(mContext))
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                        else
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);

                                                        isArticleBookmarked = false;
                                                        Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", fullURl);
                                                        Helper.sendContentMoreClickEvents(
                                                                (Activity) mContext,
                                                                "article",
                                                                "bookmark_delete",
                                                                articleBean);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Object serverResponse, int statusCode, Bundle data) {
                                            Log.e("Error", "" + serverResponse);
                                        }
                                    }, 1043);

                                    deletebookmarkCall.callToServerForData(articleUnBookmarked, null);
                                }
                            }
                        } else {
                            // NEW_TASK lets the login screen start from any Context, and
                            // SINGLE_TOP reuses it if it is already on top.
                            Intent loginIntent = new Intent(mContext, ActivityLogin.class);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            loginIntent.putExtra("source", "news_bookmark");
                            mContext.startActivity(loginIntent);
                        }
                    } catch (Exception e) {
                        // Any exception is printed and the tap is still reported as handled.
                        e.printStackTrace();
                    }
                    return true;
                } else if (menuItem.getItemId() == (R.id.menu_download)) {
                    try {

                        String usertoken = Helper.getStringValuefromPrefs(mContext, "auth_token");
                        boolean isUserLoggedin = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                        // Download requires the token and the logged-in flag but does not check
                        // the user id. Otherwise the login screen opens with source
                        // "news_download".
                        if (!TextUtils.isEmpty(usertoken) && isUserLoggedin) {
                            if (mNewsList != null && mNewsList.size() > position &&
                                        (mNewsList.get(position) instanceof Docs)) {
                                callForArticleDetail(position, menu_download, "download");
                            }
                        } else {
                            Intent loginIntent = new Intent(mContext, ActivityLogin.class);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            loginIntent.putExtra("source", "news_download");
                            mContext.startActivity(loginIntent);
                        }
                    } catch (Exception ex) {
                    }
                    return true;
                }
                // Returning false leaves any other item unhandled.
                return false;
            }
        });

        // Force the popup menu to show item icons
        try {
            // The popup helper is reached by reflection through the declared field named "mPopup",
            // and its setForceShowIcon(true) is called. If the field or method is absent, or any
            // step throws, the menu simply shows without icons.
            Field[] fields = optionsMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(optionsMenu);
                    // Class.forName on the object's own class name resolves the same class as
                    // getClass(). getMethod finds only public methods.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is set before showing, so no tap can arrive without a handler.
        optionsMenu.show();
    }

    /**
     * Fetches the full article for the row at position, copies the returned fields into that row's
     * Docs object (the one held in mNewsList), and then either toggles its saved state (click_type
     * "download") or builds a share deep link (any other value).
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String click_type) {

        if (mNewsList != null && mNewsList.size() > position &&
                (mNewsList.get(position) instanceof Docs)) {
            final Docs articleBean = mNewsList.get(position);

            // The path is plain concatenation: a bodyUrl of "X" and id "123" give
            // "X123&summary=yes", so bodyUrl must end where an id belongs.
            String requestUrl = MainActivity.HOMEJSON.items.bodyUrl + articleBean.mID + "&summary=yes";

            // MainActivity.HOMEJSON and its items are read without null checks, so they must be
            // loaded before any share or download tap.
            Retrofit retrofit = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "");
            DocsApi docsApi = retrofit.create(DocsApi.class);
            Call<RootResponse> call = docsApi.getDocs(requestUrl);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + requestUrl);
            NetworkCallHandler articledetailHandler = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                @Override
                public void onResponse(Object strJson, int statusCode, Bundle data) {
                    if (statusCode == 1004) {
                        // This cast is not guarded by instanceof, unlike the bookmark handlers.
                        RootResponse responseRoot = (RootResponse) strJson;
                        if (responseRoot != null && responseRoot.responseData != null &&
                                responseRoot.responseData.docList != null) {
                            ArrayList<Docs> mArticles = responseRoot.responseData.docList;
                            // Only the first returned document is used.
                            if (mArticles != null && mArticles.size() > 0) {
                                if (Helper.isSelectedLanguageEnglish(mContext)) {

                                    articleBean.mHeadline = mArticles.get(0).mEnglishBodyHeadline;
                                    // mEnglishBody must be non-null here. Plain http links in the
                                    // body are rewritten to https.
                                    articleBean.body = mArticles.get(0).mEnglishBody.replace("http://", "https://");
                                    articleBean.mEnglishImagePath = mArticles.get(0).mEnglishImagePath;
                                    articleBean.web_category_ci = mArticles.get(0).web_category_ci;
                                    articleBean.web_subcategory_ci = mArticles.get(0).web_subcategory_ci;
                                    articleBean.mWebcategory_f_url = mArticles.get(0).web_category_ci;
                                    articleBean.mWebsubcategory_f_url = mArticles.get(0).web_subcategory_ci;

                                    // The English date is copied into mModifiedDate so fields that
                                    // read mModifiedDate see a value.
                                    articleBean.mModifiedDate = articleBean.mEnglishModifiedDate;
                                    articleBean.mSummary = mArticles.get(0).summary_t;
                                } else {
                                    // The URL path fields are refreshed from the server so the
                                    // link built below uses current values.
                                    articleBean.body = mArticles.get(0).body;
                                    articleBean.mWebTitle_F_Url = mArticles.get(0).mWebTitle_F_Url;
                                    articleBean.mWebcategory_f_url = mArticles.get(0).mWebcategory_f_url;
                                    articleBean.mWebsubcategory_f_url = mArticles.get(0).mWebsubcategory_f_url;
                                    articleBean.state_f_url = mArticles.get(0).state_f_url;
                                    articleBean.city_f_url = mArticles.get(0).city_f_url;
                                    articleBean.mSummary = mArticles.get(0).mSummary;
                                    articleBean.authorId = mArticles.get(0).authorId;
                                    articleBean.author = mArticles.get(0).author;
                                }

                                // Built after the copy above, so download and share both use the
                                // refreshed path fields.
                                String url = Helper.getWebURL(articleBean.mWebTitle_F_Url, articleBean.mWebcategory_f_url, articleBean.mWebsubcategory_f_url, articleBean.state_f_url, articleBean.city_f_url, articleBean.mID);
                                final String sharableURL = Constant.Config.WEB_SHARE_URL + url + ".html";

                                if (click_type.equalsIgnoreCase("download")) {
                                    // Toggles on the flag from checkArticleDownloadStatus: saves
                                    // the enriched article if it was not saved, otherwise deletes
                                    // it. The icon, the flag and the toast follow the choice.
                                    if (!isArticleDownloaded) {
                                        DBHelper.insertBookMarkRow(mContext, articleBean);
                                        menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                        isArticleDownloaded = true;
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(
                                                mContext,
                                                "article",
                                                "download_add",
                                                articleBean);
                                        Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Add", sharableURL);
                                    } else {
                                        DBHelper.deleteBookMarkArticle(mContext, articleBean);

                                        if(Helper.getTheme(mContext))
                                            menuItem.setIcon(R.drawable.ic_download_article);
                                        else
                                            menuItem.setIcon(R.drawable.ic_download_article_menu);

                                        isArticleDownloaded = false;
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(
                                                mContext,
                                                "article",
                                                "download_delete",
                                                articleBean);
                                        Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Delete", sharableURL);
                                    }
                                } else {

                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        // The trimmed English headline replaces mHeadline before
                                        // the slug is built.
                                        articleBean.mHeadline = articleBean.mEnglishHeadline.trim();
                                        // Slug example: the headline "Rain, floods hit city!"
                                        // loses the comma and the "!", spaces become hyphens,
                                        // giving "Rain-floods-hit-city" followed by "-" and the
                                        // id.
                                        final String shareURL = "https://english-news.example/" + articleBean.web_category_ci + "/" + articleBean.web_subcategory_ci + "/" + articleBean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-") + "-" + articleBean.mID;
                                        Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), shareURL, articleBean, "");
                                    } else {
                                        Log.e("Share url", sharableURL);
                                        // The non-English share uses the link built from the
                                        // refreshed path fields.
                                        Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), sharableURL, articleBean, "");
                                    }

                                    // The share analytics event is sent right after the deep link
                                    // call for either language.
                                    Helper.sendContentMoreClickEvents(
                                            mContext,
                                            "article",
                                            "share",
                                            articleBean);
                                }
                            }
                        }
                    }
                }

                // A failed fetch does nothing, so share and download give the user no feedback.
                @Override
                public void onFailure(Object serverResponse, int statusCode, Bundle data) {
                }
            }, 1004);

            articledetailHandler.callToServerForData(call, null);
        }
    }

}
