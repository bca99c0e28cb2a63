/*
 * Shows an instruction screen whose header is the title passed in the intent, with a back icon
 * that closes it. The select button opens WebViewActivityForExam, forwards the same title and sets
 * the intent action to Constant.AppPrefences.homeRemedies.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;

public class HomeRemediesInstructionActivity extends ActivityBase {
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeremedies_instruction);
        if (getIntent() != null) {
            // title stays null when the intent lacks the "title" extra. That null is then both
            // shown in the header and forwarded to the next screen.
            title = getIntent().getStringExtra("title");
        }
        ImageView iv_back_header = findViewById(R.id.iv_back_header);
        MontTextView tv_header = findViewById(R.id.tv_header);
        iv_back_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_header.setText(title);
        findViewById(R.id.selectBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeRemediesInstructionActivity.this, WebViewActivityForExam.class);
                intent.putExtra("title", title);
                // The kind of content travels as the intent action rather than as an extra, so the
                // receiving activity must check getAction().
                intent.setAction(Constant.AppPrefences.homeRemedies);
                startActivity(intent);
            }
        });
    }
}
