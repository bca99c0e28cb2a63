/*
 * Shows one e-paper edition page by page as a zoomable image. On first visibility it builds a
 * query from the saved edition code and sends it through a shared Volley queue. The JSON reply is
 * cached in preferences, parsed into static edition and page arrays, and turned into page labels.
 * Each page then comes from a stored file on external storage for the current edition and date
 * when one exists, or else from the page's image URL through Picasso. The next and previous
 * buttons, the page picker and onPageChange all lead to these two paths. For non-subscribers, set
 * swipe counts put a banner ad in the page area, and a web view shows a grid ad under each page.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.recievers.JobFatch;
import com.branorex.zalrira.android.activity.recievers.SetAlarm;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one e-paper tab. Its views, the static page data and the swipe counter are shared
 * across the load, button and ad paths, so a change to one path affects the others.
 */
public class EpaperFragmentTab extends Fragment{
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_LIST_GSON = "DataList_GSON";
    private static final String ARG_POSTION = "index_postion";
    /**
     * Zero-based index of the page being shown. The next and previous buttons step from it, and
     * the ad slots in setImageFromSDCard move it back by one.
     */
    int currentPage;
    private WebView mGridAdsWebView;
    private Context mContext;
    private ArrayList<Category> CategoryList;
    /**
     * The query passed to the last callServer call, kept before any ecode is appended. The
     * response handler checks it for "edate".
     */
    private String url = "";
    /**
     * Tab the hosting activity reports as selected when the view is made. It is compared with
     * mViewPagerIndex so only the visible tab loads at once.
     */
    private int mTabIndex;
    /**
     * Set once the first load has started, so onActivityCreated and setUserVisibleHint do not both
     * fetch the edition.
     */
    private boolean loading = false;
    private int mViewPagerIndex = 0;
    RootJsonCategory HomeJSON;
    /**
     * Counts page changes. The values 1, 4 and 8 trigger ad slots in setImageFromSDCard and an ad
     * reload in onResume.
     */
    int swipeIndex = 0;
    /**
     * Static page labels "1" to n for the page picker, shared by every instance. They are filled
     * from the server's total page count, or offline from stored files.
     */
    public static ArrayList<String> pageCounts;
    private Button btEditionPage;
    private TextView editionDate;
    PhotoView epaperImage;
    /**
     * Edition date used inside stored file names. It must match the date part written by the
     * downloader or no stored page is found.
     */
    String mTodaydate = "";
    FrameLayout adLayout;
    AdManagerAdView adView;
    /**
     * Edition code from the "editionName" preference. Zero means no edition has been chosen yet.
     */
    private int numEdition;
    Button mPrev,mNext;
    private SharedPreferences sharedPreferences;
    ImageView mDownLoadEpaperimage;
    /**
     * Container whose single child is swapped between the page image, the ad layout and the ad
     * fallback image.
     */
    RelativeLayout rootlayout;
    int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE=0;
    int mLastEdition=0;
    /**
     * Keeps the zoom hint toast to one showing per fragment instance.
     */
    boolean isShowingMessage=false;
    ProgressBar pbLoader;
    /**
     * Flags for the three ad slots. onCreateView seeds six false entries, and only indices 0 to 2
     * are read.
     */
    List<Boolean> isAdShown = new ArrayList<>();
    private static final String ARG_LIST = "DataList";
    static PhotoViewAttacher mAttacher;
    /**
     * Created once from the application context and reused by every callServer request.
     */
    private static RequestQueue mRequestQueue;
    /**
     * Static results of the last edition response. Page handlers index mPageInfos by currentPage,
     * and mInfos[0] supplies the latest edition date and total pages.
     */
    public static EditionInfo[] mInfos;
    public static  PageInfo[] mPageInfos;
    /**
     * Packs the tab position and the JSON category list into arguments, so they survive fragment
     * recreation and are read in onCreate.
     */
    public static EpaperFragmentTab newInstance(int pos,String dataGson) {
        EpaperFragmentTab fragment = new EpaperFragmentTab();
        Bundle args = new Bundle();
        args.putString(ARG_LIST_GSON,dataGson);
        args.putInt(ARG_POSTION,pos);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the tab, binds its views, and reads the stored edition and date. It then wires the
     * buttons and seeds the ad flags. The cast to MainActivity needs onAttach to have set mContext
     * to that activity first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.epaper_tab, container, false);
        mTabIndex = ((MainActivity) mContext).getSelectedTabPostion();
        mGridAdsWebView = rootView.findViewById(R.id.webview_grid_Ads);
        mNext=rootView.findViewById(R.id.btn_next);
        mPrev=rootView.findViewById(R.id.btn_prev);
        pbLoader=rootView.findViewById(R.id.pbLoader);
        mDownLoadEpaperimage=rootView.findViewById(R.id.icon_dwnload_image);


        sharedPreferences = mContext.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        numEdition = sharedPreferences.getInt("editionName", 0);
        // Snapshot of the edition at view creation. callServer later re-reads numEdition from
        // preferences.
        mLastEdition=numEdition;
        HomeJSON = ZalriraApplication.getInstance().mJsonFile;
        // The stored edition date is preferred. When none exists, today's date is formatted as
        // two-digit day, short month name and four-digit year, and the month name follows the
        // device locale.
        mTodaydate=Helper.getStringValuefromPrefs(mContext,"epaper_edition_date");
        if(TextUtils.isEmpty(mTodaydate)){
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());
            mTodaydate=currentDateandTime;
        }
        rootlayout=rootView.findViewById(R.id.root_container);

        // Reloads the current page from the network. If no page data is in memory, the cached
        // "epaper_json" response is parsed first. A parse failure is swallowed and leaves
        // mPageInfos null, so the tap then does nothing.
        mDownLoadEpaperimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Helper.isConnected(mContext)){
                        if(mPageInfos ==null){
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                JSONArray array=new JSONArray(Helper.getStringValuefromPrefs(mContext,"epaper_json"));
                                JSONObject objec=array.getJSONObject(0);
                                Gson gson = builder.create();
                                mPageInfos =gson.fromJson(objec.getJSONArray("Pages").toString(),  PageInfo[].class);
                            }catch (Exception e){

                            }
                        }
                        if(mPageInfos !=null){
                            refreshEpaperImage(currentPage);
                        }
                    }
                else{
                        pbLoader.setVisibility(View.GONE);
                        Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
                }
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The end check only runs when page data exists. With 12 pages and currentPage 11,
                // temp is 12, which is at least 12, so a toast shows and nothing changes.
                int temp=currentPage+1;

                if(mPageInfos !=null && temp>=mPageInfos.length){
                    Toast.makeText(mContext, "\u0914\u0930 \u092a\u0947\u091c \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", Toast.LENGTH_LONG).show();
                    return;
                }
                currentPage=temp;
                // A stored file is preferred. swipeIndex is raised before setImageFromSDCard so
                // its ad check sees the new count. On page 0, the first press makes the count 1,
                // and an ad may take the slot.
                if(checkFileAvilabilty(temp)){
                    swipeIndex++;
                    Log.e("index",""+currentPage);
                    setImageFromSDCard(temp,true);
                }else{

                    // Network path. setImage has no ad-slot check, so swipes here only add to the
                    // counter.
                    if(Helper.isConnected(mContext)){
                        setImage(temp);
                        swipeIndex++;
                        sendGA();
                    }else{
                        pbLoader.setVisibility(View.GONE);
                        Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        mPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("index",""+currentPage);
                int prev;
                // On page 0 the stored first page is shown again and the index stays 0. On any
                // other page the index steps back one before the lookup below.
                if(currentPage==0) {
                    setImageFromSDCard(0,false);
                    prev=0;
                }else{
                    prev=currentPage-1;
                    currentPage=prev;
                }


                if(prev<0){
                    Toast.makeText(mContext, "\u0914\u0930 \u092a\u0947\u091c \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", Toast.LENGTH_LONG).show();
                    return;
                }
                // The same rule as forward: a stored file first, otherwise the network when
                // connected, otherwise a no-connection toast.
                if(checkFileAvilabilty(prev)){
                    setImageFromSDCard(prev,false);
                }else{

                    if(Helper.isConnected(mContext)){
                        setImage(prev);
                        swipeIndex++;
                        sendGA();
                    }else{
                        pbLoader.setVisibility(View.GONE);
                        Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        editionDate = (TextView) rootView.findViewById(R.id.editionDate);
        btEditionPage = (Button) rootView.findViewById(R.id.btEditionPage);
        btEditionPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Offline, the labels are rebuilt from stored files if none exist, so the picker
                // can still open. Online, it opens only after a server response has filled
                // pageCounts.
                if(!Helper.isConnected(mContext)){
                    pbLoader.setVisibility(View.GONE);
                    Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();

                    if(pageCounts==null){
                        totalPagesOffLine();
                    }
                    if(!isAdded()) return;
                    EdSelectPage.newInstance(pageCounts.size()).show(getChildFragmentManager(), "Date List");
                }else{
                    if(!isAdded() || pageCounts==null) return;
                    EdSelectPage.newInstance(pageCounts.size()).show(getChildFragmentManager(), "Date List");
                }
            }
        });

        editionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the edition chooser. Its choice comes back through onFragmentInteraction.
                EditionSelection.newInstance().show(getChildFragmentManager(), "");
            }
        });
        // Six false flags. setImageFromSDCard reads indices 0, 1 and 2 for the swipe counts 1, 4
        // and 8.
        isAdShown.add(false);
        isAdShown.add(false);
        isAdShown.add(false);
        isAdShown.add(false);
        isAdShown.add(false);
        isAdShown.add(false);
        return rootView;
    }

    /**
     * mContext is set here, before onCreate and onCreateView use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The attacher is static, so it is cleared here to drop the page view it wraps.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAttacher = null;
    }

    private void totalPagesOffLine() {
        pageCounts=new ArrayList<>();
        // Only files of the current edition and date are counted. Five such stored files
        // give the labels "1" to "5".
        File folder = new File(Environment.getExternalStorageDirectory() + "/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images");
        // A missing folder or a failed listing leaves pageCounts empty rather than null. The
        // labels run in order of matches, whatever page number each name holds.
        if(folder.exists()){
            File[] files=folder.listFiles();
            if(files !=null){
                for(int i=0;i<files.length;i++){
                    if(files[i].getName().startsWith(numEdition+"_"+mTodaydate+"_Page_")){
                        pageCounts.add(""+(pageCounts.size()+1));
                    }
                }
            }

        }
    }

    /**
     * Restores the tab position and the category list from arguments. callServer reads the base
     * URL for this position from that list, and without arguments CategoryList stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mViewPagerIndex = getArguments().getInt(ARG_POSTION);
            Type listType = new TypeToken<ArrayList<Category>>(){}.getType();
            String datasrt = getArguments().getString(ARG_LIST_GSON);
            Gson g=new Gson();
            CategoryList = g.fromJson(datasrt,listType);
        }
    }


    /**
     * Starts the first load only when this tab is the selected one. The disclaimer shows whenever
     * the application's selected tab name equals "e-paper", ignoring case.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mTabIndex == mViewPagerIndex && !loading) {
            loadEpaperOnView();
            loading = true;
        }
        if(ZalriraApplication.getInstance().selectedtabName!=null && !TextUtils.isEmpty(ZalriraApplication.getInstance().selectedtabName) && ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("e-paper")){
            showDisclaimer();
        }
    }


    /**
     * Asks for storage write only when it is not yet granted. The answer arrives in
     * onRequestPermissionsResult with request code 0.
     */
    private void showPermissionDialog() {
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * On returning to the screen while online, an ad is loaded again if the swipe count sits on an
     * ad slot.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(Helper.isConnected(mContext) && (swipeIndex==1 || swipeIndex==4 || swipeIndex==8)) {
            LoadGoogleAds();
        }

    }

    /**
     * To load E-Paper data
     */
    private void loadEpaperOnView() {
        // "edate" is reset to 0 and read back. apply updates the in-memory preferences at once, so
        // edate is 0, and the first entry of the saved comma-separated date list is read into a
        // local.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("edate", 0);
        editor.apply();
        int edate = sharedPreferences.getInt("edate", 0);
        Long feedExTime = sharedPreferences.getLong("feedExTime", 0);
        String arrstr = sharedPreferences.getString("savedate", "");
        if (arrstr.length() > 0) {
            String[] arr = arrstr.split(",");
            String dt = arr[edate];
        }
        // default Edition
        if (numEdition == 0) {
            // Edition 0 means none chosen, so the chooser opens instead of a request. Edition 14
            // would give the query "ecode=14".
            EditionSelection.newInstance().show(getChildFragmentManager(), "");
        } else {
            String subUrl = "ecode=" + numEdition;
            callServer(subUrl);
        }
    }

    /**
     * Online, the request URL is built from the tab's category URL and the query. Offline, only
     * stored page 0 is shown, followed by a toast.
     */
    private void callServer(String subUrl) {
        if(Helper.isConnected(mContext)){
            url = subUrl;
            // Re-read because the edition chooser may have stored a new code since the view was
            // made.
            numEdition = sharedPreferences.getInt("editionName", 0);
            String cityName=sharedPreferences.getString("edition_city_name","");
            editionDate.setText(""+cityName);
            // An empty query only updates the city label and sends nothing.
            if(subUrl.length() == 0){
                return;
            }
            // A query without "ecode" gets "ecode=<edition>" appended directly, so any separator
            // must already be in the query. Spaces become %20 so date values fit in the URL.
            if (!subUrl.contains("ecode")) {
                subUrl = subUrl + "ecode=" + numEdition;
            }
            subUrl = subUrl.replaceAll(" ", "%20");
            String categoryUrl = CategoryList.get(mViewPagerIndex).url;
            String url = categoryUrl + subUrl;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The raw response is kept so the download icon can parse pages again
                        // without a request.
                        Helper.saveStringValueInPrefs(mContext, "epaper_json", response);
                        GsonBuilder builder = new GsonBuilder();

                        Gson gson = builder.create();

                        JSONArray array=new JSONArray(response);
                        JSONObject objec=array.getJSONObject(0);
                        mInfos =gson.fromJson(objec.getJSONArray("edition").toString(),  EditionInfo[].class);
                        // Only the first edition entry is used. Its other-dates list is saved as
                        // "savedate" when it is not empty.
                        if(mInfos[0].getOtherDates().length()>0) {
                            SharedPreferences.Editor editor=sharedPreferences.edit();
                            editor.putString("savedate",mInfos[0].getOtherDates());
                            editor.apply();
                        }


                        gson=builder.create();
                        mPageInfos =null;
                        mPageInfos =gson.fromJson(objec.getJSONArray("Pages").toString(),  PageInfo[].class);

                        // One label per page from the server count, so 3 total pages give "1", "2"
                        // and "3".
                        pageCounts=new ArrayList<>();
                        for(int i=0;i<mInfos[0].getTotalPages();i++){
                            pageCounts.add(""+(i+1));
                        }


                        // Downloads start in two cases. The first is when the edition is the same
                        // as last time but the latest date has changed. The second is when a
                        // different, earlier-set edition is chosen and its latest date equals
                        // mTodaydate.
                        int mPrevEdition=Helper.getIntValueFromPrefs(mContext,"epaper_edition_number");
                        String mPrevDate=Helper.getStringValuefromPrefs(mContext,"epaper_edition_date");

                        if(mPrevEdition==numEdition && !mPrevDate.equalsIgnoreCase(mInfos[0].getLatest_edition())){
                            startServiceToDownloadImages();
                        }else if(mPrevEdition!=0 && mPrevEdition !=numEdition && mInfos[0].getLatest_edition().equalsIgnoreCase(mTodaydate)){
                            startServiceToDownloadImages();
                        }

                        // With no stored date yet, the local date takes the server's latest
                        // edition. Stored file names then use that date.
                        if(TextUtils.isEmpty(mPrevDate)){
                            mTodaydate=mInfos[0].getLatest_edition();
                        }

                        // A new latest date means stored files are out of date, so page 0 comes
                        // from the network. Otherwise a stored page 0 is preferred.
                        if(!TextUtils.isEmpty(mPrevDate) && !mPrevDate.equalsIgnoreCase(mInfos[0].getLatest_edition())){
                            setImage(0);
                        }else {
                            if(checkFileAvilabilty(0)){
                                setImageFromSDCard(0,false);
                            }else {
                                setImage(0);
                            }
                        }
                        sendGA();
                        loadGridAds();
                        // Uses the field, not the local query. For an undated request the fetch
                        // time is recorded and "edate" is reset to 0.
                        if (!EpaperFragmentTab.this.url.contains("edate")) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong("feedExTime", System.currentTimeMillis());
                            editor.putInt("edate", 0);
                            editor.apply();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any request failure is reported with the same no-connection message.
                    pbLoader.setVisibility(View.GONE);
                    Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET, Toast.LENGTH_LONG).show();
                }
            });
            // One Volley queue is kept for the app and reused by every call. A failed request
            // hides the loader and shows a message.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
            }
            mRequestQueue.add(stringRequest);
        }else{
            // Offline, the stored edition name is still shown, along with stored page 0 when one
            // exists.
            String cityName=sharedPreferences.getString("edition_city_name","");
            editionDate.setText(""+cityName);
            if(checkFileAvilabilty(0)){
                setImageFromSDCard(0,false);
            }
            pbLoader.setVisibility(View.GONE);
            Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET,Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Jumps to a zero-based page. A stored file is used first and currentPage is set right away;
     * the network path lets setImage set it. Offline without a stored file, only a toast shows.
     */
    public void onPageChange(int pageNumber) {
        if(checkFileAvilabilty(pageNumber)){
            swipeIndex++;
            currentPage=pageNumber;
            setImageFromSDCard(pageNumber,false);
        }else{

            if(Helper.isConnected(mContext)) {
                swipeIndex++;
                setImage(pageNumber);
            }else{
                pbLoader.setVisibility(View.GONE);
                Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET,Toast.LENGTH_LONG).show();
            }

        }
    }



    /**
     * True only when getFileObj finds an existing file for that page.
     */
    private boolean checkFileAvilabilty(int pageNoe) {
        File filnameObj=getFileObj(pageNoe);
        boolean isAvilable=false;
        if(filnameObj !=null && filnameObj.exists()){
            isAvilable=true;
        }else{
            isAvilable=false;
        }
        return isAvilable;
    }

    /**
     * Builds the stored page path from the edition code, the date string, "_Page_", the zero-based
     * index and "nomedia". Edition 14, page 2 gives "14_<date>_Page_2nomedia". Returns null when
     * the file is absent.
     */
    private File getFileObj(int pageNoe) {
        File onlineFile=null;
        String filename=numEdition +"_"+mTodaydate+"_Page_"+(pageNoe)+"nomedia";
        onlineFile = new File(Environment.getExternalStorageDirectory()+"/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images",filename);
        if(onlineFile.exists()){
            return onlineFile;
        }
        return null;
    }

    /**
     * currentPage is set first, so an ad slot can move it back one. Press next from page 0 with
     * the count becoming 1: the ad shows, currentPage returns to 0, and the next press lands on
     * page 1 again.
     */
    private void setImageFromSDCard(int pageNoe,Boolean isIncrementing) {
        currentPage=pageNoe;
        // For non-subscribers an ad takes the page slot on the 1st, 4th and 8th swipe
        if(getActivity() !=null && !Helper.getBooleanValueFromPrefs(getActivity(),Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)){
        if(Helper.isConnected(mContext) && swipeIndex==1 && !isAdShown.get(0)){
                // A true flag is inserted at the slot's index, so that index reads true on later
                // checks. The grid web view is hidden while the ad fills the page area.
                isAdShown.add(0,true);
                currentPage=currentPage-1;
                LoadGoogleAds();
                mGridAdsWebView.setVisibility(View.GONE);
        }else{
            if(Helper.isConnected(mContext) && swipeIndex==4 && !isAdShown.get(1)){
                isAdShown.add(1,true);
                currentPage=currentPage-1;
                LoadGoogleAds();
                mGridAdsWebView.setVisibility(View.GONE);
            }else{
                if(Helper.isConnected(mContext) && swipeIndex==8 && !isAdShown.get(2)){
                    isAdShown.add(2,true);
                    currentPage=currentPage-1;
                    LoadGoogleAds();
                    mGridAdsWebView.setVisibility(View.GONE);
                }else{
                    // No slot applies, so the stored page is shown and the grid ad is loaded under
                    // it.
                    setImageFreomSDCardAdFree(pageNoe);
                    loadGridAds();
                }
            }

            }
        }else{
            setImageFreomSDCardAdFree(pageNoe);
            loadGridAds();
        }
    }

    /**
     * Builds a new zoomable view for the stored file. The view only replaces the container's
     * content after the image loads. The page button shows the one-based number, so page 0 reads
     * "1".
     */
    private void setImageFreomSDCardAdFree(final int pageNoe) {
        String cityName=sharedPreferences.getString("edition_city_name","");
        editionDate.setText(""+cityName);
        btEditionPage.setText("" +(pageNoe + 1));
        File filenameObj = getFileObj(pageNoe);
        if (filenameObj != null) {

            epaperImage =new PhotoView(getContext());
            epaperImage.setAdjustViewBounds(true);
            epaperImage.setCropToPadding(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT

            );
            epaperImage.setLayoutParams(layoutParams);

            // Memory and network caches are skipped, so each page load reads the file again.
            Picasso.get().load(new File(filenameObj.getAbsolutePath()))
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
                            // Zoom goes up to 10 times. The zoom hint shows once, on page 0, and
                            // only when online.
                            mAttacher = new PhotoViewAttacher(epaperImage);
                            mAttacher.setMaximumScale(10);
                            mAttacher.setZoomable(true);
                            mAttacher.update();
                            rootlayout.removeAllViews();
                            rootlayout.addView(epaperImage);
                            if(pageNoe == 0 && !isShowingMessage){
                                isShowingMessage=true;
                                if(Helper.isConnected(mContext)){
                                    Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();
                                }else {
                                    pbLoader.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), Constant.AppUtilsMsg.NO_INTERNET,Toast.LENGTH_LONG).show();
                                }

                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                        }
                    });
            // The app cache directory is cleared after each stored page is requested.
            sendGA();
            deleteCache();
        }
    }

    /**
     * Takes a query from the edition chooser. With "edate", the date is the text after the second
     * '=': "ecode=14&edate=D" gives "=D", and the leading '=' is then dropped, leaving "D". The
     * query then goes to callServer.
     */
    public void onFragmentInteraction(String url) {

        if (url != null && !TextUtils.isEmpty(url)) {
            if (url.contains("edate")) {
                mTodaydate = url.substring(url.indexOf("=", url.indexOf("=") + 1));
                if (mTodaydate.contains("=")) {
                    mTodaydate = mTodaydate.substring(1);
                }
            }
        }
        callServer(url);
    }

    /**
     * Older visibility callback. It starts the first load once the fragment is both visible and
     * attached, and shows the disclaimer under the same tab-name rule as onActivityCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (loading == false && isVisibleToUser && mContext != null) {
            loadEpaperOnView();
            loading = true;
        }
        if(isVisibleToUser && ZalriraApplication.getInstance().selectedtabName!=null && !TextUtils.isEmpty(ZalriraApplication.getInstance().selectedtabName) && ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("e-paper")){
            showDisclaimer();
        }
    }

    /**
     * Runs only with storage write permission. From API 26, work is enqueued on JobFatch; before
     * that, the same intent starts it as a service. Both paths use action "START" and
     * fromNotification false, and then subscribe to the e-paper topic.
     */
    private void startServiceToDownloadImages() {
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction("START");
                intent.putExtra("fromNotification",false);
                JobFatch.enqueueWork(mContext,intent);
            }else {
                Intent intent = new Intent(mContext, JobFatch.class);
                intent.setAction("START");
                intent.putExtra("fromNotification",false);
                mContext.startService(intent);
            }

            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_epaper_subscriber").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // Logs on completion whether or not the subscription succeeded.
                    Log.e("EPaperActivity", "Subscribed");
                }
            });
        }
    }

    /**
     * Saves nothing beyond the default, so the current page and swipe count are not restored after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void refreshEpaperImage(int postion) {
        // An out-of-range page is ignored. An earlier page view, if any, is cleared before being
        // recreated.
        if(postion<0 || postion>= mPageInfos.length) return;
        // Any earlier page view is detached and the container emptied. The new view is added only
        // after a successful load, so the area stays blank while loading.
        rootlayout.removeView(epaperImage);
        if(epaperImage!=null) epaperImage.destroyDrawingCache();
        epaperImage=null;
        rootlayout.refreshDrawableState();
        rootlayout.requestLayout();
        rootlayout.invalidate();
        rootlayout.removeAllViewsInLayout();
        rootlayout.removeAllViews();
        String imageUrl= mPageInfos[postion].getPageImage();
        pbLoader.setVisibility(View.VISIBLE);

        // A URL without "https" but with "http" has each "http" replaced by "https".
        if (!imageUrl.contains("https") && imageUrl.contains("http")) {
            imageUrl = imageUrl.replace("http", "https");
        }
        if(Helper.isConnected(mContext)){
            epaperImage =new PhotoView(getContext());
            epaperImage.setAdjustViewBounds(true);
            epaperImage.setCropToPadding(false);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            epaperImage.setLayoutParams(layoutParams);
            String finalUrl = imageUrl;
            // Caches are skipped and the URL is invalidated after success, so a repeated tap
            // fetches the image again.
            Picasso.get().load(imageUrl)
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
                            epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            mAttacher = new PhotoViewAttacher(epaperImage);
                            mAttacher.setMaximumScale(10);
                            mAttacher.setZoomable(true);
                            mAttacher.update();
                            rootlayout.removeAllViews();
                            rootlayout.addView(epaperImage);
                            Picasso.get().invalidate(finalUrl);

                            // A permission prompt appears only while the latest edition date is on
                            // screen.
                            if(mInfos[0].getLatest_edition().equalsIgnoreCase(mTodaydate)){
                                showPermissionDialog();
                            }

                            if(postion == 0 && !isShowingMessage){
                                isShowingMessage=true;
                                    Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();


                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            pbLoader.setVisibility(View.GONE);
                        }
                    });
        }else {
            // Offline, the loader is hidden and the container stays empty.
            pbLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes any stored file for the current page, then queues a system download to the same
     * name. The name uses the server's latest date rather than mTodaydate. The download is allowed
     * over Wi-Fi or mobile data, including roaming, and is hidden from the downloads list.
     */
    private void startDownloadManager(String file_url){
        String filename =numEdition+"_"+mInfos[0].getLatest_edition()+"_Page_"+currentPage+"nomedia";
        DownloadManager downloadManager=(DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        String mPath = Environment.getExternalStorageDirectory().toString();
        File file = new File(  mPath + "/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images/"+ filename);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :" + filename);
            }
        }
        Uri uri = Uri.parse(file_url);
        DownloadManager.Request request=new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(true);
        request.setTitle("Downloading ");
        request.setVisibleInDownloadsUi(false);
        request.setDestinationInExternalPublicDir("/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images",(numEdition +"_"+mInfos[0].getLatest_edition()+"_Page_"+currentPage+"nomedia"));
        downloadManager.enqueue(request);
    }

    /**
     * Network page path. currentPage is set before loading. There is no ad-slot check, and the
     * grid ad loads under the page.
     */
    private void setImage(final int postion) {

        currentPage=postion;
        setImageAdFree(postion);
        loadGridAds();

    }

    /**
     * Unlike refreshEpaperImage, the old page stays in the container until the new image loads,
     * and Picasso uses its default caching. Out-of-range indices are ignored.
     */
    private void setImageAdFree(final int postion) {
        if(postion<0 || postion>= mPageInfos.length) return;
        btEditionPage.setText("" + (postion + 1));
        pbLoader.setVisibility(View.VISIBLE);

        String imageUrl= mPageInfos[postion].getPageImage();
        // Same http-to-https replacement as in refreshEpaperImage.
        if (!imageUrl.contains("https") && imageUrl.contains("http")) {
            imageUrl = imageUrl.replace("http", "https");
        }
        if(Helper.isConnected(mContext)) {
            epaperImage = new PhotoView(getContext());
            epaperImage.setAdjustViewBounds(true);
            epaperImage.setCropToPadding(false);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            epaperImage.setLayoutParams(layoutParams);
            String finalUrl = imageUrl;
            Picasso.get().load(imageUrl).placeholder(R.mipmap.epaper_default).error(R.mipmap.epaper_default).
                    into(epaperImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            pbLoader.setVisibility(View.GONE);
                            epaperImage.setVisibility(View.VISIBLE);
                            epaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            mAttacher = new PhotoViewAttacher(epaperImage);
                            mAttacher.setMaximumScale(10);
                            mAttacher.setZoomable(true);
                            mAttacher.update();
                            // The new view replaces the old one only on success. The URL is then
                            // invalidated so the next load fetches it again.
                            rootlayout.removeAllViews();
                            rootlayout.addView(epaperImage);
                            Picasso.get().invalidate(finalUrl);
                            if (postion == 0 && !isShowingMessage) {
                                isShowingMessage=true;
                                    Toast.makeText(mContext, "\u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902", Toast.LENGTH_LONG).show();


                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            pbLoader.setVisibility(View.GONE);
                        }
                    });
        }else {
            pbLoader.setVisibility(View.GONE);
            Toast.makeText(mContext, Constant.AppUtilsMsg.NO_INTERNET,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts a medium-rectangle ad, 300 by 250, in the page area. The page image is hidden first, so
     * epaperImage must already exist. Subscribers get only the loader and hidden image.
     */
    private void LoadGoogleAds() {
        pbLoader.setVisibility(View.VISIBLE);
        epaperImage.setVisibility(View.GONE);
        if(getActivity()!=null && !Helper.getBooleanValueFromPrefs(getActivity(),Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)){
            adView = new AdManagerAdView(mContext);
            adView.setAdUnitId(Amd.Epaper_300_250);
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);

            adLayout = new FrameLayout(mContext);
            adLayout.addView(adView);

            ArrayList<String> list = new ArrayList<>();

            // Segment targeting uses the application's list when it is not empty, otherwise an
            // empty list.
            if (ZalriraApplication.getInstance().segmentIdArrayList != null && ZalriraApplication.getInstance().segmentIdArrayList.size() > 0)
                list = ZalriraApplication.getInstance().segmentIdArrayList;

            // Targeting carries a fixed app version string, an empty screen value and the
            // segments, plus a publisher-provided id from Helper.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().addCustomTargeting("appversion", "3.9.60").addCustomTargeting("screen","").addCustomTargeting("CxSegments", list).setPublisherProvidedId(Helper.generateRandomNumber(mContext)).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // On load the ad layout replaces the page and the loader is hidden.
                    if (adView != null) {
                        rootlayout.removeAllViews();
                        rootlayout.addView(adLayout);


                        pbLoader.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    rootlayout.removeAllViews();
                    // On failure a bundled image fills the page area instead, and the error code
                    // is logged.
                    ImageView error=new ImageView(mContext);
                    error.setImageResource(R.mipmap.sarkari_naukri_ad);
                    rootlayout.addView(error);
                    rootlayout.requestLayout();
                    pbLoader.setVisibility(View.GONE);
                    Log.e("Adview", "Ad Failed" + adError.getCode());
                }

                @Override
                public void onAdOpened() {
                }

            });
        }
    }

    /**
     * Shows the ad layout made by the last LoadGoogleAds call. Without one it does nothing.
     */
    private void showGoogleAds(){
        if (adView != null) {
            rootlayout.removeAllViews();
            rootlayout.addView(adLayout);
            pbLoader.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, whatever the request code. A denial while online shows
        // a message and unsubscribes from the e-paper topic.
        if(grantResults !=null && grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            if(Helper.isConnected(getActivity())){
                Toast.makeText(mContext, "\u0908 \u092a\u0947\u092a\u0930 \u0915\u094b \u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u0947\u0902 \u092a\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f , \u0915\u0943\u092a\u092f\u093e \u0915\u0930\u0915\u0947 \u0939\u092e\u0947\u0902 \u0908 \u092a\u0947\u092a\u0930 \u0915\u094b \u0906\u092a\u0915\u0947 \u092b\u094b\u0928 \u0915\u0947 \u092b\u093e\u0907\u0932\u094d\u0938 \u092e\u0947\u0902 \u0938\u0947\u0935 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0926\u0947\u0902", Toast.LENGTH_LONG).show();
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_epaper_subscriber");
            }
        }else if(grantResults !=null && grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Log.d("epaper_dev","alarm set"+Helper.getBooleanValueFromPrefs(mContext,"alarm_set"));
            // On grant, the alarm is set and the topic subscribed only once, guarded by the
            // "alarm_set" preference.
            if(!Helper.getBooleanValueFromPrefs(mContext,"alarm_set")){
                SetAlarm.setAlarmAt6AM();
                FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_epaper_subscriber");
                Helper.setBooleanValueinPrefs(mContext,"alarm_set",true);
            }
        }
    }

    /**
     * Sends analytics for a page view with custom dimensions. Slots 1 and 3 hold "Epaper", slot 2
     * the city, and slot 4 "Hindi" when the preferred-language preference is 2, otherwise
     * "English". Both sends need an attached activity.
     */
    void sendGA() {
        sharedPreferences = mContext.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        String cityName=sharedPreferences.getString("edition_city_name","");
        HashMap<Integer, String> hp = new HashMap<>();
        hp.put(1, "Epaper");
        hp.put(2, cityName);
        hp.put(3, "Epaper");
        if (Helper.getIntValueFromPrefs(mContext,Constant.AppPrefences.PREFERRED_LANGUAGE)==2)
        hp.put(4, "Hindi");
        else
            hp.put(4, "English");
        if(getActivity()!=null){
            Helper.sendCustomDimensiontoGA(getActivity(), "Epaper detail", hp, "page_url");
        }
        if(getActivity()!=null){
            Helper.sendEventEpaper(getActivity(),cityName);
        }
    }


    private void loadGridAds() {

        // Non-subscribers get a transparent web view with JavaScript enabled, loading a bundled
        // HTML asset.
        if(getActivity()!=null && !Helper.getBooleanValueFromPrefs(getActivity(),"is_subscribed_to_package")){
            mGridAdsWebView.getSettings().setJavaScriptEnabled(true);
            mGridAdsWebView.setBackgroundColor(Color.TRANSPARENT);
            mGridAdsWebView.loadUrl("file:///android_asset/mgid.html");
            mGridAdsWebView.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Deletes depth first. It stops and returns false at the first child that fails, and returns
     * false for null or a path that is neither a file nor a directory.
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
        } else if(dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Removes the cache directory and its contents. Any exception is printed and ignored.
     */
    public void deleteCache() {
        try {
            File dir = mContext.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDisclaimer() {
        // Runs only when the home JSON sets the e-paper disclaimer flag to "yes" and the activity
        // is still alive.
        if(getActivity()!=null && !getActivity().isFinishing() && MainActivity.HOMEJSON.items.is_show_disclaimer_epaper!=null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.is_show_disclaimer_epaper) && MainActivity.HOMEJSON.items.is_show_disclaimer_epaper.toLowerCase().equalsIgnoreCase("yes")){

            try {
                View sheetView=getLayoutInflater().inflate(R.layout.bottom_sheet_disclaimer,null);
                LinearLayout bottomSheet=sheetView.findViewById(R.id.bottom_sheet);
                Button okBut=sheetView.findViewById(R.id.btn_ok_disclaimer);
                TextView tv_disclaimer=sheetView.findViewById(R.id.tv_disclaimer);
                if(MainActivity.HOMEJSON.items.disclaimer_text_epaper!=null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.disclaimer_text_epaper)){
                    // The disclaimer text is read as compact HTML, and LinkMovementMethod makes
                    // its links tappable.
                    tv_disclaimer.setText(HtmlCompat.fromHtml(MainActivity.HOMEJSON.items.disclaimer_text_epaper, HtmlCompat.FROM_HTML_MODE_COMPACT));
                }
                tv_disclaimer.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"fonts/Poppins-Regular.ttf"));
                tv_disclaimer.setTextSize(10);
                tv_disclaimer.setMovementMethod(LinkMovementMethod.getInstance());

                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.GDPRDialogAnimation);
                bottomSheetDialog.setContentView(sheetView);

                // A mandatory disclaimer shows the OK button and can't be cancelled by touch or
                // back. Otherwise the button is hidden and the sheet can be dismissed freely.
                if(MainActivity.HOMEJSON.items.is_disclaimer_mandatory_epaper!=null && MainActivity.HOMEJSON.items.is_disclaimer_mandatory_epaper.toLowerCase().equalsIgnoreCase("yes")){
                    okBut.setVisibility(View.VISIBLE);
                    bottomSheetDialog.setCanceledOnTouchOutside(false);
                    bottomSheetDialog.setCancelable(false);
                }else {
                    okBut.setVisibility(View.GONE);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    bottomSheetDialog.setCancelable(true);
                }

                // Shown after 3000 ms, and only if the e-paper tab is still selected and the
                // activity is not finishing by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(ZalriraApplication.getInstance().selectedtabName!=null && !TextUtils.isEmpty(ZalriraApplication.getInstance().selectedtabName) && ZalriraApplication.getInstance().selectedtabName.equalsIgnoreCase("e-paper") && getActivity() !=null && !getActivity().isFinishing()){
                                if(bottomSheetDialog !=null){
                                    bottomSheetDialog.show();
                                }
                            }
                        }catch (Exception e){

                        }
                    }
                },3000);



                // Any dismissal sends a consent analytics hit with the device id in slot 6.
                bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            if(getActivity()!=null){
                                HashMap<Integer, String> hp = new HashMap<>();
                                hp.put(1, "gdpr_permission");
                                hp.put(2, "gdpr_yes");
                                hp.put(6,Helper.getDeviceUniqueID(mContext));
                                Helper.sendCustomDimensiontoGA(getActivity(), "Gdpr", hp, "page_url");
                            }

                        }catch (Exception e){

                        }
                    }
                });

                // The OK button only dismisses the sheet. The dismiss listener then sends the hit.
                okBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if(bottomSheetDialog!=null && bottomSheetDialog.isShowing()){
                                bottomSheetDialog.dismiss();
                            }
                        }catch (Exception e){

                        }
                    }
                });
            }catch (Exception e){

            }
        }
    }
}
