/*
 * Binds a strip of article cards (Docs) that sits at one position inside a mixed home feed, and
 * handles taps on each card and on its options icon. A card tap flattens the articles of the whole
 * feed into one list, hands it to NewsDetailsActivity through the GlobalList singleton, and passes
 * the tapped article's index in that list. The options icon opens a popup whose bookmark and
 * download entries first look up state, remotely for bookmarks and in the local database for
 * downloads, then send remote requests or change the local database and swap the menu icons. The
 * adapter-wide flags isArticleBookmarked and isArticleDownloaded carry those lookups to the later
 * menu taps, so each tap acts on whatever the most recent check stored.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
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
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomTypefaceSpan;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class NewsSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type this adapter produces; getItemViewType returns it for every position, so
     * onCreateViewHolder always takes its inflating branch.
     */
    private static final int VIEW_SLIDER = 1;
    /**
     * Articles of this one strip; its size is the item count, and positions in the menu and detail
     * calls index into it.
     */
    private ArrayList<Docs> videosList;
    /**
     * Held as an Activity rather than a plain Context because startActivity is called on it
     * directly and it is cast to Activity for event reporting.
     */
    Activity mContext;
    /**
     * Index of this strip inside mFeedMixList, used to count how many articles come before the
     * strip when a card is tapped.
     */
    private int mPostion;

    /**
     * Whole home feed, mixing Docs and SubCategory entries; only read here, to rebuild the
     * flattened article list for the detail screen.
     */
    private List<Object> mFeedMixList;
    private String mCategoryName;

    /**
     * Shared by every row of the adapter: set by the last bookmark check or bookmark response, and
     * read by the bookmark menu tap to choose between adding and deleting.
     */
    boolean isArticleBookmarked = false;
    /**
     * Shared by every row: set by checkArticleDownloadStatus and by callForArticleDetail, and read
     * there to choose between storing and removing the local copy.
     */
    boolean isArticleDownloaded = false;
    /**
     * Menu item of the most recent bookmark check; a check response only touches its item when
     * that item is still this one, so replies for an older popup are ignored.
     */
    private MenuItem mBookmarkCheckItem;
    /**
     * Base link passed to Helper.buildDeepLink for every share made from this adapter.
     */
    String DEEP_LINK_URL = "https://applink.example";

    /**
     * Holds one card's views; the options icon is hidden when English is the selected language, so
     * the popup menu can only be opened in the other language.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle;
        public TextView news_Time;
        public ImageView imNewsImage, iv_options;
        public CardView mCardView;

        public ViewHolderRow(View v) {
            super(v);
            tvNewsTitle = (TextView) v.findViewById(R.id.news_slider_label);
            imNewsImage = (ImageView) v.findViewById(R.id.im_news_slider_image);
            iv_options = (ImageView) v.findViewById(R.id.iv_options);
            mCardView = (CardView) v.findViewById(R.id.articleCard);
            // Visibility is set in both directions because the holder is built once, while the
            // language check below decides the final state.
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                iv_options.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps references to the lists it is given; the feed list and the strip position are only
     * read later, inside the card click handler.
     */
    public NewsSliderAdapter(ArrayList<Docs> moviesList,
                             Activity context, int pos, List<Object> mMixList, String catName) {
        videosList = moviesList;
        mContext = context;
        mPostion = pos;
        mFeedMixList = mMixList;
        mCategoryName = catName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType other than VIEW_SLIDER returns null, but getItemViewType never produces one.
        View itemView = null;
        if (viewType == VIEW_SLIDER) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_row, parent, false);
            return new ViewHolderRow(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Every holder is a ViewHolderRow, as onCreateViewHolder shows; the check only guards the
        // casts below.
        if (holder instanceof ViewHolderRow) {
            Docs sliderBean = videosList.get(position);
            // New layout params are built on each bind, so a recycled card never keeps the margins
            // of its previous position.
            FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first card gets a 60 px left margin against 20 px for the rest, which indents
            // the strip's start while the gaps between cards stay even.
            if (position == 0) {
                cardParams.setMargins(60, 20, 20, 20);
            } else {
                cardParams.setMargins(20, 20, 20, 20);
            }
            ((ViewHolderRow) holder).mCardView.setLayoutParams(cardParams);

            // An empty URL skips the Picasso call below, which leaves whatever image the recycled
            // ImageView last showed.
            String imageURl = "";
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                // English articles take their image path through a helper and show the English
                // headline; other languages use the raw thumbnail path, trimmed, and the regular
                // headline.
                imageURl = Helper.getMediumImageUrlEnglish(sliderBean.mEnglishImagePath);
                ((ViewHolderRow) holder).tvNewsTitle.setText(sliderBean.mEnglishHeadline);
            } else {
                imageURl = sliderBean.mImgThumb1.trim();
                ((ViewHolderRow) holder).tvNewsTitle.setText(sliderBean.mHeadline);
            }
            if (!TextUtils.isEmpty(imageURl)) {
                // The relative path is appended to the image base URL, and the request skips both
                // the memory and HTTP caches, so every bind downloads the image again; the same
                // drawable serves as placeholder and error image.
                Picasso.get().load(Constant.Config.BASE_URL_IMAGE + imageURl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .into(((ViewHolderRow) holder).imNewsImage);
            }

            ((ViewHolderRow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup needs the network because its checks and actions call remote
                    // services, so with no connection only a toast is shown.
                    if (Helper.isConnected(mContext)) {
                        // The bound position is captured here; the bookmark check, the download
                        // check and the action handlers all look up videosList with it.
                        performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, mContext);
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

            ((ViewHolderRow) holder).mCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds the detail-screen list from the whole feed: plain Docs in order,
                    // plus the articles of every strip whose designType is news_slider or
                    // Listing_number; all other SubCategory types add nothing.
                    ArrayList<Docs> mSliderList = new ArrayList<>();
                    for (int j = 0; j < mFeedMixList.size(); j++) {
                        if (mFeedMixList.get(j) instanceof Docs) {
                            Docs bean = (Docs) mFeedMixList.get(j);
                            mSliderList.add(bean);
                        } else if (mFeedMixList.get(j) instanceof SubCategory) {
                            SubCategory bean = (SubCategory) mFeedMixList.get(j);
                            if (bean.designType.equalsIgnoreCase("news_slider") ||
                                    bean.designType.equalsIgnoreCase("Listing_number")) {
                                mSliderList.addAll(bean.sliderList);
                            }
                        }
                    }

                    // Count the articles that come before this slider in the mixed feed
                    int clickPostionNumber = 0;
                    // Walks backwards from the entry before this strip, counting each Docs as one
                    // and each qualifying strip by its size, which is this strip's starting offset
                    // in mSliderList.
                    for (int j = mPostion - 1; j >= 0; j--) {
                        if (mFeedMixList.get(j) instanceof Docs) {
                            clickPostionNumber = clickPostionNumber + 1;
                        } else if (mFeedMixList.get(j) instanceof SubCategory) {
                            SubCategory bean = (SubCategory) mFeedMixList.get(j);
                            if (bean.designType.equalsIgnoreCase("news_slider") ||
                                    bean.designType.equalsIgnoreCase("Listing_number")) {
                                ArrayList<Docs> sliderList = bean.sliderList;
                                int size = sliderList.size();
                                clickPostionNumber = clickPostionNumber + sliderList.size();
                            }
                        }
                    }
                    // Example: feed [Docs, strip of 3, Docs, this strip] with mPostion 3 gives 1 +
                    // 3 + 1 = 5, and tapping the third card (position 2) sends 7. The index only
                    // matches this card if the entry at mPostion is the SubCategory behind this
                    // adapter and has a qualifying designType.
                    int clickedPostion = clickPostionNumber + position;

                    int singleLength = mFeedMixList.size();
                    int homePostion = mPostion;
                    // The list goes through the singleton instead of the intent, and it has to be
                    // stored before the activity starts so the detail screen can read it.
                    GlobalList.getInstance().setData(mSliderList);
                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    intent.putExtra("clickPostion", clickedPostion);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryName);
                    // Both category extras carry the same value, the category name passed into the
                    // constructor.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }

    /**
     * Asks the bookmark service whether the article at selectPostion is bookmarked by the
     * logged-in user, then sets the icon and isArticleBookmarked when the reply arrives. The call
     * runs asynchronously, so the method returns before either changes.
     */
    public void checkArticleBookmarked(int selectPostion, final MenuItem menu_bookmark) {
        // The flag is reset at once, so until a positive reply arrives, and whenever a guard below
        // fails, the next bookmark tap is treated as an add.
        isArticleBookmarked = false;
        mBookmarkCheckItem = menu_bookmark;
        String mToken = Helper.getStringValuefromPrefs(mContext, "auth_token");
        boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
        // Without a saved token and the logged-in flag nothing is sent, and the icon keeps the
        // default the caller already set.
        if (!TextUtils.isEmpty(mToken) && isLoggedIn) {
            // A position past the end, or a null list, skips the request instead of throwing.
            if (videosList != null && videosList.size() > selectPostion
                    && videosList.get(selectPostion) instanceof Docs) {
                final Docs bean = videosList.get(selectPostion);
                if (bean.mID != null && !TextUtils.isEmpty(bean.mID)) {
                    int mLoggedInUserID = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    BookmarkActionRequest mCheckBookReq = new BookmarkActionRequest();
                    mCheckBookReq.setArticleid(bean.mID);
                    mCheckBookReq.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    mCheckBookReq.setUserid(String.valueOf(mLoggedInUserID));

                    RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                    String mBookmarkBaseUrl;
                    // The bookmark service URL comes from the app's downloaded config when present
                    // and non-empty; otherwise a fixed default is used.
                    if (rootJsonCategory != null && rootJsonCategory.items != null && !android.text.TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl)) {
                        mBookmarkBaseUrl = rootJsonCategory.items.bookmark_baseurl;
                    } else {
                        mBookmarkBaseUrl = "https://comments-api.example/";
                    }

                    Retrofit retrofit = RestHttpApiClient.getClient(mBookmarkBaseUrl, "");
                    DocsApi mCheckBookmarkAPIService = retrofit.create(DocsApi.class);
                    Call<CheckBookmarkResponse> mCheckCall = mCheckBookmarkAPIService.checkBookmark(mCheckBookReq);

                    NetworkCallInterface mNetworkCallListener = new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object strJson, int requestId, Bundle optionalBundle) {
                            // 1040 is the request id handed to NetworkCallHandler below; the reply
                            // must carry it, be a CheckBookmarkResponse, and belong to the menu
                            // item of the latest check.
                            if (requestId == 1040 && menu_bookmark == mBookmarkCheckItem
                                    && strJson != null && strJson instanceof CheckBookmarkResponse) {
                                CheckBookmarkResponse response = (CheckBookmarkResponse) strJson;
                                // Only a non-null data block with a true bookmark value counts as
                                // bookmarked; a missing data block is handled like an article that
                                // is not bookmarked.
                                if (response.getData() != null && response.getData().getBookmarks()) {
                                    menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                    isArticleBookmarked = true;
                                } else {
                                    // Unbookmarked icons come in two variants, one for the dark
                                    // theme and one for the light theme.
                                    boolean isDarkTheme = Helper.getTheme(mContext);
                                    if (isDarkTheme) {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                    } else {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                    }
                                    isArticleBookmarked = false;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object strJson, int errorMsgResourceID, Bundle optionalBundle) {
                            // A failed check only logs, so the icon stays at the default and the
                            // flag stays false.
                            Log.e("Error", "" + strJson);
                        }
                    };
                    NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, mNetworkCallListener, 1040);
                    networkCallHandler.callToServerForData(mCheckCall, null);
                }
            }
        }
    }

    /**
     * Looks the article up in the local database on the calling thread and sets the download icon
     * and isArticleDownloaded from the result. Returns true only when a saved row exists for the
     * user who is logged in.
     */
    public boolean checkArticleDownloadStatus(int selectPostion, MenuItem menu_download) {
        isArticleDownloaded = false;
        // The database instance is fetched before the try so the finally block can always release
        // it, even when the lookup throws.
        AppDatabase appdatabase = AppDatabase.getInstance(mContext);
        try {
            String mToken = Helper.getStringValuefromPrefs(mContext, "auth_token");
            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
            // When nobody is logged in, the flag stays false and the caller's default icon is
            // kept.
            if (!TextUtils.isEmpty(mToken) && isLoggedIn) {
                if (videosList != null && videosList.size() > selectPostion
                        && videosList.get(selectPostion) instanceof Docs) {
                    Docs bean = videosList.get(selectPostion);
                    // Any matching row by article id counts as downloaded.
                    if (appdatabase.getDocsBookDao().checkBookMarkStatus(bean.mID).size() > 0) {
                        menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                        isArticleDownloaded = true;
                        return true;
                    } else {
                        boolean isDarkTheme = Helper.getTheme(mContext);
                        if (isDarkTheme) {
                            menu_download.setIcon(R.drawable.ic_download_article);
                        } else {
                            menu_download.setIcon(R.drawable.ic_download_article_menu);
                        }
                        isArticleDownloaded = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup is swallowed and reported as not downloaded; the finally
            // block still runs.
            return false;
        } finally {
            appdatabase.cleanUp();
        }
        return false;
    }

    /**
     * The mContext parameter hides the field of the same name, so every use in this method and in
     * its click listener refers to the argument.
     */
    private void performOptionsMenuClick(int position, View view, Context mContext) {
        // The menu is rebuilt from the resource on each tap, so icons and visibility always start
        // from the values set below.
        PopupMenu popup = new PopupMenu(mContext, view);
        popup.inflate(R.menu.option_menu);

        MenuItem menu_share = popup.getMenu().findItem(R.id.menu_share);
        MenuItem menu_bookmark = popup.getMenu().findItem(R.id.menu_bookmark);
        MenuItem menu_download = popup.getMenu().findItem(R.id.menu_download);
        SpannableString shareString = new SpannableString(menu_share.getTitle().toString());
        SpannableString bookmarkString = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString downloadString = new SpannableString(menu_download.getTitle().toString());
        // The three titles are rewritten as spans in a font loaded from the app's assets, each
        // span covering the full title length, because menu titles do not take a typeface
        // directly.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "djheaduni.ttf");
        CustomTypefaceSpan CustomTypefaceSpan = new CustomTypefaceSpan(mTypeface);
        shareString.setSpan(CustomTypefaceSpan, 0, shareString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookmarkString.setSpan(CustomTypefaceSpan, 0, bookmarkString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        downloadString.setSpan(CustomTypefaceSpan, 0, downloadString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu_share.setTitle(shareString);
        menu_bookmark.setTitle(bookmarkString);
        menu_download.setTitle(downloadString);

        // Icons first get the unselected variant for the current theme; the checks below only swap
        // in the selected icon when they find a saved bookmark or download.
        boolean isDarkTheme = Helper.getTheme(mContext);
        if (isDarkTheme) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Bookmark and download are offered only when English is not the selected language; share
        // shows in both cases.
        if (!Helper.isSelectedLanguageEnglish(mContext)) {
            // The bookmark check answers later over the network, while the download check below
            // finishes before the popup is shown.
            checkArticleBookmarked(position, menu_bookmark);
            checkArticleDownloadStatus(position, menu_download);
            menu_bookmark.setVisible(true);
            menu_download.setVisible(true);
        } else {
            menu_bookmark.setVisible(false);
            menu_download.setVisible(false);
        }
        menu_share.setVisible(true);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item != null) {
                    // Share needs no login; it fetches the full article first and then builds the
                    // link in callForArticleDetail.
                    if (item.getItemId() == R.id.menu_share) {
                        if (videosList != null && videosList.size() > position
                                && videosList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");
                        }
                        return true;
                    } else if (item.getItemId() == R.id.menu_bookmark) {
                        try {
                            String mToken = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            String mEmailID = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            int mLoggedInUserID = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                            // Adding or deleting needs a token, the logged-in flag and a positive
                            // user id; if any is missing, the login screen opens instead.
                            if (!TextUtils.isEmpty(mToken) && isLoggedIn && mLoggedInUserID > 0) {
                                if (videosList != null && videosList.size() > position
                                        && videosList.get(position) instanceof Docs) {
                                    final Docs bean = videosList.get(position);

                                    RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                                    String mBookmarkBaseUrl;
                                    if (rootJsonCategory != null && rootJsonCategory.items != null && !android.text.TextUtils.isEmpty(rootJsonCategory.items.bookmark_baseurl)) {
                                        mBookmarkBaseUrl = rootJsonCategory.items.bookmark_baseurl;
                                    } else {
                                        mBookmarkBaseUrl = "https://comments-api.example/";
                                    }

                                    Retrofit retrofit = RestHttpApiClient.getClient(mBookmarkBaseUrl, "");
                                    DocsApi mDocsAPIService = retrofit.create(DocsApi.class);
                                    String mCategory = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                    final String mArticleUrl = Constant.Config.WEB_SHARE_URL + mCategory + ".html";

                                    // Chooses add or delete from the flag that the latest bookmark
                                    // check or bookmark reply left behind.
                                    if (!isArticleBookmarked) {
                                        // send add bookmark request
                                        if (bean.mHeadline == null || TextUtils.isEmpty(bean.mHeadline)) {
                                            // An article with no headline is not bookmarked, yet
                                            // the tap is still reported as handled, so the popup
                                            // closes.
                                            return true;
                                        }

                                        // Missing summary and thumbnail are sent as empty strings;
                                        // the email field is only set when one is saved.
                                        String mSummary = "";
                                        if (!TextUtils.isEmpty(bean.mSummary)) {
                                            mSummary = bean.mSummary;
                                        }
                                        String mImgURL = "";
                                        if (!TextUtils.isEmpty(bean.mImgThumb1)) {
                                            mImgURL = bean.mImgThumb1;
                                        }

                                        // The article URL sent with the bookmark is built by
                                        // Helper.getWebURL from the article's URL parts, between
                                        // the share URL prefix and ".html".
                                        BookmarkRequest mAddBookRequest = new BookmarkRequest();
                                        mAddBookRequest.setHeadline(bean.mHeadline);
                                        if (mEmailID != null && !mEmailID.isEmpty())
                                            mAddBookRequest.setEmail(mEmailID);
                                        mAddBookRequest.setImgurl(mImgURL);
                                        mAddBookRequest.setSummary(mSummary);
                                        mAddBookRequest.setProjectid(bean.mID);
                                        mAddBookRequest.setUrl(mArticleUrl);
                                        mAddBookRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        mAddBookRequest.setSsouid(String.valueOf(mLoggedInUserID));
                                        mAddBookRequest.setType("article");
                                        // The language code follows the selected language: "en"
                                        // for English, otherwise "hi".
                                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                                            mAddBookRequest.setLanguage("en");
                                        } else {
                                            mAddBookRequest.setLanguage("hi");
                                        }
                                        mAddBookRequest.setMedium("app");

                                        Call<BookmarkActionResponse> mAddCall = mDocsAPIService.addBookmark(mAddBookRequest);

                                        NetworkCallInterface mNetworkCallListener = new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object strJson, int requestId, Bundle optionalBundle) {
                                                // Any response of the right type with id 1039 counts
                                                // as success; the icon switches to selected and the
                                                // next tap on this menu sends a delete.
                                                if (requestId == 1039 && strJson != null && strJson instanceof BookmarkActionResponse) {
                                                    menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                    isArticleBookmarked = true;
                                                    // CleverTap: track the bookmark add event with the article url
                                                    Helper.sendClevertapBookmarkActionEvents(mContext, "Article",
                                                            "Add", mArticleUrl);
                                                    Helper.sendContentMoreClickEvents((Activity) mContext, "article",
                                                            "bookmark_add", bean);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object strJson, int errorMsgResourceID, Bundle optionalBundle) {
                                                Log.e("Error", "" + strJson);
                                            }
                                        };

                                        // Each request gets its own handler and request id, and
                                        // the listener checks that id before using the reply.
                                        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, mNetworkCallListener, 1039);
                                        networkCallHandler.callToServerForData(mAddCall, null);

                                    } else {
                                        // send delete request
                                        BookmarkActionRequest mDeleteBookRequest = new BookmarkActionRequest();
                                        mDeleteBookRequest.setArticleid(bean.mID);
                                        mDeleteBookRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        mDeleteBookRequest.setUserid(String.valueOf(mLoggedInUserID));

                                        Call<CheckBookmarkResponse> mDeleteCall = mDocsAPIService.deleteBookmark(mDeleteBookRequest);

                                        NetworkCallInterface mNetworkCallListener = new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object strJson, int requestId, Bundle optionalBundle) {
                                                // A delete is treated as done when the reply carries
                                                // a data block; then the icon goes back to the theme
                                                // default and the flag is cleared.
                                                if (requestId == 1043 && strJson != null && strJson instanceof CheckBookmarkResponse) {
                                                    CheckBookmarkResponse response = (CheckBookmarkResponse) strJson;
                                                    if (response.getData() != null) {
                                                        boolean isDarkTheme = Helper.getTheme(mContext);
                                                        if (isDarkTheme) {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                        } else {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                        }
                                                        isArticleBookmarked = false;
                                                        // CleverTap: track the bookmark delete event with the article url
                                                        Helper.sendClevertapBookmarkActionEvents(mContext, "Article",
                                                                "Delete", mArticleUrl);
                                                        Helper.sendContentMoreClickEvents((Activity) mContext, "article",
                                                                "bookmark_delete", bean);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object strJson, int errorMsgResourceID, Bundle optionalBundle) {
                                                Log.e("Error", "" + strJson);
                                            }
                                        };

                                        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, mNetworkCallListener, 1043);
                                        networkCallHandler.callToServerForData(mDeleteCall, null);
                                    }
                                }
                            } else {
                                // Both login launches add NEW_TASK and SINGLE_TOP and send a
                                // source value, so the login screen knows which action asked for
                                // it.
                                Intent signInIntent = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                signInIntent.putExtra("source", "news_bookmark");
                                mContext.startActivity(signInIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else if (item.getItemId() == R.id.menu_download) {
                        try {
                            String mToken = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            boolean isLoggedIn = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            // Downloading needs a token and the logged-in flag but, unlike
                            // bookmarking, no user id.
                            if (!TextUtils.isEmpty(mToken) && isLoggedIn) {
                                if (videosList != null && videosList.size() > position
                                        && videosList.get(position) instanceof Docs) {
                                    callForArticleDetail(position, menu_download, "download");
                                }
                            } else {
                                Intent signInIntent = new Intent(mContext, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                signInIntent.putExtra("source", "news_download");
                                mContext.startActivity(signInIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        // Any other menu id is left unhandled and returns false.
                        return false;
                    }
                }
                return false;
            }
        });
        // Force the popup to show menu icons through its private helper
        try {
            // Only fields declared on the runtime class of the popup are searched; if none is
            // named mPopup, the loop ends and the popup shows without forced icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    // Reflection failures of any kind, such as a missing method, are caught below,
                    // and the popup is still shown.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popup.show();
    }

    /**
     * Downloads the full article for the row at position, copies the detail fields onto that row's
     * Docs object, and then either toggles its local download or shares it. The bean is the same
     * object held in videosList, so the copied fields stay on the row after this call.
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String clickType) {
        if (videosList != null && videosList.size() > position
                && videosList.get(position) instanceof Docs) {
            final Docs bean = videosList.get(position);
            // The request path is the body URL from the home config, followed by the article id
            // and a summary flag; it is resolved against the config's base URL.
            String mURLSuffixArticle = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";

            Retrofit retrofit = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "");
            DocsApi apiService = retrofit.create(DocsApi.class);

            Call<RootResponse> call = apiService.getDocs(mURLSuffixArticle);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + mURLSuffixArticle);

            NetworkCallInterface mNetworkCallListener = new NetworkCallInterface() {
                @Override
                public void onResponse(Object strJson, int requestId, Bundle optionalBundle) {
                    // Only replies tagged 1004, the id given to the handler below, are processed;
                    // any other reply is ignored.
                    if (requestId == 1004) {
                        RootResponse mRootResponse = (RootResponse) strJson;
                        if (mRootResponse != null && mRootResponse.responseData != null
                                && mRootResponse.responseData.docList != null) {
                            ArrayList<Docs> detailVideosList = mRootResponse.responseData.docList;
                            // Only the first document in the reply is used; an empty list leaves
                            // the bean untouched and performs no action.
                            if (detailVideosList != null && detailVideosList.size() > 0) {
                                if (Helper.isSelectedLanguageEnglish(mContext)) {
                                    bean.mHeadline = detailVideosList.get(0).mEnglishBodyHeadline;
                                    // Links in the English body are rewritten from http to https
                                    // before the body is stored on the bean.
                                    bean.body = detailVideosList.get(0).mEnglishBody.replace("http://", "https://");
                                    bean.mEnglishImagePath = detailVideosList.get(0).mEnglishImagePath;
                                    bean.web_category_ci = detailVideosList.get(0).web_category_ci;
                                    bean.web_subcategory_ci = detailVideosList.get(0).web_subcategory_ci;
                                    bean.mWebcategory_f_url = detailVideosList.get(0).web_category_ci;
                                    bean.mWebsubcategory_f_url = detailVideosList.get(0).web_subcategory_ci;
                                    // The English branch takes its modified date from the bean
                                    // itself rather than from the reply.
                                    bean.mModifiedDate = bean.mEnglishModifiedDate;
                                    bean.mSummary = detailVideosList.get(0).summary_t;
                                } else {
                                    bean.body = detailVideosList.get(0).body;
                                    bean.mWebTitle_F_Url = detailVideosList.get(0).mWebTitle_F_Url;
                                    bean.mWebcategory_f_url = detailVideosList.get(0).mWebcategory_f_url;
                                    bean.mWebsubcategory_f_url = detailVideosList.get(0).mWebsubcategory_f_url;
                                    bean.state_f_url = detailVideosList.get(0).state_f_url;
                                    bean.city_f_url = detailVideosList.get(0).city_f_url;
                                    bean.mSummary = detailVideosList.get(0).mSummary;
                                    bean.authorId = detailVideosList.get(0).authorId;
                                    bean.author = detailVideosList.get(0).author;
                                }

                                if (clickType.equalsIgnoreCase("download")) {
                                    // The choice between insert and delete comes from
                                    // isArticleDownloaded, which the popup's download check set
                                    // when the menu opened.
                                    if (!isArticleDownloaded) {
                                        DBHelper.insertBookMarkRow(mContext, bean);
                                        menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                        isArticleDownloaded = true;
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.article_downloaed_succesfully),
                                                Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(mContext, "article",
                                                "download_add", bean);
                                    } else {
                                        // Removal deletes the saved row, restores the theme's
                                        // default icon and clears the flag, so the next tap stores
                                        // the article again.
                                        DBHelper.deleteBookMarkArticle(mContext, bean);
                                        boolean isDarkTheme = Helper.getTheme(mContext);
                                        if (isDarkTheme) {
                                            menuItem.setIcon(R.drawable.ic_download_article);
                                        } else {
                                            menuItem.setIcon(R.drawable.ic_download_article_menu);
                                        }
                                        isArticleDownloaded = false;
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.article_removed),
                                                Toast.LENGTH_SHORT).show();
                                        Helper.sendContentMoreClickEvents(mContext, "article",
                                                "download_delete", bean);
                                    }
                                } else {
                                    // For sharing, English articles get a URL built from category,
                                    // subcategory and a headline slug, while other languages reuse
                                    // the same web URL scheme as bookmarks.
                                    String mArticleUrl;
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        bean.mHeadline = bean.mEnglishHeadline.trim(); // for english headline
                                        String web_category_ci = bean.web_category_ci;
                                        String web_subcategory_ci = bean.web_subcategory_ci;
                                        String mHeadLine = bean.mHeadline;
                                        // Strips curly quotes and most punctuation from the
                                        // headline, and the spaces then become hyphens; for
                                        // example "Rain, hits city!" becomes "Rain-hits-city", and
                                        // the URL ends with "/Rain-hits-city-" followed by the
                                        // article id.
                                        String replaceString = mHeadLine.replaceAll("[\u2018\u2019,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "");
                                        mHeadLine = replaceString.replace(" ", "-").replace(" ", "-");
                                        mArticleUrl = "https://dailynews.example/" + web_category_ci + "/" + web_subcategory_ci + "/" +
                                                mHeadLine + "-" + bean.mID;
                                        // The article URL and the bean are handed to
                                        // Helper.buildDeepLink together with the fixed deep link
                                        // base.
                                        Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), mArticleUrl, bean, "");
                                    } else {
                                        String mCategory = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                        mArticleUrl = Constant.Config.WEB_SHARE_URL + mCategory + ".html";
                                        Log.e("Share url", mArticleUrl);
                                        Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), mArticleUrl, bean, "");
                                    }
                                    Helper.sendContentMoreClickEvents(mContext, "article",
                                            "share", bean);
                                }
                            }
                        }
                    }
                }

                // A failed detail request does nothing: no toast, no icon change and no change to
                // either flag.
                @Override
                public void onFailure(Object strJson, int errorMsgResourceID, Bundle optionalBundle) {
                }
            };
            // The request runs asynchronously, so the download or share happens only after this
            // method has returned.
            NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, mNetworkCallListener, 1004);
            networkCallHandler.callToServerForData(call, null);
        }
    }

    /**
     * Every position reports the same type, so a single holder layout serves the whole strip.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_SLIDER;
    }
}
