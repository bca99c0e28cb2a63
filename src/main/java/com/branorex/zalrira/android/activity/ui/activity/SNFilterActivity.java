/*
 * Lets the user search listings by free text, category and location, then opens
 * SNFilterListActivity with the chosen criteria as extras param1 to param3 plus the title. The
 * category and location lists are fetched from the server only when the shared SarkariNaukariUtil
 * singleton has no categories yet, and the response fills both lists there. Picker dialogs write
 * the chosen Location into fields that the search button reads, and onResume clears the form, so
 * criteria never survive a return to this screen. An analytics event is sent once in onCreate.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Location;
import com.branorex.zalrira.android.activity.data.model.LocationResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.fragment.SelectCategoryFragment;
import com.branorex.zalrira.android.activity.ui.fragment.SelectLocationFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SNFilterActivity extends ActivityBase {
    TextView selectCategoryTv;
    TextView selectLocationTv;
    TextView searchBtn;
    TextView clearBtn;
    /**
     * Set by the category picker and sent as param2.
     */
    Location selectedLocation;
    /**
     * Set by the location picker and sent as param3.
     */
    Location selectedCategory;
    String title;
    EditText inputSearch;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sarkari_naukari_filter);
        ImageView ivBack = findViewById(R.id.iv_back_header);
        TextView tvheader = findViewById(R.id.tv_header);
        if (getIntent() != null){
            // May stay null when the extra is absent; it is then shown as the header and
            // concatenated into the analytics names.
            title = getIntent().getStringExtra("title");
        }
        sendGA(title, "Filter");
        tvheader.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initViews must run before the check below because it assigns progressBar, which that
        // branch makes visible.
        initViews();

        // Categories are fetched only when none are cached; a non-empty list from an earlier load
        // skips the request.
        if(SarkariNaukariUtil.getInstance().getCategories().size() == 0)
        {
            progressBar.setVisibility(View.VISIBLE);
            getFeedFromServer();
        }
    }

    public void initViews() {
        selectCategoryTv = findViewById(R.id.tvSelectCategory);
        selectLocationTv = findViewById(R.id.tvSelectLocation);
        searchBtn = findViewById(R.id.searchBtn);
        clearBtn = findViewById(R.id.clearBtn);
        progressBar = findViewById(R.id.progress_bar);
        inputSearch = findViewById(R.id.inputSearch);

        selectCategoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCategoryFragment.getInstance(new SelectionCallBack() {
                    @Override
                    public void onSelection(Object location) {
                        Location locat = (Location)location;
                        selectCategoryTv.setText(locat.name);
                        // The category choice is stored in selectedLocation, so its url later goes
                        // out as param2.
                        selectedLocation = locat;

                    }
                }).show(getSupportFragmentManager(),"dialogcategory");
            }
        });
        selectLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLocationFragment.getInstance(new SelectionCallBack() {
                    @Override
                    public void onSelection(Object location) {
                        Location locat = (Location) location;
                        selectLocationTv.setText(locat.name);
                        // The location choice is stored in selectedCategory, so its url later goes
                        // out as param3.
                        selectedCategory = locat;

                    }
                }).show(getSupportFragmentManager(),"dialoglocation");
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one criterion is required; text made only of spaces counts as empty
                // after trim.
                if(inputSearch.getText().toString().trim().equalsIgnoreCase("") && selectedLocation==null && selectedCategory== null){
                    Toast.makeText(getApplicationContext(),"Please input some criteria",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(SNFilterActivity.this,SNFilterListActivity.class);
                    if(!inputSearch.getText().toString().trim().equalsIgnoreCase("")) {
                        // Example: the input "  clerk " becomes "param=clerk"; the text is
                        // URL-encoded. Only the criteria actually given are added as extras.
                        intent.putExtra("param1","param="+Uri.encode(inputSearch.getText().toString().trim()) );
                    }if(selectedLocation != null) {
                        intent.putExtra("param2",selectedLocation.url );
                    }if (selectedCategory != null) {
                        intent.putExtra("param3",selectedCategory.url );
                    }
                    // The title is always forwarded, even when only one criterion is set.
                    intent.putExtra("title",title );
                    startActivity(intent);
                }
            }
        });

        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });

    }

    /**
     * Resets both labels to their prompt strings and drops all three criteria, so the next search
     * starts empty.
     */
    public void clearSearch(){
        selectCategoryTv.setText(R.string.select_category);
        selectLocationTv.setText(R.string.select_location);
        selectedLocation=null;
        selectedCategory= null;
        inputSearch.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return from the results screen, so the form is always
        // blank when shown.
        clearSearch();
    }


    public void getFeedFromServer() {
        final String urlJsonObj;
        // The full URL is the base URL plus the category path, and the same base URL is given to
        // the client.
        urlJsonObj = ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl  + ZalriraApplication.getInstance().mJsonFile.items.snCategoryURL;
        Call<LocationResponse> response = RestHttpApiClient.getClient(ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl)
                .create(DocsApi.class)
                .getSNCategory(urlJsonObj);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object responseList, int requestCode, Bundle conditional) {
                // Only responses tagged with request code 1004, the code given to the handler
                // below, are handled; others are ignored.
                if (requestCode == 1004) {
                    if (responseList != null) {
                        LocationResponse response = (LocationResponse) responseList;
                        createMyReqSuccessListener(response);
                    } else {
                        // A null body is treated like a network failure.
                        createMyReqErrorListener();
                    }

                }
            }

            @Override
            public void onFailure(Object responseList, int requestCode, Bundle conditional) {
                createMyReqErrorListener();
            }

        };
        // The application context is passed to the handler, along with the callback and the
        // request code.
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1004);
        callHandler.callToServerForData(response, null);
    }
    private void createMyReqSuccessListener(LocationResponse responseString) {
        if (responseString != null) {
           // The progress bar is hidden here on success and in the error listener on an error.
           progressBar.setVisibility(View.GONE);
           // Storing both lists fills the cache checked in onCreate, so later launches skip this
           // request.
           SarkariNaukariUtil.getInstance().setCategories(responseString.cat);
           SarkariNaukariUtil.getInstance().setLocations(responseString.locations);
        }
    }

    private void createMyReqErrorListener() {
        progressBar.setVisibility(View.GONE);
        // Hides the spinner and tells the user the connection is slow; the form stays usable.
        Helper.showAlertDialog(this, "Alert", "Slow connection", "ok");
    }

    /**
     * Same dimension layout as the detail screen: "service", "services_" plus the title, the mode
     * name, and the language.
     */
    void sendGA(String title, String modeName) {
        Map<Integer, String> map = new HashMap<>();
        map.put(1, "service");
        map.put(2, "services_" +title);
        map.put(3, modeName);
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            map.put(4, "Hindi");
        } else {
            map.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "services_"+title, map, "page_url");
    }
}
