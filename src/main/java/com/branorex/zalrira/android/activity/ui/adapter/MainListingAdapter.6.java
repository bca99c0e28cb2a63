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
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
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
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomTypefaceSpan;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;

public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    String DEEP_LINK_URL;
    /**
     * These flags are shared by every row; the popup handlers read and flip them.
     */
    boolean isArticleBookmarked;
    boolean isArticleDownloaded;
    private List<Object> mNewsList;
    private Activity mContext;
    private Timer breakingNewstimer;

    /**
     * Builds and shows the overflow menu for one item. The Context parameter shadows the mContext
     * field, so this method and its listener use the caller's context. That context must be an
     * Activity, because the bookmark callbacks cast it to one.
     */
    private void performOptionsMenuClick(final int position, View v, final Context mContext) {


        final PopupMenu popup = new PopupMenu(mContext, v);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.option_menu);
        MenuItem menu_share = popup.getMenu().findItem(R.id.menu_share);
        final MenuItem menu_bookmark = popup.getMenu().findItem(R.id.menu_bookmark);
        final MenuItem menu_download = popup.getMenu().findItem(R.id.menu_download);
        SpannableString s = new SpannableString(menu_share.getTitle().toString());
        SpannableString s2 = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString s3 = new SpannableString(menu_download.getTitle().toString());
        // The font is loaded from assets every time the popup opens. One span instance is applied
        // to all three titles.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
        CustomTypefaceSpan font_span = new CustomTypefaceSpan(font);
        s.setSpan(font_span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(font_span, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(font_span, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu_share.setTitle(s);
        menu_bookmark.setTitle(s2);
        menu_download.setTitle(s3);
        // The theme flag picks the icon pair. The removal paths below restore the same pairs.
        if (Helper.getTheme(mContext)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Bookmark and download are offered only when English is not selected. Their status checks
        // run before the popup shows, so the icons can reflect the current state.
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

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                if (item != null) {
                    if (item.getItemId() == R.id.menu_share) {
                        // position was captured when the popup opened, so it is checked again
                        // against the current list before use.
                        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");
                        }
                        return true;
                    }

                    if (item.getItemId() == R.id.menu_bookmark) {
                        try {
                            final String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            String email = Helper.getStringValuefromPrefs(mContext, "logged_in_user_email");
                            boolean isLogged = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            final int userid = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.LOGGED_IN_USER_ID);
                            // Bookmarking needs a non-empty token, the logged-in flag and a
                            // positive user id. If any of them fails, the login screen opens
                            // instead.
                            if (!TextUtils.isEmpty(auth_token) && isLogged && userid > 0) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    DocsApi docsApi;
                                    Docs bean = (Docs) mNewsList.get(position);
                                    RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                                    // The bookmark base URL comes from the app's JSON config when
                                    // that value is present and non-empty, otherwise from a fixed
                                    // default.
                                    if (mJsonFile != null && mJsonFile.items != null && !TextUtils.isEmpty(mJsonFile.items.bookmark_baseurl)) {
                                        docsApi = RestHttpApiClient.getClient(mJsonFile.items.bookmark_baseurl, "").create(DocsApi.class);
                                    } else {
                                        docsApi = RestHttpApiClient.getClient("https://comments-api.example/", "").create(DocsApi.class);
                                    }
                                    String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                    final String full_url = Constant.Config.WEB_SHARE_URL + url + ".html";
                                    String imagePath = "";
                                    // The add/remove choice rests on isArticleBookmarked, a single
                                    // adapter-wide flag rather than a per-row one. It is flipped
                                    // only inside the response callbacks below, so it keeps its
                                    // old value until the server answers.
                                    if (!isArticleBookmarked) {
                                        // With an empty headline no request is sent and nothing on
                                        // screen changes.
                                        if (bean.mHeadline != null && !TextUtils.isEmpty(bean.mHeadline)) {

                                            String summary = "";
                                            if (!TextUtils.isEmpty(bean.mSummary)) {
                                                summary = bean.mSummary;
                                            }
                                            if (!TextUtils.isEmpty(bean.mImgThumb1)) {
                                                imagePath = bean.mImgThumb1;
                                            }

                                            BookmarkRequest mBookmarkRequest = new BookmarkRequest();
                                            mBookmarkRequest.setHeadline(bean.mHeadline);
                                            // The email is left unset when the preference is null
                                            // or empty.
                                            if (email != null && !email.isEmpty()) {
                                                mBookmarkRequest.setEmail(email);
                                            }
                                            mBookmarkRequest.setImgurl(imagePath);
                                            mBookmarkRequest.setSummary(summary);
                                            mBookmarkRequest.setProjectid(bean.mID);
                                            mBookmarkRequest.setUrl(full_url);
                                            mBookmarkRequest.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                            mBookmarkRequest.setSsouid(String.valueOf(userid));
                                            mBookmarkRequest.setType("article");
                                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                mBookmarkRequest.setLanguage("en");
                                            } else {
                                                mBookmarkRequest.setLanguage("hi");
                                            }
                                            mBookmarkRequest.setMedium("app");
                                            Call<BookmarkActionResponse> addBookmarkCall = docsApi.addBookmark(mBookmarkRequest);
                                            NetworkCallHandler calladdBookmark = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                                @Override
                                                public void onResponse(Object strJson, int actionId, Bundle params) {
                                                    // The handler was created with id 1039, so other ids
                                                    // are ignored. The icon and flag change only when
                                                    // the body is a BookmarkActionResponse.
                                                    if (actionId == 1039) {
                                                        if (strJson != null && strJson instanceof BookmarkActionResponse) {
                                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                            isArticleBookmarked = true;
                                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Add", full_url);
                                                            Helper.sendContentMoreClickEvents((Activity) mContext, "article", "bookmark_add", bean);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Object strJson, int actionId, Bundle params) {
                                                    // On failure only a log line is written; the icon
                                                    // and flag keep their previous state.
                                                    Log.e("Error", "" + strJson);
                                                }
                                            }, 1039);
                                            calladdBookmark.callToServerForData(addBookmarkCall, null);
                                        }
                                    } else {
                                        // remove the bookmark on the server
                                        BookmarkActionRequest bookmarkActionRequest = new BookmarkActionRequest();
                                        bookmarkActionRequest.setArticleid(bean.mID);
                                        bookmarkActionRequest.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        bookmarkActionRequest.setUserid(String.valueOf(userid));

                                        Call<CheckBookmarkResponse> removeBookmarkCall = docsApi.deleteBookmark(bookmarkActionRequest);
                                        NetworkCallHandler callremoveBookmark = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object strJson, int actionId, Bundle params) {
                                                // Same pattern with id 1043. Removal counts as done
                                                // only when the response carries non-null data, and
                                                // the icon then returns to the theme's unselected
                                                // one.
                                                if (actionId == 1043) {
                                                    if (strJson != null && strJson instanceof CheckBookmarkResponse) {
                                                        if (((CheckBookmarkResponse) strJson).getData() != null) {
                                                            if (Helper.getTheme(mContext)) {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                            } else {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                            }
                                                            isArticleBookmarked = false;
                                                            Helper.sendClevertapBookmarkActionEvents(mContext, "Article", "Delete", full_url);
                                                            Helper.sendContentMoreClickEvents((Activity) mContext, "article", "bookmark_delete", bean);
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object strJson, int actionId, Bundle params) {
                                                Log.e("Error", "" + strJson);
                                            }
                                        }, 1043);
                                        callremoveBookmark.callToServerForData(removeBookmarkCall, null);
                                    }
                                }
                            } else {
                                Intent intent = new Intent(mContext, ActivityLogin.class);
                                // NEW_TASK lets the login screen start from any Context.
                                // SINGLE_TOP avoids stacking a second copy when it is already on
                                // top.
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("source", "news_bookmark");
                                mContext.startActivity(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    if (item.getItemId() == R.id.menu_download) {
                        try {
                            final String auth_token = Helper.getStringValuefromPrefs(mContext, "auth_token");
                            boolean isLogged = Helper.getBooleanValueFromPrefs(mContext, Constant.AppPrefences.IS_LOGGED_IN);
                            // Unlike bookmarking, download does not require a user id. Any
                            // exception here is dropped without logging.
                            if (!TextUtils.isEmpty(auth_token) && isLogged) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    callForArticleDetail(position, menu_download, "download");
                                }
                            } else {
                                Intent intent = new Intent(mContext, ActivityLogin.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("source", "news_download");
                                mContext.startActivity(intent);
                            }

                        } catch (Exception e) {

                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // force the popup to show menu icons
        try {
            // PopupMenu hides item icons by default, so this reaches its private "mPopup" helper
            // by reflection and calls setForceShowIcon(true) on it. If the field or method is not
            // found, the exception is caught and the popup still opens, just without icons.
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
        //displaying the popup
        popup.show();
    }


    /**
     * Fetches the full article for the item at position and copies the fetched fields into that
     * same Docs object in the list. It then toggles the local download when clickType is
     * "download" and shares for any other value. MainActivity.HOMEJSON and its items must be set.
     * Nothing happens if position is out of range or the item is not a Docs.
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String clickType) {
        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
            final Docs bean = (Docs) mNewsList.get(position);
            // Example: with bodyUrl "detail?id=" and mID "42", this gives
            // "detail?id=42&summary=yes", resolved against baseUrl.
            String WB_URL_ARTICLE_DETAIL = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";
            Call<RootResponse> callDetail = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class).getDocs(WB_URL_ARTICLE_DETAIL);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + WB_URL_ARTICLE_DETAIL);

            NetworkCallHandler globaldetailcall = new NetworkCallHandler(mContext, new NetworkCallInterface() {
                @Override
                public void onResponse(Object strJson, int actionId, Bundle params) {
                    // Only the first document of the response is used. An empty list leaves the
                    // item and icons untouched.
                    if (actionId == 1004) {
                        RootResponse mRootResponse = (RootResponse) strJson;
                        if (mRootResponse != null) {
                            if (mRootResponse.responseData != null && mRootResponse.responseData.docList != null) {
                                ArrayList<Docs> mDocList = mRootResponse.responseData.docList;
                                if (mDocList != null && mDocList.size() > 0) {
                                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                                        bean.mHeadline = mDocList.get(0).mEnglishBodyHeadline;
                                        bean.body = mDocList.get(0).mEnglishBody.replace("http://", "https://");
                                        bean.mEnglishImagePath = mDocList.get(0).mEnglishImagePath;
                                        bean.web_category_ci = mDocList.get(0).web_category_ci;
                                        bean.web_subcategory_ci = mDocList.get(0).web_subcategory_ci;
                                        bean.mWebcategory_f_url = mDocList.get(0).web_category_ci;
                                        bean.mWebsubcategory_f_url = mDocList.get(0).web_subcategory_ci;
                                        bean.mModifiedDate = bean.mEnglishModifiedDate;
                                        bean.mSummary = mDocList.get(0).summary_t;
                                    } else {
                                        bean.body = mDocList.get(0).body;
                                        bean.mWebTitle_F_Url = mDocList.get(0).mWebTitle_F_Url;
                                        bean.mWebcategory_f_url = mDocList.get(0).mWebcategory_f_url;
                                        bean.mWebsubcategory_f_url = mDocList.get(0).mWebsubcategory_f_url;
                                        bean.state_f_url = mDocList.get(0).state_f_url;
                                        bean.city_f_url = mDocList.get(0).city_f_url;
                                        bean.mSummary = mDocList.get(0).mSummary;
                                        bean.authorId = mDocList.get(0).authorId;
                                        bean.author = mDocList.get(0).author;
                                    }
                                    // Computed after the copy above, so the share and event URL
                                    // use the freshly fetched URL segments.
                                    String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                    final String full_url = Constant.Config.WEB_SHARE_URL + url + ".html";
                                    if (clickType.equalsIgnoreCase("download")) {
                                        // isArticleDownloaded is also adapter-wide. When it is
                                        // true this tap removes the row from the local database;
                                        // when it is false the tap inserts the row.
                                        if (!isArticleDownloaded) {
                                            DBHelper.insertBookMarkRow(mContext, bean);
                                            menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                            isArticleDownloaded = true;
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                                            Helper.sendContentMoreClickEvents(mContext, "article", "download_add", bean);
                                            Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Add", full_url);
                                        } else {
                                            DBHelper.deleteBookMarkArticle(mContext, bean);
                                            if (Helper.getTheme(mContext)) {
                                                menuItem.setIcon(R.drawable.ic_download_article);
                                            } else {
                                                menuItem.setIcon(R.drawable.ic_download_article_menu);
                                            }
                                            isArticleDownloaded = false;
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
                                            Helper.sendContentMoreClickEvents(mContext, "article", "download_delete", bean);
                                            Helper.sendClevertapDownloadActionEvents(mContext, "Article", "Delete", full_url);
                                        }
                                    } else {

                                        // The English link is built from the category, the
                                        // subcategory and the headline, followed by "-" and the
                                        // id. The headline has the listed punctuation stripped and
                                        // its spaces turned into hyphens. Example: "india",
                                        // "delhi", "Rain, hits city" and id "42" give
                                        // ".../india/delhi/Rain-hits-city-42".
                                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                                            // This permanently overwrites the item's mHeadline
                                            // with the trimmed English headline, not just for the
                                            // link.
                                            bean.mHeadline = bean.mEnglishHeadline.trim();
                                            String path = "https://news-site.example/" + bean.web_category_ci + "/" + bean.web_subcategory_ci + "/" + bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-") + "-" + bean.mID;
                                            Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), path, bean, "");
                                        } else {
                                            Log.e("Share url", full_url);
                                            Helper.buildDeepLink(mContext, Uri.parse(DEEP_LINK_URL), full_url, bean, "");
                                        }
                                        Helper.sendContentMoreClickEvents(mContext, "article", "share", bean);
                                    }
                                }
                            }
                        }
                    }
                }

                // Failures are ignored: no toast, no icon change, and flags stay as they were.
                @Override
                public void onFailure(Object strJson, int actionId, Bundle params) {
                }
            }, 1004);
            globaldetailcall.callToServerForData(callDetail, null);
        }
    }

    /**
     * Cancelling the timer drops its scheduled tasks, so they stop once the adapter leaves the
     * list.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        try {
            if (null != breakingNewstimer) {
                breakingNewstimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
