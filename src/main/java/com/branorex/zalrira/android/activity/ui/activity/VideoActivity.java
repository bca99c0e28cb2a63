/*
 * Shows a scrolling list of video sections built from a video configuration JSON. On create it may
 * start a background refresh of that config, then reads the stored videoconfig.txt, or fetches the
 * config over the network when the file is missing or empty. The parsed entries land in
 * objectArrayList with an "add_recent" marker appended. The entry at index 0 is fetched first, and
 * its response creates the adapter and scroll listener. From then on getMoreFeed walks index
 * forward, adding one section per step while the loading flag keeps only one step in flight.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.VideoSeries;
import com.branorex.zalrira.android.activity.data.model.VideoSubCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.service.UpdateVideoConfigFile;
import com.branorex.zalrira.android.activity.ui.adapter.VideoSectionListAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;

public class VideoActivity extends ActivityBase{
    /**
     * Parsed config entries in order, ending with the "add_recent" string marker; entries are
     * consumed one at a time through index.
     */
    ArrayList<Object> objectArrayList=new ArrayList<>();
    /**
     * Starts at 0 for the entry fetched first; getMoreFeed pre-increments it, so its first call
     * handles entry 1.
     */
    int index=0;
    VideoSectionListAdapter adapter;RecyclerView recyclerView;ProgressBar progressBar;
    /**
     * Sections actually shown; this list is handed to the adapter, so each addition is followed by
     * a notifyItemInserted.
     */
    ArrayList<Object> objects=new ArrayList<>();
    /**
     * True while a section is being added; the scroll listener starts no new step while it is set.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        sendGA();

        recyclerView = findViewById(R.id.recycler_view);
        ImageView action_back = (ImageView) findViewById(R.id.iv_back_header);
        MontTextView txtActionTittle = (MontTextView) findViewById(R.id.tv_header);
        txtActionTittle.setText("Zalrira TV");
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressBar=findViewById(R.id.progress_bar);
        // The refresh is only requested here; the read below runs right away on whatever file is
        // already stored.
        downloadFile();
        try {
            readFileFromMemory();
        }catch (Exception e){
            e.printStackTrace();
            // Any exception while reading or parsing the stored file falls back to fetching the
            // config over the network.
            ReadJSonFileFromAssests();
        }
    }


    public void  downloadFile(){
        long last_time_to_download=Helper.getLongValueFromPrefs(this, Constant.AppPrefences.LAST_TIME_TO_UPDATE_VIDEO_CONFIG);
        // Runs only when connected and more than 30 minutes have passed since the saved time: a
        // refresh 20 minutes ago is skipped, one 31 minutes ago runs again.
        if(Helper.isConnected(this) && last_time_to_download<(System.currentTimeMillis()-TimeUnit.MINUTES.toMillis(30))) {
            // API 26 and above go through enqueueWork; older versions start the service directly,
            // both with action START.
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent = new Intent();
                intent.setAction("START");
                UpdateVideoConfigFile.enqueueWork(this, intent);
            } else {
                Intent intent = new Intent(this, UpdateVideoConfigFile.class);
                intent.setAction("START");
                startService(intent);
            }
            // The time is saved as soon as the work is requested, not when it completes, so the
            // next 30 minutes are skipped either way.
            Helper.setLongValueinPrefs(this, Constant.AppPrefences.LAST_TIME_TO_UPDATE_VIDEO_CONFIG, System.currentTimeMillis());

            Log.d("Live Jason Ads ","downloadFile: ");
        }
    }

    private void readFileFromMemory(){
         // A missing file, or one that reads as empty, falls back to the network fetch.
         if(fileExists(this,"videoconfig.txt")){

             String jsonString = readFile("videoconfig.txt");
             if(jsonString.length()>0){
                 objectArrayList = new JSONParser().parseVideoFeeds(jsonString);
                 // Marker that getMoreFeed turns into the recent-videos section after all config
                 // entries.
                 objectArrayList.add("add_recent");
                 if (Helper.isConnected(this)) {
                     // The marker is always present, so a size above 1 means the parse produced at
                     // least one real entry; getFeedFromServer casts the entry at 0 to
                     // VideoSubCategory.
                     if (objectArrayList.size() > 1)
                         getFeedFromServer(0);
                 }
                 else {
                     // Offline, no sections are loaded; the message follows the selected language
                     // and the spinner is hidden.
                     Toast toast;
                     if(Helper.isSelectedLanguageEnglish(VideoActivity.this)){
                        toast= Toast.makeText(this, R.string.eng_no_internet_available, Toast.LENGTH_LONG);
                     }else{
                         toast=Toast.makeText(this, R.string.No_internet, Toast.LENGTH_LONG);
                     }
                     toast.show();
                     progressBar.setVisibility(View.GONE);
                 }
             }else{
                 ReadJSonFileFromAssests();
             }
        }
        else {
             ReadJSonFileFromAssests();
        }
    }


    /**
     * Fetches the config from the network; no asset is read.
     */
    private void ReadJSonFileFromAssests() {
        getVideoConfigFileFromServer();
    }

    public boolean fileExists(Context context, String filename) {
        boolean flag=false;
        try {
            // Resolves the name inside the app's private files directory; any exception counts as
            // not found.
            File path = context.getFileStreamPath(filename);

            flag= path.exists();
            if(path==null || !path.exists())
                flag=false;
        }catch (Exception e){
            flag=false;
        }
        return flag;
    }


    /**
     * Joins lines with no separator between them. On an error it returns whatever was read so far,
     * often the empty string, which readFileFromMemory treats as no file.
     */
    public String readFile(String filename) {
        String message = "";

        try {
            FileInputStream fis = openFileInput(filename);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));

            String line;

            while ((line = br.readLine()) != null) {
                message += line;
            }
            br.close();
        }
        catch (Exception e) {
            e.printStackTrace();

        }
        return message;
    }



    /**
     * Called from a feed response when the first section arrives, so the adapter and scroll
     * listener are created once.
     */
    public void bindDataToRecyclerView() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new VideoSectionListAdapter(VideoActivity.this,objects);

        recyclerView.setAdapter(adapter);
        // Adds the next section right away; loading is then set, but the onResponse that called
        // this method clears it when it returns, after which scrolling drives further steps.
        getMoreFeed();
        loading = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                int visiblePos = 0 ;
                int totalItemCount = 0;
                LinearLayoutManager layoutManager = null;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }



                totalItemCount = layoutManager.getItemCount();
                visiblePos = layoutManager.findLastVisibleItemPosition();


                // Loads ahead when the last visible row is within four of the end: with 10 rows, a
                // last visible position of 6 gives 6 + 4 = 10, which triggers.
                if ( !loading && ( ( visiblePos + 4) >=  totalItemCount )) {
                    if((index<objectArrayList.size()) && Helper.isConnected( VideoActivity.this )) {

                        loading = true;
                        getMoreFeed();
                    }
                }
            }
        });
    }


    public void addRecentVideo() {
        try {
            // Recent videos are kept in preferences as a JSON array of Docs; a missing value
            // parses to null and adds nothing, and a parse error is caught.
            String recent_video_list= Helper.getStringValuefromPrefs(this,"recent_video");

            Gson gson=new Gson();
            ArrayList<Docs> docsRecentArrayList = gson.fromJson(recent_video_list, new TypeToken<ArrayList<Docs>>() {
            }.getType());
            if(docsRecentArrayList!=null && docsRecentArrayList.size()>0){
                VideoSubCategory  videoSubCategory=new VideoSubCategory();
                videoSubCategory.subKey="recent";
                videoSubCategory.subLabel="Recent Videos";
                videoSubCategory.docsArrayList=docsRecentArrayList;
                videoSubCategory.readMore="0";
                videoSubCategory.itemCount="10";
                objects.add(videoSubCategory);
                adapter.notifyItemInserted(objects.size() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getMoreFeed() {

        // The pre-increment moves past the entry already handled; once index reaches the list
        // size, nothing is added.
        if(++index<objectArrayList.size()) {
            // A series needs no fetch, so it is added and loading cleared at once.
            if(objectArrayList.get(index) instanceof VideoSeries){
                objects.add(objectArrayList.get(index));
                adapter.notifyItemInserted(objects.size() - 1);
                loading=false;
            }else if(objectArrayList.get(index) instanceof VideoSubCategory){
                getFeedFromServer(index);
            }else if(objectArrayList.get(index).toString().equalsIgnoreCase("add_recent")){
                addRecentVideo();
            }

        }
    }



    private void getFeedFromServer(int position) {
        if(position<objectArrayList.size()) {
            // The entry at position must be a VideoSubCategory for this cast.
            VideoSubCategory subCategory=((VideoSubCategory)objectArrayList.get(position));
            String url = "";
            String baseUrl="";

            // For "feed" entries subKey is a path appended to the home config's video URL on its
            // base URL; otherwise subKey is itself the full URL and the base URL is derived from
            // it.
            if (subCategory.key_type.equalsIgnoreCase("feed")) {

                url = MainActivity.HOMEJSON.items.videoUrl + subCategory.subKey;
                baseUrl = MainActivity.HOMEJSON.items.baseUrl;
            } else {
                url = subCategory.subKey;
                baseUrl = Helper.getBaseUrl(url);
            }

            Retrofit retrofit = RestHttpApiClient.getClient(baseUrl);

            Call<RootResponse> call = retrofit.create(DocsApi.class).getDocs(url);

            NetworkCallHandler networkCallHandler = new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int requestType, Bundle headerdata) {
                    // 1004 is the request type passed to the handler below; only that type is
                    // processed.
                    if (requestType == 1004) {
                        RootResponse rootResponse = (RootResponse) object;
                        try {
                            int itemcount;
                            try {
                                // A non-numeric itemCount shows the whole list. If itemCount
                                // exceeds the docs returned, every returned doc is shown.
                                itemcount=Integer.parseInt(subCategory.itemCount);
                            }catch (Exception e){
                                itemcount=rootResponse.responseData.docList.size();
                            }
                            // Example: itemCount "10" with 25 docs returned keeps docs 0 to 9.
                            List<Docs> newsDocs = rootResponse.responseData.docList.subList(0, Math.min(itemcount, rootResponse.responseData.docList.size()));
                            // subList is a view of the response list, stored on the same
                            // subCategory object that goes into objects.
                            subCategory.docsArrayList=newsDocs;
                            objects.add(subCategory);
                            // The first section to arrive creates the adapter; later ones only
                            // notify.
                            if(adapter==null){
                                bindDataToRecyclerView();
                            }else {
                                adapter.notifyItemInserted(objects.size() - 1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Cleared after every response, including one that failed to parse, so
                    // scrolling can move to the next entry.
                    loading = false;
                }

                @Override
                public void onFailure(Object object, int requestType, Bundle headerdata) {
                    loading = false;
                    // Before any section is shown, hiding the spinner is the only visible result
                    // of a failure.
                    if(adapter==null){
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }, 1004);

            networkCallHandler.callToServerForData(call, null);

        }
    }



    void sendGA(){
        HashMap<Integer,String> dimensionMap = new HashMap<Integer,String>();
        dimensionMap.put(1, "video");
        dimensionMap.put(2, "home");
        dimensionMap.put(3,"video home");

        // Dimension 4 is the language: stored preference 2 maps to Hindi, any other value to
        // English.
        if(Helper.getIntValueFromPrefs(this,Constant.AppPrefences.PREFERRED_LANGUAGE)==2) {
            dimensionMap.put(4, "Hindi");
        }else {
            dimensionMap.put(4, "English");
        }

        Helper.sendCustomDimensiontoGA(this,"video",dimensionMap, "page_url");
    }
    /*==============================================================================================
                                                Call ViewModel For JSON String
     ==============================================================================================*/

    private void getVideoConfigFileFromServer(){
        // Keyed "0", so repeated calls within this activity reuse one ViewModel.
        MainFragmentViewModel mainFragmentViewModel = ViewModelProviders.of(VideoActivity.this).get("0", MainFragmentViewModel.class);
        String videoFilePath=MainActivity.HOMEJSON.items.videoFilePath;
        String baseurl= Helper.getBaseUrl(videoFilePath);
        mainFragmentViewModel.getStringResponse(baseurl,videoFilePath, new StringResponseCallback() {
            @Override
            public void jsonStringLoaded(String jsonString) {
                // Handled the same way as a stored file; a null string changes nothing.
                if(jsonString!=null){
                    objectArrayList = new JSONParser().parseVideoFeeds(jsonString);
                    objectArrayList.add("add_recent");
                    if (Helper.isConnected(VideoActivity.this)) {

                    if (objectArrayList.size() > 1)
                        getFeedFromServer(0);

                } else {
                    // Unlike the stored-file path, this message does not follow the selected
                    // language.
                    Toast.makeText(VideoActivity.this, R.string.No_internet, Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }

                }
            }
        });
    }

}
