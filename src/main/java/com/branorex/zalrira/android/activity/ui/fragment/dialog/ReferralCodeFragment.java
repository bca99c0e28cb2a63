/*
 * Shows a dialog that asks for a referral code. On submit, trimmed non-empty text is passed to the
 * host MainActivity through fetchReferralCodes, after the host's progress dialog is shown if it is
 * not already showing, and then the dialog closes. The back button closes the dialog without
 * sending anything. The host context is saved in onAttach, and the submit handler uses it to reach
 * MainActivity.
 */
package com.branorex.zalrira.android.activity.ui.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public class ReferralCodeFragment extends DialogFragment {
    ImageView ivCurrentAffairs;

    Context mContext;
    AppCompatButton btn_back_header;
    EditText et_referral_code;
    MontTextView tv_submit_referral;
    /**
     * Returns a new instance that has no arguments bundle.
     */
    public static ReferralCodeFragment getInstance() {
        return new ReferralCodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referral_code, container, false);
        et_referral_code=view.findViewById(R.id.et_referral_code);

        btn_back_header=view.findViewById(R.id.btn_back_header);
        tv_submit_referral=view.findViewById(R.id.tv_submit_referral);
        tv_submit_referral.setOnClickListener(view1 -> {
            // Text that is only whitespace counts as empty, so nothing happens and the dialog
            // stays open.
            if(et_referral_code!=null && !TextUtils.isEmpty(et_referral_code.getText().toString().trim())){
                // If the dialog is hosted by any activity other than MainActivity, submit does
                // nothing and the dialog stays open.
                if(this.mContext!=null && this.mContext instanceof MainActivity){

                    // The progress dialog is shown only if it exists and is not already visible,
                    // so it is never shown twice.
                    if (((MainActivity) mContext).progressDialogAsync != null && !((MainActivity) mContext).progressDialogAsync.isShowing()) {
                        ((MainActivity) this.mContext).progressDialogAsync.show();
                    }
                    String refCode= et_referral_code.getText().toString().trim();
                        ((MainActivity) this.mContext).fetchReferralCodes(refCode);
                        // The dialog closes right after the code is handed off; MainActivity
                        // handles the result.
                        getDialog().dismiss();
                }
            }
        });

        btn_back_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes the dialog without submitting the code.
                getDialog().dismiss();
            }
        });

        return view;
    }
}
