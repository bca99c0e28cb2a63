/*
 * Shows a profile screen with the user's stored name and a status message passed in through the
 * fragment's arguments, plus one button that closes the hosting activity. newInstance stores the
 * message under the "message" key. onCreateView inflates the layout and binds the three text
 * views, and onViewCreated then fills them, so the views are bound before the arguments are read.
 * The name is read through AppSharedPrefrenceManager with the context kept in onAttach, which runs
 * before either view callback.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

public class BlankQuizProfile extends Fragment {

    TextView tvUserName;
    TextView tvProfileStatus;
    TextView tvQuizKhele;
    /**
     * Set in onAttach and used to reach the preference store when the views are filled.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    public static BlankQuizProfile newInstance(String message) {
        BlankQuizProfile f = new BlankQuizProfile();
        Bundle args = new Bundle();
        args.putString("message", message);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.blank_quiz_profile, container, false);
        tvUserName = v.findViewById(R.id.tvUserName);
        tvProfileStatus = v.findViewById(R.id.tvProfileStatus);
        tvQuizKhele = v.findViewById(R.id.tvQuizKhele);
        tvQuizKhele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return v;
    }

    // Update the UI from the fragment arguments
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, as when the fragment is made by its no-arg constructor rather than
        // newInstance, both text views keep their layout text.
        if (getArguments() != null) {
            String profileStatus = getArguments().getString("message");
            tvUserName.setText(AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.NAME));
            tvProfileStatus.setText(profileStatus);

        }
    }
}
