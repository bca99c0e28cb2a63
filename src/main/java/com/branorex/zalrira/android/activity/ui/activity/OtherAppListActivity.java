/*
 * Takes the reply as plain text and parses it with Gson here, rather than with a converter. The
 * list appears only after the reply arrives; on a failure, an empty reply or a reply with no app
 * list, the screen stays empty. The screen keeps no other state.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branorex.zalrira.android.activity.data.model.OtherAppDataModel;
import com.branorex.zalrira.android.activity.databinding.ActivityOtherApplistBinding;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.OtherAppListAdapter;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Download apps" (settings and the side menu): lists the app list JSON at baseUrl + subUrl
 * (extras) with OtherAppListAdapter, whose rows open each app's download link.
 */
public class OtherAppListActivity extends ActivityBase {
    private ActivityOtherApplistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherApplistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.rvAppList.setLayoutManager(new LinearLayoutManager(this));
        // Neither extra is checked here: baseUrl becomes the client's base URL and subUrl the
        // relative path requested.
        String baseUrl = getIntent().getStringExtra("baseUrl");
        String subUrl = getIntent().getStringExtra("subUrl");
        RestHttpApiClient.getClientSingle(baseUrl).create(StringRequestApi.class).getStringJson(subUrl)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // A null body, a body that Gson parses to null (such as an empty string)
                        // or a model with a null app list all leave the adapter unset.
                        OtherAppDataModel model = response.body() == null ? null
                                : new Gson().fromJson(response.body(), OtherAppDataModel.class);
                        if (model != null && model.getApplist() != null) {
                            binding.rvAppList.setAdapter(new OtherAppListAdapter(OtherAppListActivity.this,
                                    model.getApplist(), null));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // A failure is only logged, with no retry and no message to the user.
                        t.printStackTrace();
                    }
                });
    }
}
