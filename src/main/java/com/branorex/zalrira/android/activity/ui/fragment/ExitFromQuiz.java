/*
 * Confirmation dialog with a yes button and an optional cancel button. It reports the choice
 * through a URLResponse callback. newInstance keeps the text, the cancel flag, the callback and
 * the current dialog in static fields, which onCreateView then reads. Yes sends "finish" and
 * cancel sends "cancel", each followed by dismiss. onDestroy clears the statics only for the
 * current instance, and not during a configuration change, so a recreated dialog keeps its
 * callback.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.network.webservice.URLResponse;

/**
 * Arguments live in static fields set by newInstance. A later newInstance call therefore replaces
 * the text and callback for a dialog already showing.
 */
public class ExitFromQuiz extends DialogFragment {
    private static URLResponse mUrlResponse;
    private static ExitFromQuiz connectionDialog;
    private static Context context;
    /**
     * Defaults used if the dialog is built before newInstance runs: empty title and a visible
     * cancel button.
     */
    private static String mTxt="";
    private static boolean isCancel=true;


    public static ExitFromQuiz newInstance(Context context, boolean isCancel, URLResponse mUrlResponse, String text) {
        ExitFromQuiz.context = context;
        connectionDialog = new ExitFromQuiz();
        ExitFromQuiz.mUrlResponse = mUrlResponse;
        mTxt=text;
        ExitFromQuiz.isCancel=isCancel;
        return connectionDialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be removed before the dialog gets its content view.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            // After a restore, the static reference points to the recreated instance, so the
            // identity check in onDestroy still matches.
            connectionDialog = this;
        }
        View rootView = inflater.inflate(R.layout.fragment_exit_from_quiz, container, false);
        TextView tvYes = rootView.findViewById(R.id.tvYes);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        final TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        if (!isCancel) {
            tvCancel.setVisibility(View.GONE);
        }
        tvTitle.setText(mTxt);
        // Back press and outside taps do not dismiss the dialog; only the two buttons close it.
        setCancelable(false);

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUrlResponse != null) {
                    mUrlResponse.onReceived("finish");
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    if (mUrlResponse != null) {
                        mUrlResponse.onReceived("cancel");
                    }
                    dismiss();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped while the activity is changing configuration, so the callback survives rotation;
        // an older instance never clears statics set for a newer one.
        if (connectionDialog == this && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            connectionDialog = null;
            mUrlResponse = null;
            context = null;
        }
    }
}
