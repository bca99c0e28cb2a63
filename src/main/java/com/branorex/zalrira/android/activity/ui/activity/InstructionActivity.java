/*
 * Quiz instruction screen. It sends a custom-dimension event when created and a screen-view event
 * on each resume, lets the user pick a subject through SelectSubjectFragment, and starts
 * QuizActivity from the submit button. The chosen subject persists in shared preferences under
 * "subject", with GK stored as the default when nothing is saved.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.fragment.SelectSubjectFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

import java.util.HashMap;

public class InstructionActivity extends ActivityBase {
    /**
     * Taken from the "isfromnotification" extra, and false when that extra is absent.
     */
    private boolean isFromnotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.activity_instruction);
        sendGA();
        MontTextView tv_submit = findViewById(R.id.btn_submit);
        ImageView iv_back_header = findViewById(R.id.iv_back_header);
        MontTextView tv_header = findViewById(R.id.tv_header);
        tv_header.setText(R.string.quiz);
        tv_header.setVisibility(View.GONE);
        if (getIntent() != null) {
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
        }

        iv_back_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MontTextView tv_select_subject = findViewById(R.id.tv_select_subject);
        // An empty stored subject means none has been chosen. In that case GK is saved, and the
        // label keeps the text from its layout. Otherwise the label shows the localized subject
        // prefix, two spaces, then the stored name.
        if (!Helper.getStringValuefromPrefs(this, "subject").equals("")) {
            tv_select_subject.setText(getString(R.string.subject) + "  " + Helper.getStringValuefromPrefs(this, "subject"));
        } else {
            Helper.saveStringValueInPrefs(this, "subject", "GK");
        }
        tv_select_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectSubjectFragment.getInstance(new SelectionCallBack() {
                    @Override
                    public void onSelection(Object subject) {
                        // The picked value is concatenated for display and saved through
                        // toString(), so whatever object the picker passes is stored as its string
                        // form.
                        tv_select_subject.setText(getString(R.string.subject) + "  " + subject);
                        Helper.saveStringValueInPrefs(InstructionActivity.this, "subject", subject.toString());
                    }
                }).show(getSupportFragmentManager(), "dialogsubject");

            }
        });


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(InstructionActivity.this, QuizActivity.class);
                startActivity(mIntent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Helper.sendScreenViewManualEvent(this,"Service Quiz","Service");
    }

    /**
     * Fills dimension slots 1 to 4: three fixed labels, then the language. A preference value of 2
     * gives Hindi, and every other value gives English.
     */
    void sendGA(){

        HashMap<Integer, String> map = new HashMap<>();
        map.put(1,"service");
        map.put(2,"Service_quiz_instruction");
        map.put(3,"Detail");

        int pref_language = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);

        if (pref_language == 2)
            map.put(4, "Hindi");
        else
            map.put(4, "English");


        Helper.sendCustomDimensiontoGA(this,"Service_quiz_instruction",map,"page_url");

    }
}
