/*
 * Dialog that collects a title and a problem description and sends them, together with article
 * text supplied at creation, through Helper.shareReportArticleonGmail. newInstance stores the
 * buffer's contents as the error_article argument, and the OK handler appends it after the user's
 * text. The dialog closes on Cancel, after a send, or on a touch outside it.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class ReportErrorFragment extends DialogFragment {


    /**
     * Copies the buffer into a String, so later changes to sbf do not reach the stored argument.
     */
    public static ReportErrorFragment newInstance(StringBuffer sbf) {
        ReportErrorFragment reportErrorFragment = new ReportErrorFragment();
        Bundle args = new Bundle();
        args.putString("error_article", sbf.toString());
        reportErrorFragment.setArguments(args);
        return reportErrorFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_error, container, false);
        Button yesbtn = view.findViewById(R.id.okBtn);
        Button nobtn = view.findViewById(R.id.cancelBtn);
        final EditText etTitle = view.findViewById(R.id.et_error_report_title);
        final EditText etProblem = view.findViewById(R.id.et_error_report_problem);
        TextView header_txt = view.findViewById(R.id.headerTxt);
        header_txt.setText("Report an Error");

        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the title before the problem, so only the first empty field gets focus
                // and an error message.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    etTitle.requestFocus();
                    etTitle.setError("Enter Title");
                } else if (TextUtils.isEmpty(etProblem.getText().toString())) {
                    etTitle.clearFocus();
                    etProblem.requestFocus();
                    etProblem.setError("Enter Problem");
                } else {
                    // Without arguments nothing is sent and the dialog stays open.
                    if(getArguments()!=null) {

                        // For example, title Crash and problem Freeze give "User Title  :Crash",
                        // then "User Problem  :Freeze", then the article text on its own line.
                        StringBuffer sbuff = new StringBuffer("User Title  :")
                                .append(etTitle.getText().toString())
                                .append("\nUser Problem  :")
                                .append(etProblem.getText().toString())
                                .append("\n")
                                .append(getArguments().getString("error_article"));
                        Helper.shareReportArticleonGmail(getActivity(), sbuff.toString());
                        getDialog().dismiss();
                    }
                }

            }
        });

        // getDialog is already created when onCreateView runs in a DialogFragment. requestFeature
        // has to come before the window's content is set, which is why it runs here.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

}
