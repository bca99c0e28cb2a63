/*
 * Shows paged search results for the "key" extra. onCreate starts the first request. Its response
 * fills mFeedList and builds the list adapter. The adapter's load-more callback then fetches
 * further pages, which getMoreFeedFromServer and createMoreDataReqSuccessListener append to the
 * same mFeedList. The field start is the shared offset in every request URL. Each successful page
 * advances it by the number of documents received, so the next request asks for the results that
 * follow.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamFilterCategory;
import com.branorex.zalrira.android.activity.data.model.MainResponseExam;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.ExamListingAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ExamSearchResultActivity extends ActivityBase{


    ArrayList<ExamFilterCategory> examFilterCategories;
    private ExamListingAdapter mAdapter;
    /**
     * Not read anywhere in this activity.
     */
    private String mParamLabel = "";
    private int CP = 0;
    private RecyclerView recyclerView;
    /**
     * Result offset sent as the start query parameter. It only grows, by the size of each
     * non-empty page.
     */
    int start = 0;
    String key = "";
    String title,button,subButton;

    private static int RPP = 15;
    TextView mNoInternet;
    String TAG1 = "WebServiceCall";
    String TAG2 = "WebServiceCallLoadmore";
    /**
     * One list holds every page received so far; each new adapter is given this same list.
     */
    private List<Object> mFeedList = new ArrayList<>();
    LinearLayout bottomProgress,topProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_search_result);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mNoInternet = (TextView) findViewById(R.id.no_internet_label);
        // With English selected, the no-internet label switches to the English text; otherwise the
        // layout's own text stays.
        if (Helper.isSelectedLanguageEnglish(ExamSearchResultActivity.this)) {
            mNoInternet.setText(R.string.eng_no_internet_available);
        }
        topProgress = findViewById(R.id.top_progress_home);
        topProgress.setVisibility(View.GONE);

        bottomProgress = findViewById(R.id.bottom_container_home);
        TextView btnsearch=findViewById(R.id.searchBtn);
        ImageView ivBack=findViewById(R.id.iv_back_header);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MontTextView mToolbarTitle=findViewById(R.id.tv_header);
        mToolbarTitle.setText(R.string.search);

        if(getIntent()!=null){
            key=getIntent().getStringExtra("key");
            title = getIntent().getStringExtra("title");
            // The first request runs only inside this intent check, while the analytics event
            // below is sent either way.
            getFeedFromServer();
        }
        // title is sent as the button name and "Search" as the sub-button, so a title of "Exams"
        // gives dimension 2 "Exams_Search".
        sendGA(title,"Listing","Search");
    }



    /**
     * Request URL is baseUrlSearch + "param=<key>&start=<start>&lang=<language pref>". The key
     * is URL-encoded, e.g. key "ssc exam" gives param=ssc%20exam.
     */
    public void getFeedFromServer() {
        topProgress.setVisibility(View.VISIBLE);
        String baseSearchUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrlSearch+"param="+Uri.encode(key)+"&start="+start+"&lang="+Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        // Replaces any whitespace still in the URL with %20, for example from the configured base
        // URL. The key itself has already been encoded by Uri.encode.
        baseSearchUrl = baseSearchUrl.replaceAll("\\s","%20");
        System.out.println("...... url = "+baseSearchUrl);

        Retrofit retrofit = RestHttpApiClient.getClient(getString(R.string.stand_in_server));
        Call<MainResponseExam> call = retrofit.create(DocsApi.class).getExamData(baseSearchUrl);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(this.getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object result, int tag, Bundle requestParamBundle) {
                // Only callbacks carrying the tag given to this handler below are processed.
                if (tag == 1004) {
                    if (result != null) {
                        MainResponseExam mainMainResponseExam = (MainResponseExam) result;
                        if (mainMainResponseExam != null) {
                            topProgress.setVisibility(View.GONE);
                            if (mainMainResponseExam.responseData.docs != null && mainMainResponseExam.responseData.docs.size() > 0) {
                                mFeedList.addAll(mainMainResponseExam.responseData.docs);
                                // With start 0 and 15 documents returned, start becomes 15, which
                                // the next load-more request sends.
                                start=start+mainMainResponseExam.responseData.docs.size();
                                // The adapter is created only after the first non-empty page. An
                                // empty first page shows a toast and leaves the list without an
                                // adapter, so load-more never starts.
                                addAdsInList();
                            } else {
                                Toast.makeText(getApplicationContext(), R.string.lets_try_again, Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), R.string.lets_try_again, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object error, int tag, Bundle requestParamBundle) {
                topProgress.setVisibility(View.GONE);

            }
        }, 1004);

        networkCallHandler.callToServerForData(call, null);
    }

    private void getMoreFeedFromServer() {
        // RPP is static, so this value is shared by every instance of the activity.
        RPP = 10;
        Log.e("ADI", "MoreFeedFromServer");
        bottomProgress.setVisibility(View.VISIBLE);
        String baseSearchUrl = ZalriraApplication.getInstance().mJsonFile.items.baseUrlSearch+"param="+Uri.encode(key)+"&start="+start+"&lang="+Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);

        baseSearchUrl = baseSearchUrl.replaceAll("\\s","%20");
        System.out.println("...... url = "+baseSearchUrl);
        Retrofit retrofit = RestHttpApiClient.getClient(getString(R.string.stand_in_server));
        Call<MainResponseExam> call = retrofit.create(DocsApi.class).getExamData(baseSearchUrl);
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(this.getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object result, int tag, Bundle requestParamBundle) {
                if (tag == 1004) {
                    if (result != null) {
                        MainResponseExam mainMainResponseExam = (MainResponseExam) result;
                        createMoreDataReqSuccessListener(mainMainResponseExam);
                    } else {
                        // Clearing the adapter's loading state lets the next scroll ask again.
                        mAdapter.setLoaded();

                    }

                }

            }

            @Override
            public void onFailure(Object error, int tag, Bundle requestParamBundle) {
                // A failed page clears the loading state and hides the footer spinner, so
                // scrolling can trigger another attempt.
                mAdapter.setLoaded();
                bottomProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "No more data available", Toast.LENGTH_LONG).show();
            }
        }, 1004);
        networkCallHandler.callToServerForData(call, null);

    }

    private void createMoreDataReqSuccessListener(MainResponseExam response) {
        topProgress.setVisibility(View.GONE);

        // A null docs list adds nothing and leaves start unchanged, but the adapter is still
        // refreshed and released from loading.
        if (response.responseData.docs != null) {
            mFeedList.addAll(response.responseData.docs);
            start=start+response.responseData.docs.size();
        }
        mAdapter.notifyItemInserted(mFeedList.size());
        // notifyDataSetChanged redraws the whole list after the single-item insert notice.
        mAdapter.notifyDataSetChanged();
        // setLoaded lets the adapter fire onLoadMore again for the next page.
        mAdapter.setLoaded();

        bottomProgress.setVisibility(View.GONE);
    }
    public void addAdsInList() {

        // The computed size is not used; the method only hands off to addManagerintoRecylveView.
        int size = mFeedList.size();
        addManagerintoRecylveView();

    }
    /**
     * Sets up the layout manager, animator and adapter on each call, replacing any earlier
     * adapter. The adapter is built over mFeedList, and its load-more listener is registered here.
     */
    private void addManagerintoRecylveView() {
        topProgress.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mFeedList != null) {
            this.mAdapter = new ExamListingAdapter(mFeedList, ExamSearchResultActivity.this, recyclerView,getResources().getString(R.string.search),title,"Search");
            this.mAdapter.notifyDataSetChanged();
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            this.mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // When offline, no request is made and the loading state is cleared, so a
                    // later scroll can retry once connected.
                    if (Helper.isConnected(ExamSearchResultActivity.this)) {
                        getMoreFeedFromServer();
                    } else {
                        mAdapter.setLoaded();
                        topProgress.setVisibility(View.GONE);
                    }




                }
            });




        }

    }


    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Builds the same four dimensions as the category screen. Only language preference 2 is
     * reported as Hindi, and the event name is "services_" plus buttonName.
     */
    void sendGA(String buttonName,String type,String subButton) {
        Map<Integer, String> customDimension = new HashMap<>();
        customDimension.put(1, "service");
        customDimension.put(2, buttonName+"_"+subButton);
        customDimension.put(3, type);

        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            customDimension.put(4, "Hindi");
        } else {
            customDimension.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "services_" + buttonName, customDimension, "page_url");
    }
}
