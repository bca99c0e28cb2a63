/*
 * Lists the signed-in user's own selling posts and lets them change a post's price in a dialog,
 * delete a post, or open the post editor. All three server calls share one path: each builds a
 * form map, sends it through NetworkCallHandler with a service id (1113 list, 1114 price, 1116
 * delete), and onResponse switches on that id, using the returned Bundle to find the affected row.
 * The adapter holds the same list instance this fragment edits, so every change is followed by a
 * notify call. The user id is read from preferences in onCreateView before onViewCreated starts
 * the list fetch.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.delete.DeleteResponse;
import com.branorex.zalrira.android.activity.data.model.selling.ClassifiedSellingResponse;
import com.branorex.zalrira.android.activity.data.model.selling.SellingPostList;
import com.branorex.zalrira.android.activity.data.model.updateprice.UpdatePriceResponse;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedAdPostActivity;
import com.branorex.zalrira.android.activity.ui.adapter.SellingRecyclerAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class SellingFragment extends Fragment implements NetworkCallInterface, OnViewClickListener {
    /**
     * Set in onAttach and used for every request, dialog and toast, so none of them may run before
     * the fragment is attached.
     */
    private Context mContext;
    private RecyclerView rvSellingList;
    private LinearLayoutManager linearLayoutManager;
    private SellingRecyclerAdapter mSellingRecyclerAdapter;
    /**
     * The adapter gets this exact list, which is only changed in place and never replaced, so
     * additions and removals here show up after a notify call.
     */
    private List<SellingPostList> sellingPostLists;
    /**
     * Holds the price dialog most recently opened; the 1114 response and failure paths dismiss it,
     * and the three view fields below point into it and are reassigned each time the dialog is
     * built.
     */
    private Dialog titleDialog = null;
    private EditText etPrice;
    private TextView tvUpdate;
    private ProgressBar progressBar;
    private String UserId = "";

    public SellingFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static SellingFragment newInstance() {
        return new SellingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selling_fragment, container, false);
        rvSellingList = view.findViewById(R.id.rvSellingList);
        // The list is created again on each view creation, so a recreated view starts empty and
        // getSellingList fills it once more.
        sellingPostLists = new ArrayList<>();
        rvSellingList.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvSellingList.setLayoutManager(linearLayoutManager);
        rvSellingList.setItemAnimator(new DefaultItemAnimator());
        mSellingRecyclerAdapter = new SellingRecyclerAdapter(sellingPostLists, mContext, this);
        rvSellingList.setAdapter(mSellingRecyclerAdapter);
        // Read here so the value is already set when onViewCreated calls getSellingList, which
        // sends it as "userid".
        UserId = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.USERID);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch runs each time the view is created, not only on the first attach.
        getSellingList();
    }

    /**
     * Posts the user id to a path relative to the classified_server base URL; no Bundle is passed,
     * so the 1113 reply carries nothing extra.
     */
    private void getSellingList() {
        String url = "apiadview/sellingPostList/";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", UserId);

        Call<ClassifiedSellingResponse> call = RestHttpApiClient.getClient(mContext.getString(R.string.classified_server)).create(ApiInterface.class)
                .sellingAds(url, hashMap);

        NetworkCallHandler callhandler = new NetworkCallHandler(mContext, null, this, 1113);
        callhandler.callToServerForData(call, null);
    }

    /**
     * id is the row's list position, carried in the Bundle under "position" so the reply can
     * update that row; the other three values are sent as form fields.
     */
    private void updatePrice(int id, String categoryid, String price, String adpostId) {
        String url = "apiadpost/AdUpdateForPrice/";

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("categoryId", categoryid);
        hashMap.put("price", price);
        hashMap.put("adpostId", adpostId);
        Bundle bundle = new Bundle();
        bundle.putInt("position", id);

        Call<UpdatePriceResponse> call = RestHttpApiClient.getClient(mContext.getString(R.string.classified_server)).create(ApiInterface.class)
                .updatePrice(url, hashMap);

        NetworkCallHandler callhandler = new NetworkCallHandler(mContext, null, this, 1114);
        callhandler.callToServerForData(call, bundle);
    }

    /**
     * The Bundle carries the post id rather than a position, so the reply looks the row up again
     * by id.
     */
    private void deleteitem(String adpostId) {
        String url = "apiadpost/deleteAdPost";

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adpostId", adpostId);

        Bundle bundle = new Bundle();
        bundle.putString("adpostId", adpostId);

        Call<DeleteResponse> call = RestHttpApiClient.getClient(mContext.getString(R.string.classified_server)).create(ApiInterface.class)
                .deletePost(url, hashMap);
        NetworkCallHandler callhandler = new NetworkCallHandler(mContext, null, this, 1116);
        callhandler.callToServerForData(call, bundle);
    }

    @Override
    public void onResponse(Object data, int serviceId, Bundle bundle) {
        switch (serviceId) {
            case 1113:
                ClassifiedSellingResponse classifiedSellingResponse = (ClassifiedSellingResponse) data;
                // Only a non-empty list is appended, and it goes after any rows already present:
                // three rows plus a reply of two gives five.
                if (classifiedSellingResponse != null && classifiedSellingResponse.getSellingPostList() != null &&
                        classifiedSellingResponse.getSellingPostList().size() > 0) {
                    sellingPostLists.addAll(classifiedSellingResponse.getSellingPostList());
                    mSellingRecyclerAdapter.notifyDataSetChanged();
                }
                break;
            case 1114:
                UpdatePriceResponse updatePriceResponse = (UpdatePriceResponse) data;
                // The status is matched to "success" ignoring case; both branches hide the
                // progress bar and the dialog is dismissed after either one.
                if (updatePriceResponse.getStatus() != null && updatePriceResponse.getStatus().equalsIgnoreCase("success")) {
                    hideUpdatePriceProgressBar();
                    // The row takes the price returned by the server, not the typed text, at the
                    // index that was captured when the dialog opened.
                    sellingPostLists.get(bundle.getInt("position")).setPrice(updatePriceResponse.getPrice());
                    mSellingRecyclerAdapter.notifyItemChanged(bundle.getInt("position"));
                    mSellingRecyclerAdapter.notifyDataSetChanged();
                } else {
                    hideUpdatePriceProgressBar();
                }
                titleDialog.dismiss();
                break;
            case 1116:
                DeleteResponse deleteResponse = (DeleteResponse) data;
                // Any other status leaves the list unchanged and shows no toast.
                if (deleteResponse != null && deleteResponse.getStatus().equalsIgnoreCase("success")) {
                    // The row is found again by its post id, since earlier deletes may have shifted
                    // it, and that index is passed to notifyItemRemoved.
                    int position = indexOfPost(bundle.getString("adpostId"));
                    // indexOfPost returns -1 when no row has that id any more, for example after
                    // the same post was deleted twice; the removal is then skipped but the toast
                    // still shows.
                    if (position >= 0) {
                        sellingPostLists.remove(position);
                        mSellingRecyclerAdapter.notifyItemRemoved(position);
                    }
                    Toast.makeText(mContext, deleteResponse.getMsg(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Only a failed price update is handled here, by closing its dialog; failures of the list and
     * delete calls take no action in this method.
     */
    @Override
    public void onFailure(Object failureMsg, int serviceType, Bundle bundle) {
        switch (serviceType) {
            case 1114:
                titleDialog.dismiss();
                break;
        }
    }

    /**
     * Called by the adapter with the tapped view's id and the row position; the three checks are
     * independent ifs on that id.
     */
    @Override
    public void onViewClick(int viewId, int pos) {
        if (viewId == R.id.tvAdPrice) {
            showEditDialog(pos);
        }
        if (viewId == R.id.tvAdDelete) {
            deleteitem(sellingPostLists.get(pos).getId());
        }
        if (viewId == R.id.ivAdsEdit) {
            // Opens the post editor in "edit" mode with the row's category and post id as extras.
            Intent intent = new Intent(mContext, ClassifiedAdPostActivity.class);
            intent.putExtra("action", "edit");
            intent.putExtra("categoryid", sellingPostLists.get(pos).getCategory());
            intent.putExtra("postId", sellingPostLists.get(pos).getId());
            startActivity(intent);
        }
    }

    /**
     * Builds a new dialog on every call, prefilled with the row's current price; pos is final so
     * the Update listener can pass it through to updatePrice.
     */
    private void showEditDialog(final int pos) {
        titleDialog = new Dialog(mContext, R.style.MyAlertDialogTheme);
        titleDialog.setCancelable(true);
        titleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleDialog.setContentView(R.layout.price_update_layout);
        etPrice = titleDialog.findViewById(R.id.etPrice);
        tvUpdate = titleDialog.findViewById(R.id.tvUpdate);
        progressBar = titleDialog.findViewById(R.id.progress_bar);
        etPrice.setText(sellingPostLists.get(pos).getPrice());
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is swapped for the progress bar before the request, so it can't be
                // tapped again while the call is in flight.
                showUpdatePriceProgressBar();
                updatePrice(pos, sellingPostLists.get(pos).getCategory(),
                        etPrice.getText().toString(),
                        sellingPostLists.get(pos).getId());
            }
        });
        titleDialog.show();
    }

    /**
     * Linear scan with null-safe equality that returns the first matching index or -1: for ids "7"
     * and "9", looking up "9" gives 1.
     */
    private int indexOfPost(String adpostId) {
        for (int i = 0; i < sellingPostLists.size(); i++) {
            String id = sellingPostLists.get(i).getId();
            if (id == null ? adpostId == null : id.equals(adpostId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the progress bar and hides Update; it uses the views from the last showEditDialog
     * call, so it needs that dialog to have been built.
     */
    private void showUpdatePriceProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        tvUpdate.setVisibility(View.GONE);
    }

    private void hideUpdatePriceProgressBar() {
        progressBar.setVisibility(View.GONE);
        tvUpdate.setVisibility(View.VISIBLE);
    }

}
