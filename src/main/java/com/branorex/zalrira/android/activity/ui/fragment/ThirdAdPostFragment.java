/*
 * Shows the success screen that ends the ad-posting flow, with a button that returns to the
 * classified listing. On each resume it records in a static field whether the ad is free or paid,
 * taken from a stored preference. It adds the success layout into the container through a ViewStub
 * created in code only when the back-home button is not already in the view, so repeated resumes
 * add it once. The button starts ClassifiedActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedActivity;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

public class ThirdAdPostFragment extends Fragment {
    private Context mContext;
    private View rootView;
    private ViewStub stepThirdViewStub;
    private LinearLayout second_ad_container;
    private Button btnBackHome;
    private boolean isFragmentLoaded = false;
    /**
     * Static, so it is shared by every instance; any stored value other than "free", ignoring
     * case, is recorded as "paid".
     */
    private static String ScreenType;

    public ThirdAdPostFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static ThirdAdPostFragment newInstance() {
        return new ThirdAdPostFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.second_ad_fragment, container, false);
        second_ad_container = rootView.findViewById(R.id.second_ad_container);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.ISADTYPE).equalsIgnoreCase("free"))
            ScreenType = "free";
        else ScreenType = "paid";

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Looking for the button tells whether the stub was already inflated on an earlier resume;
        // without this each resume would append another copy of the layout.
        if (rootView.findViewById(R.id.btnBackHome) == null) {
            stepThirdViewStub = new ViewStub(mContext);
            stepThirdViewStub.setLayoutParams(params);
            second_ad_container.addView(stepThirdViewStub);

            // The layout resource must be set before inflate, and the stub has to be in the
            // container first because inflate swaps it for the layout inside its parent.
            stepThirdViewStub.setLayoutResource(R.layout.ad_success_upload_layout);
            stepThirdViewStub.inflate();
        }
        btnBackHome = rootView.findViewById(R.id.btnBackHome);
        // The listener is set again on every resume, which replaces the one from before.
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ClassifiedActivity.class);
                // If a ClassifiedActivity is already in the task, the activities above it are
                // closed rather than a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

}
