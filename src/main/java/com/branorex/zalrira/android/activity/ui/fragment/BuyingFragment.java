/*
 * Lists the signed-in user's buying posts in a RecyclerView. onCreateView builds an empty list,
 * hands it to the adapter and reads the user ID from shared preferences. onViewCreated then sends
 * that ID to the classified server, and onResponse appends the returned posts to the same list and
 * refreshes the adapter. Request number 1118 ties the response to this call, and failures are
 * ignored.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.buying.BuyingPostList;
import com.branorex.zalrira.android.activity.data.model.buying.BuyingResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.BuyingRecyclerAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BuyingFragment extends Fragment implements NetworkCallInterface {
    private Context mContext;
    private RecyclerView rvBuyingingList;
    /**
     * The backing list given to the adapter; it is only appended to and never replaced, so the
     * adapter keeps the same list object.
     */
    private List<BuyingPostList> buyingList;
    private BuyingRecyclerAdapter mBuyingRecyclerAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ProgressBar progressBar;
    /**
     * Read in onCreateView and sent as "userid", so it is set before getBuyingList runs from
     * onViewCreated.
     */
    String UserId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static BuyingFragment newInstance() {
        return new BuyingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the selling layout, whose list view has the id rvSellingList.
        View rootview = inflater.inflate(R.layout.selling_fragment,
                container, false);

        rvBuyingingList = (RecyclerView) rootview.findViewById(R.id.rvSellingList);
        UserId = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID);
        buyingList = new ArrayList<>();
        // Item changes don't alter the RecyclerView's own size, so it can skip a full relayout
        // when the data changes.
        rvBuyingingList.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvBuyingingList.setLayoutManager(linearLayoutManager);
        rvBuyingingList.setItemAnimator(new DefaultItemAnimator());
        mBuyingRecyclerAdapter = new BuyingRecyclerAdapter(buyingList, mContext, null);
        rvBuyingingList.setAdapter(mBuyingRecyclerAdapter);

        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here, after onCreateView, so the adapter and list exist before any response
        // arrives.
        getBuyingList();
    }
    private void getBuyingList() {
        HashMap<String, String> mBuyingHashMap = new HashMap<>();
        mBuyingHashMap.put("userid", UserId);
        // The client uses the base URL from the classified_server string, and the call targets
        // apiadview/buyingPostList/ with the map as its parameters.
        Call<BuyingResponse> userdataresponse = RestHttpApiClient.getClient(mContext.getString(R.string.classified_server))
                .create(ApiInterface.class)
                .buyingList("apiadview/buyingPostList/", mBuyingHashMap);
        // 1118 tags this request, and onResponse checks for the same number.
        new NetworkCallHandler(mContext, null, this, 1118)
                .callToServerForData(userdataresponse, null);
    }

    @Override
    public void onResponse(Object object, int requestNo, Bundle extras) {
        // Responses with any other request number are ignored.
        if (requestNo == 1118) {
            BuyingResponse buyingResponse = (BuyingResponse) object;
            // A null response, a null list or an empty list leaves the list unchanged; otherwise
            // the posts are appended, so 5 posts added to 0 give 5 rows.
            if (buyingResponse != null && buyingResponse.getBuyingPostList() != null && buyingResponse.getBuyingPostList().size() > 0) {
                buyingList.addAll(buyingResponse.getBuyingPostList());
                mBuyingRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures are ignored, so the list stays empty and no message is shown.
     */
    @Override
    public void onFailure(Object object, int requestNo, Bundle extras) {

    }
}
