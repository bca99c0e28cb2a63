/*
 * Shows one e-paper page, picked by the "position1" argument, in a zoomable PhotoView, and wires
 * the host EPaperActivity's header, edition-name and page-count controls. onCreateView chooses a
 * source for the page: a stored file found by getFileObj, a no-internet toast, or a Picasso
 * network load. The fragment reads static state kept by EPaperActivity (mInfoSSSSSSSs,
 * pageCountsSSSSSSSSS, mTodaydate, ads_shown_position) and the "myCustomSharedPrefs" preferences.
 * The host must be an EPaperActivity, and mContext must be set in onAttach before onCreateView
 * runs. A refresh from the header goes through the download icon's click handler, which parses the
 * cached edition JSON again and reloads the page.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLClassicUnit;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class EpaperFragmentSideMenu extends Fragment {
    /**
     * Static, so every instance of this fragment shares one attacher. Each successful image load
     * replaces it, and onDestroyView of any instance sets it back to null.
     */
    static PhotoViewAttacher mAttacher;
    private final String TAG = "EpaperFragmentSideMenu";
    TextView ctaButton, title, brand, attr;
    ImageView adLogo;
    ImageView imageView;
    ColombiaAdManager adManager;
    ConstraintLayout colombiaAdContainer;
    AdView adView;
    private int position;
    private SharedPreferences sharedPreferences;
    private ProgressBar pbLoader;
    private PhotoView epaperImage;
    private TextView editionName, editionDate, btEditionPage;
    /**
     * Edition index read from the "editionName" int preference (default 0). It is part of every
     * stored page file name built by getFileObj and startDownloadManager, and it is passed to
     * Helper.readFile.
     */
    private int numEdition;
    ImageView mDownLoadEpaperimage;
    private WebView mGridAdsWebView;
    ViewGroup.LayoutParams layoutParams;
    /**
     * Static, so the first-page toast is shown at most once per process, whatever the number of
     * fragment instances or source paths (network, file or Base64).
     */
    static boolean isShowingMessage;
    RootJsonCategory mHomeJSON;
    Context mContext;
    int mLastEdition = 0;
    /**
     * Filled only when the download icon is clicked, by parsing the "edition" array of the cached
     * JSON. refreshEpaperImage reads its first element, so it must be filled before that method
     * runs.
     */
    public EditionInfo[] mInfoEdition;
    /**
     * Per-page data from the "Pages" array of the cached JSON. The analytics handlers skip the
     * "total_pages" entry while it is null or empty.
     */
    PageInfo[] mPageInfos;
    LinearLayout adsContainer;
    LinearLayout googleAdcontainer;
    RelativeLayout webViewContainer;
    FrameLayout frame_container_taboola;
    NestedScrollView nested_scroll_epaper;

    /**
     * Instance method that returns a new fragment with an empty argument Bundle. Callers still
     * have to put "position1" and "eImage" into that Bundle, because onCreateView reads both keys.
     */
    public EpaperFragmentSideMenu newInstance() {
        EpaperFragmentSideMenu epaperFragmentSideMenu = new EpaperFragmentSideMenu();
        epaperFragmentSideMenu.setArguments(new Bundle());
        return epaperFragmentSideMenu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page layout, looks up the views, and reads the edition index, page position
        // and the application's home JSON. Then it installs click listeners on its own views and
        // on views owned by the activity. Last, it picks where the page image comes from.
        View view = inflater.inflate(R.layout.epaper_image_layout, container, false);
        webViewContainer = view.findViewById(R.id.webViewContainer);
        adsContainer = view.findViewById(R.id.smartBannerAdContainer);
        googleAdcontainer = view.findViewById(R.id.google_adcontainer);
        editionDate = view.findViewById(R.id.editionDate);
        editionName = view.findViewById(R.id.editionName);
        mDownLoadEpaperimage = view.findViewById(R.id.icon_dwnload_image);
        epaperImage = view.findViewById(R.id.epaper_image);
        adView = view.findViewById(R.id.ad_view);
        title = view.findViewById(R.id.title);
        brand = view.findViewById(R.id.brand);
        attr = view.findViewById(R.id.attr);
        adLogo = view.findViewById(R.id.col_icon);
        imageView = view.findViewById(R.id.image);
        ctaButton = view.findViewById(R.id.cta_btn);
        colombiaAdContainer = view.findViewById(R.id.colombia_ad_container);
        // One ad manager is created per view, from the current activity.
        adManager = ColombiaAdManager.create(getActivity());
        layoutParams = view.getLayoutParams();
        epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mGridAdsWebView = view.findViewById(R.id.webview_grid_Ads);
        frame_container_taboola = view.findViewById(R.id.fl_tabola_epaper);
        // Depends on mContext, which onAttach sets before onCreateView in the fragment lifecycle.
        // Without it this line would throw.
        sharedPreferences = mContext.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        numEdition = sharedPreferences.getInt("editionName", 0);
        if (getArguments() != null)
            position = getArguments().getInt("position1", 0);
        // Stores the edition index as it was when the view was created.
        mLastEdition = numEdition;
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
        // The download icon's handler rebuilds the page data and reloads the image over the
        // network. The header refresh button triggers it through mDownLoadEpaperimage() as well.
        mDownLoadEpaperimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline: a toast is shown and neither the cached JSON nor the image is touched.
                if (!Helper.isConnected(mContext)) {
                    Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // The "epaper_json" preference must hold a JSON array. Only its first object
                    // is used: its "edition" and "Pages" arrays become mInfoEdition and
                    // mPageInfos. Any failure to parse, including a missing preference or key,
                    // ends in the catch below, and the image is not refreshed.
                    JSONObject jsonArray = new JSONArray(Helper.getStringValuefromPrefs(mContext, "epaper_json")).getJSONObject(0);
                    Gson gson = gsonBuilder.create();
                    mInfoEdition = gson.fromJson(jsonArray.getJSONArray("edition").toString(), EditionInfo[].class);
                    Gson gsonPg = gsonBuilder.create();
                    mPageInfos = gsonPg.fromJson(jsonArray.getJSONArray("Pages").toString(), PageInfo[].class);

                    // The activity's adapter is refreshed and its bottom banner reloaded only when
                    // the adapter already exists. The page image is refreshed either way.
                    if (getActivity() != null) {
                        if (((EPaperActivity) getActivity()).epAdapter != null) {
                            ((EPaperActivity) getActivity()).epAdapter.notifyDataSetChanged();
                            ((EPaperActivity) getActivity()).loadBottomBannerAd();
                        }

                    }
                    // Index into mPageInfos with this fragment's own page argument. If there are
                    // 10 pages and "position1" is 4, the fifth page's image URL is reloaded.
                    refreshEpaperImage(mPageInfos[getArguments().getInt("position1")].getPageImage());
                } catch (Exception e) {
                    // Failures in parsing or indexing are only printed, so a click can end with no
                    // visible change.
                    e.printStackTrace();
                }
            }
        });

        ((EPaperActivity) getActivity()).headerrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bundle params = new Bundle();
                    // total_pages counts every page once the page at ads_shown_position has its
                    // reward earned, and otherwise counts pages up to that position. With 12 pages
                    // and ads_shown_position 3, that gives "12" if the reward is earned and "4" if
                    // not.
                    if (mPageInfos!=null &&mPageInfos.length>0) {
                        params.putString("total_pages", "" + (mPageInfos[EPaperActivity.ads_shown_position].isReward_earned()?mPageInfos.length:EPaperActivity.ads_shown_position+1));
                    }
                    if (getActivity()!=null)
                    {
                    params.putString("cta_text", "refresh");

                        // The page number is reported 1-based: selectedPager 0 becomes "1".
                        params.putString("current_page_number", ""+(((EPaperActivity) getActivity()).selectedPager+1));
                        // The same display text, with all spaces removed, is sent as both
                        // edition_name and edition_city.
                        params.putString("edition_name", ((EPaperActivity) getActivity()).editionName.getText().toString().replace(" ", ""));
                        params.putString("edition_date", ((EPaperActivity) getActivity()).mTodaydate);
                        params.putString("edition_city", ((EPaperActivity) getActivity()).editionName.getText().toString().replace(" ", ""));

                        Helper.sendGA4BundleEvent(getActivity(), "epaper_interactions", "epaper", params);
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
                // Once the analytics event is built, the refresh runs the download icon's click
                // handler, so both controls share one parse-and-reload path.
                EpaperFragmentSideMenu.this.mDownLoadEpaperimage();
            }
        });
        ((EPaperActivity) getActivity()).editionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getChildFragmentManager needs an attached fragment. The listener lives on the
                // activity's view and can outlive this fragment, so it returns early when the
                // fragment is not added.
                if(!isAdded())
                {
                    return;
                }
                // The edition picker is shown before the analytics event is built, so an error
                // while building the event does not stop the dialog.
                EditionSelection selectPageSheetDialogSlideFragment = EditionSelection.newInstance();
                selectPageSheetDialogSlideFragment.show(getChildFragmentManager(), "");
                try {
                    Bundle params = new Bundle();
                    if (mPageInfos!=null &&mPageInfos.length>0) {
                        params.putString("total_pages", "" + (mPageInfos[EPaperActivity.ads_shown_position].isReward_earned()?mPageInfos.length:EPaperActivity.ads_shown_position+1));
                    }
                    if (getActivity()!=null)
                    {
                    params.putString("cta_text", "edition_change");

                        params.putString("current_page_number", ""+(((EPaperActivity) getActivity()).selectedPager+1));
                        params.putString("edition_name", ((EPaperActivity) getActivity()).editionName.getText().toString().replace(" ", ""));
                        params.putString("edition_date", ((EPaperActivity) getActivity()).mTodaydate);
                        params.putString("edition_city", ((EPaperActivity) getActivity()).editionName.getText().toString().replace(" ", ""));

                        Helper.sendGA4BundleEvent(getActivity(), "epaper_interactions", "dialog", params);
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
        });
        // Tapping the date opens the same edition picker, with no added-state check and no
        // analytics event.
        editionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditionSelection selectPageSheetDialogSlideFragment = EditionSelection.newInstance();
                selectPageSheetDialogSlideFragment.show(getChildFragmentManager(), "");
            }
        });
        btEditionPage = view.findViewById(R.id.btEditionPage);
        pbLoader = view.findViewById(R.id.pbLoader);
        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back control closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // With no edition info, or a first edition that reports zero pages, the blank message is
        // shown and the page button is hidden. No image is loaded in either case.
        if (EPaperActivity.mInfoSSSSSSSs != null) {
            if (EPaperActivity.mInfoSSSSSSSs[0].getTotalPages() == 0) {
                view.findViewById(R.id.blankTv).setVisibility(View.VISIBLE);
                btEditionPage.setVisibility(View.GONE);
            } else {
                // "eImage" is the page's network URL. It is used only when no stored file is found
                // and the device is online.
                String ePaerImage = getArguments().getString("eImage");
                final int pageNoe = getArguments().getInt("position1");
                if (getActivity() != null) {
                    long timetoVisibleSubScribeDialog = Helper.getLongValueFromPrefs(getActivity(), Constant.AppPrefences.SUBSCRIBE_DIALOG_SHOWN_LAST_TIME);
                }
                // A stored page is used when the file exists and, before Android 10, storage
                // permission is granted. Otherwise an offline device gets a toast, and only an
                // online one fetches from the network.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && checkFileAvilabilty(pageNoe)) {
                    setImageFromSDCard(pageNoe);
                } else if (!Helper.isConnected(mContext)) {
                    // The progress bar is hidden so that an offline device is not left with a
                    // spinner and no image.
                    pbLoader.setVisibility(View.GONE);
                    Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
                } else {
                    // URLs without "https:" are normalised. "http:" becomes "https:". Failing
                    // that, a "nomedia" suffix becomes ".png", so "x_Page_2nomedia" turns into
                    // "x_Page_2.png". A URL that already has "https:" is left alone.
                    if (!ePaerImage.contains("https:")) {
                        if (ePaerImage.contains("http:"))
                            ePaerImage = ePaerImage.replace("http:", "https:");
                        else if (ePaerImage.contains("nomedia")) {
                            ePaerImage = ePaerImage.replace("nomedia", ".png");
                        }
                    }
                    pbLoader.setVisibility(View.VISIBLE);
                    // An empty URL leaves the progress bar visible and starts no load.
                    if (!TextUtils.isEmpty(ePaerImage)) {
                        // Copied to an effectively final local so the anonymous callback can use
                        // it after reassignment.
                        String finalEPaerImage = ePaerImage;
                        // Picasso's memory and network policy calls combine their flags. The page
                        // is neither read from nor stored in the memory cache, and the HTTP cache
                        // is bypassed both ways, so each visit fetches a fresh image.
                        Picasso.get().load(ePaerImage)
                                .placeholder(R.mipmap.epaper_default)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_STORE)
                                .error(R.mipmap.epaper_default)
                                .into(epaperImage, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        pbLoader.setVisibility(View.GONE);
                                        epaperImage.setVisibility(View.VISIBLE);
                                        // Zoom is attached only after the bitmap is in the view,
                                        // so the attacher measures the loaded image. The maximum
                                        // scale is 10x.
                                        mAttacher = new PhotoViewAttacher(epaperImage);
                                        mAttacher.setMaximumScale(10);
                                        mAttacher.setZoomable(true);
                                        mAttacher.setScaleType(ImageView.ScaleType.FIT_XY);
                                        mAttacher.update();
                                        // Any entry for this URL is dropped from Picasso's cache
                                        // after display.
                                        Picasso.get().invalidate(finalEPaerImage);
                                        if (getActivity() != null)
                                        {
                                            // The recommendation unit is added below the page only
                                            // for users without the "is_subscribed_to_package"
                                            // flag, and only while an activity is attached. Its
                                            // container is resized to a fixed 165-pixel height.
                                            if (!Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                                                TBLClassicUnit tblClassicUnit = Helper.taboolaMidArticleRecommendations(getActivity(), finalEPaerImage, "home", "thumbs-feed-stream", "Below Epaper Thumbnails");
                                                if (tblClassicUnit != null) {
                                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 165);
                                                    frame_container_taboola.setLayoutParams(layoutParams);
                                                    frame_container_taboola.addView(tblClassicUnit);
                                                }
                                            }
                                        }
                                        // The message toast appears only for the first page and
                                        // only once per process, through the static flag.
                                        if (pageNoe == 0 && !isShowingMessage) {
                                            isShowingMessage = true;
                                            Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Exception ex) {
                                        // On failure the error placeholder stays visible and the
                                        // spinner is hidden.
                                        pbLoader.setVisibility(View.GONE);
                                        epaperImage.setVisibility(View.VISIBLE);
                                    }
                                });
                        // Clears the whole app cache directory right after the load is queued.
                        // Picasso loads asynchronously, so this runs before the callbacks.
                        deleteCache();
                    }

                }
            }
        } else {
            view.findViewById(R.id.blankTv).setVisibility(View.VISIBLE);
            btEditionPage.setVisibility(View.GONE);
        }

        // Same null test as above. The listener setup and header texts run only when edition info
        // exists.
        if (EPaperActivity.mInfoSSSSSSSs != null)
            setListener(getArguments().getInt("position1"));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * parseAndSet fills the date and edition name first. The page-count control is wired only when
     * the activity reports more than one page count entry. The pos argument is not read here.
     */
    private void setListener(int pos) {
        parseAndSet();
        if (EPaperActivity.pageCountsSSSSSSSSS != null && EPaperActivity.pageCountsSSSSSSSSS.size() > 1) {

            if (getActivity() != null) {
                if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                    int size = EPaperActivity.pageCountsSSSSSSSSS.size();
                }
            }
            if (getActivity() != null)
                ((EPaperActivity) getActivity()).tvEditionPageCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            int size = EPaperActivity.pageCountsSSSSSSSSS.size();

                            // A detached fragment cannot show a dialog, so the activity's adapter
                            // is refreshed instead. An attached one shows the page picker with the
                            // page count as its argument.
                            if (!isAdded()) {

                                ((EPaperActivity) getActivity()).epAdapter.notifyDataSetChanged();
                            } else {
                                EdSelectPage edSelectPage = EdSelectPage.newInstance(size);
                                edSelectPage.show(getFragmentManager(), "Date List");
                            }
                            try {
                                Bundle params = new Bundle();
                                if (mPageInfos!=null &&mPageInfos.length>0) {
                                    // Same total_pages rule as the header refresh: all pages once
                                    // the reward at ads_shown_position is earned, otherwise that
                                    // position plus one.
                                    params.putString("total_pages", "" + (mPageInfos[EPaperActivity.ads_shown_position].isReward_earned()?mPageInfos.length:EPaperActivity.ads_shown_position+1));
                                }
                                if (getActivity()!=null)
                                {
                                    params.putString("cta_text", "epaper_page_count");

                                    params.putString("current_page_number", ""+(((EPaperActivity) getActivity()).selectedPager+1));
                                    params.putString("edition_name", ((EPaperActivity) getActivity()).editionName.getText().toString().replace(" ", ""));
                                    params.putString("edition_date", ((EPaperActivity) getActivity()).mTodaydate);
                                    params.putString("edition_city", ((EPaperActivity) getActivity()).editionName.getText().toString().replace(" ", ""));
                                    Helper.sendGA4BundleEvent(getActivity(), "epaper_interactions", "dialog", params);
                                }
                            }
                            catch (Exception exception)
                            {
                                exception.printStackTrace();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
        }


    }

    /**
     * "savedate" is a comma-separated list and the "edate" int picks one entry. With "a,b,c" and
     * edate 1, the date view shows a tab followed by "b". An empty list splits into one empty
     * string, so edate 0 gives an empty date.
     */
    private void parseAndSet() {
        sharedPreferences = getContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("savedate", "");
       String[] data1 = data.split(",");
        int edate=sharedPreferences.getInt("edate",0);
       editionDate.setText("\t"+data1[edate]);

        // This local shadows the editionDate field. The two-space prefix is part of the displayed
        // name, and trim() lets the emptiness check ignore it.
        String editionDate = "  " + sharedPreferences.getString("edition_city_name", "");
        // A stored city name is preferred. Without one, the first edition's name from the
        // activity's static info is shown.
        if (!TextUtils.isEmpty(editionDate.trim())) {
            ((EPaperActivity) getActivity()).editionName.setText(editionDate);
        } else {
            ((EPaperActivity) getActivity()).editionName.setText("  " + EPaperActivity.mInfoSSSSSSSs[0].getEditionName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the whole fragment lifetime. Preferences, toasts, connectivity checks and cache
        // clearing all use this context.
        this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Grid ads load on each resume unless the home JSON flag is missing, empty, "N/A" or "no"
        // (any letter case).
        if (mHomeJSON != null && mHomeJSON.items != null && !TextUtils.isEmpty(mHomeJSON.items.isshowepapermgidads) && !mHomeJSON.items.isshowepapermgidads.equalsIgnoreCase("N/A") && !mHomeJSON.items.isshowepapermgidads.toLowerCase()
                .equalsIgnoreCase("no")) {
            loadGridAds();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (epaperImage != null) {
            // Cancelling the pending Picasso request keeps its callback from touching views after
            // they are destroyed.
            Picasso.get().cancelRequest(epaperImage);
        }
        // This clears the shared static attacher for all instances, not only this one.
        mAttacher = null;
    }

    /**
     * Shows a page that already exists locally. Its format depends on the home JSON's
     * epaper_download value. "1" loads a PNG file through Picasso. "0", or a missing or empty
     * value, reads Base64 text through Helper.readFile. Any other value shows nothing.
     */
    private void setImageFromSDCard(final int pageNoe) {
        // Writes the stored city name into the date view. parseAndSet later overwrites it when
        // setListener runs.
        editionDate.setText(""+sharedPreferences.getString("edition_city_name", ""));

        File file = getFileObj(pageNoe);
        if (file != null) {

            // A missing or empty epaper_download value takes the Base64 branch at the end of this
            // method.
            if (mHomeJSON.items.epaper_download != null && !mHomeJSON.items.epaper_download.equalsIgnoreCase("")) {
                if (mHomeJSON.items.epaper_download.equalsIgnoreCase("1")) {
                    // The file found by getFileObj is loaded with the same no-cache policies as
                    // the network path.
                    Picasso.get().load(new File(file.getAbsolutePath()))
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .into(epaperImage, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                    pbLoader.setVisibility(View.GONE);
                                    epaperImage.setVisibility(View.VISIBLE);
                                    mAttacher = new PhotoViewAttacher(epaperImage);
                                    mAttacher.setMaximumScale(10);
                                    mAttacher.setZoomable(true);
                                    mAttacher.setScaleType(ImageView.ScaleType.FIT_XY);
                                    mAttacher.update();

                                    if (pageNoe == 0 && !isShowingMessage) {
                                        isShowingMessage = true;
                                        Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    // A failed file decode is only printed. The progress bar is
                                    // not hidden on this path.
                                    e.printStackTrace();
                                }
                            });
                } else if (mHomeJSON.items.epaper_download.equalsIgnoreCase("0")) {
                    // Date resolution order: the "epaper_edition_date" preference, then the
                    // "savedate" entry picked by "edate", then the activity's mTodaydate. Spaces
                    // are stripped at each step so the value matches the name the page was stored
                    // under.
                    String editionDate = Helper.getStringValuefromPrefs(mContext, "epaper_edition_date");
                    if (editionDate.equalsIgnoreCase("")) {
                        sharedPreferences = getContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
                        String data = sharedPreferences.getString("savedate", "");
                        String[] data1 = data.split(",");
                        int edate=sharedPreferences.getInt("edate",0);
                         data=data1[edate];
                        if (data.equalsIgnoreCase("")) {
                            editionDate = EPaperActivity.mTodaydate.replace(" ", "");
                        } else {
                            editionDate = data.replace(" ", "");
                        }
                    }
                    // Helper.readFile returns Base64 text for this edition, date and page. It is
                    // decoded to bytes, then to a bitmap.
                    byte[] decodedString = Base64.decode(Helper.readFile(mContext, numEdition, editionDate.replace(" ", "").trim(), pageNoe), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // BitmapFactory returns null for bytes it cannot decode. In that case the view
                    // keeps its old content and the progress bar stays visible.
                    if (decodedByte != null) {
                        epaperImage.setImageBitmap(decodedByte);
                        epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        pbLoader.setVisibility(View.GONE);
                        epaperImage.setVisibility(View.VISIBLE);
                        mAttacher = new PhotoViewAttacher(epaperImage);
                        mAttacher.setMaximumScale(10);
                        mAttacher.setZoomable(true);
                        mAttacher.setScaleType(ImageView.ScaleType.FIT_XY);
                        mAttacher.update();

                        if (pageNoe == 0 && !isShowingMessage) {
                            isShowingMessage = true;
                            Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            } else {
                // Same date resolution and Base64 decoding as the "0" branch, used when
                // epaper_download is missing or empty.
                String editionDate = Helper.getStringValuefromPrefs(mContext, "epaper_edition_date");
                if (editionDate.equalsIgnoreCase("")) {
                    sharedPreferences = getContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
                    String data = sharedPreferences.getString("savedate", "");
                    String [] data1 = data.split(",");
                    int edate=sharedPreferences.getInt("edate",0);
                    data=data1[edate];
                    if (data.equalsIgnoreCase("")) {
                        editionDate = EPaperActivity.mTodaydate.replace(" ", "");
                    } else {
                        editionDate = data.replace(" ", "");
                    }
                }
                byte[] decodedString = Base64.decode(Helper.readFile(mContext, numEdition, editionDate.replace(" ", "").trim(), pageNoe), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    epaperImage.setImageBitmap(decodedByte);
                    epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    pbLoader.setVisibility(View.GONE);
                    epaperImage.setVisibility(View.VISIBLE);
                    mAttacher = new PhotoViewAttacher(epaperImage);
                    mAttacher.setMaximumScale(10);
                    mAttacher.setZoomable(true);
                    mAttacher.setScaleType(ImageView.ScaleType.FIT_XY);
                    mAttacher.update();

                    if (pageNoe == 0 && !isShowingMessage) {
                        isShowingMessage = true;
                        Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();
                    }
                }

            }
            // The app cache directory is cleared after either source has been used, but only when
            // a local file was found.
            deleteCache();
        }
    }

    /**
     * Finds a power-of-two sampling factor that keeps both halved dimensions at or above the
     * requested size. For a 3000x2000 image (height by width) with reqHeight 600 and reqWidth 800,
     * the halves are 1500 and 1000. At factor 1 both pass, so the factor becomes 2. At 2, 1000/2 =
     * 500 < 800, so the result is 2. An image within both limits returns 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, and the second decodes with the
     * computed sample size for a target of 800 wide by 600 high.
     */
    public static Bitmap decodeSampledBitmapFromResource(
            File file) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 800, 600);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * True only when getFileObj returns a file. getFileObj already returns null for absent files,
     * so the exists() test here repeats its own check.
     */
    private boolean checkFileAvilabilty(int pageNumer) {
        boolean exitsts = false;
        File file = getFileObj(pageNumer);
        if (file != null) {
            if (file.exists()) {
                exitsts = true;
            }
        }

        return exitsts;
    }

    /**
     * Finds the stored page file, or returns null when it does not exist. With epaper_download
     * "1", the name is "epaper_<edition>_<mTodaydate>_Page_<n>.png": under the app's external
     * Pictures directory on Android 10 and later, under external storage root before that. For
     * edition 3 and page 2, that is "epaper_3_<date>_Page_2.png". Otherwise, with
     * epaper_download_icon "1", the name is "<edition>_<date>_Page_<n>" with no extension under
     * the media path, and the date is resolved from preferences.
     */
    private File getFileObj(int pageNumer) {
        File file = null;
        String pagedownload_icon = mHomeJSON.items.epaper_download_icon;
        String pagedownload = mHomeJSON.items.epaper_download;
        // epaper_download is checked first, so when it is "1" the icon flag is never consulted.
        if (pagedownload != null && pagedownload.equalsIgnoreCase("1")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(mContext.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/ZalriraEPaper/epaper_" + numEdition + "_" + EPaperActivity.mTodaydate + "_Page_" + pageNumer + ".png");
                if (file.exists()) {
                    return file;
                }
            } else {
                file = new File(Environment.getExternalStorageDirectory() + "/ZalriraEPaper/epaper_" + numEdition + "_" + EPaperActivity.mTodaydate + "_Page_" + pageNumer + ".png");
                if (file.exists()) {
                    return file;
                }
            }

        } else if (pagedownload_icon != null && pagedownload_icon.equalsIgnoreCase("1")) {
            // Same preference-based date resolution as in setImageFromSDCard, so lookup and
            // reading use the same date string.
            String editionDate = Helper.getStringValuefromPrefs(mContext, "epaper_edition_date");
            if (editionDate.equalsIgnoreCase("")) {
                sharedPreferences = getContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
                String data = sharedPreferences.getString("savedate", "");
                String [] data1 = data.split(",");
                int edate=sharedPreferences.getInt("edate",0);
                data=data1[edate];
                if (data.equalsIgnoreCase("")) {
                    editionDate = EPaperActivity.mTodaydate.replace(" ", "");
                } else {
                    editionDate = data.replace(" ", "");
                }
            }
            String Imagepath = numEdition + "_" + editionDate.replace(" ", "").trim() + "_Page_" + pageNumer;
            file = new File(Environment.getExternalStorageDirectory() + "/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images/" + Imagepath);
            if (file.exists()) {
                return file;
            }
        }

        return null;
    }

    /**
     * Reloads a page from the network. Unlike the onCreateView path it only upgrades "http:" to
     * "https:", with no "nomedia" rewrite and no placeholder.
     */
    private void refreshEpaperImage(String url) {
        if (!url.contains("https:")) {
            if (url.contains("http:"))
                url = url.replace("http:", "https:");
        }
        // Offline: the spinner is hidden and a toast is shown, and no request is made.
        if (Helper.isConnected(mContext)) {
            pbLoader.setVisibility(View.VISIBLE);
            Picasso.get().load(url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_STORE)
                    .error(R.mipmap.epaper_default)
                    .into(epaperImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            pbLoader.setVisibility(View.GONE);
                            epaperImage.setVisibility(View.VISIBLE);
                            mAttacher = new PhotoViewAttacher(epaperImage);
                            mAttacher.setMaximumScale(10);
                            mAttacher.setZoomable(true);
                            mAttacher.setScaleType(ImageView.ScaleType.FIT_XY);
                            mAttacher.update();
                            // mInfoEdition must already be filled. The download icon handler sets
                            // it before calling this method.
                            if (mInfoEdition[0].getLatest_edition().equalsIgnoreCase(EPaperActivity.mTodaydate)) {
                                if (getActivity() != null) {
                                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            // On failure only the spinner is hidden. The error placeholder set on
                            // the request is shown by Picasso.
                            pbLoader.setVisibility(View.GONE);
                        }
                    });
        } else {
            pbLoader.setVisibility(View.GONE);
            Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Queues a system download of one page image. The target is named "<edition>_<latest
     * edition>_Page_<position>nomedia" under the media images folder in the public external
     * directory.
     */
    private void startDownloadManager(String imagePath) {
        int imageno = getArguments().getInt("position1");
        String fileNamePath = numEdition + "_" + mInfoEdition[0].getLatest_edition() + "_Page_" + imageno + "nomedia";
        DownloadManager downloadManager;
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        String extStorages = Environment.getExternalStorageDirectory().toString();
        File file = new File(extStorages + "/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images/" +
                fileNamePath);
        // Any earlier file at the target path is removed before the new request is queued.
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :" + fileNamePath);
            }
        }
        Uri uri = Uri.parse(imagePath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows both mobile and Wi-Fi, including roaming. The download is hidden from the system
        // Downloads UI.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(true);
        request.setTitle("Downloading ");
        request.setVisibleInDownloadsUi(false);
        request.setDestinationInExternalPublicDir("/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images", numEdition + "_" + mInfoEdition[0].getLatest_edition() + "_Page_" + imageno + "nomedia");
        downloadManager.enqueue(request);

    }

    /**
     * Only non-subscribers see the ad grid. It is a bundled HTML asset loaded with JavaScript on,
     * a transparent background and caching turned off.
     */
    private void loadGridAds() {
        if (getActivity() != null) {
            if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER)) {
                mGridAdsWebView.getSettings().setJavaScriptEnabled(true);
                mGridAdsWebView.setBackgroundColor(0);
                // The cache mode is set and the existing cache cleared, so each resume loads the
                // asset fresh.
                mGridAdsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mGridAdsWebView.clearCache(true);
                mGridAdsWebView.loadUrl("file:///android_asset/mgid.html");
            }
        }

    }

    /**
     * Deletes recursively, depth first. It returns false at the first child that cannot be deleted
     * and leaves the rest in place. A null path, or one that is neither a file nor a directory,
     * gives false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Deletes the app's internal cache directory, the directory itself included. Errors are
     * printed, not thrown.
     */
    public void deleteCache() {
        try {
            File dir = mContext.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the download icon's click listener in code, so a header refresh goes through the same
     * parse-and-reload logic as a tap on the icon.
     */
    public void mDownLoadEpaperimage() {
        try {
            mDownLoadEpaperimage.callOnClick();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
