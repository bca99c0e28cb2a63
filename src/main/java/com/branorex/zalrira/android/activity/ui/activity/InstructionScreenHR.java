/*
 * Instruction screen whose image, when tapped, opens WebViewActivityForExam with the incoming
 * title. The intent action is taken from ZalriraApplication's mJsonFile. Each resume logs a "Home
 * Remedies" screen view.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class InstructionScreenHR extends ActivityBase {
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_hr);
        if (getIntent() != null) {
            // title stays null when the extra is missing, and is forwarded as it is.
            title = getIntent().getStringExtra("title");
        }

        // Unlike HomeRemediesInstructionActivity, the action comes from ZalriraApplication's
        // mJsonFile rather than Constant, so it follows whatever that file holds.
        findViewById(R.id.instructionImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InstructionScreenHR.this, WebViewActivityForExam.class);
                intent.putExtra("title", title);
                // mJsonFile and its items must already be populated when the image is tapped, or
                // this dereference throws.
                intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.homeRemedies);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the web view logs another view.
        Helper.sendScreenViewManualEvent(this,"Home Remedies", "Service");
    }
}
