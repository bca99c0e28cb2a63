/*
 * Tutorial screen that stores "show_state_tutorials" as true in preferences as soon as it opens,
 * and closes when either of two images is tapped. The tutorial-image tap, back press and
 * destruction each clear ZalriraApplication's refreshonResume flag. The got-it image only
 * finishes, and the onDestroy that follows then clears the flag.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class ZalriraStateTutorial extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zalrira_state_tutorial);
        ImageView imview_gotit =findViewById(R.id.imview_og_gotit);
        findViewById(R.id.imageview_StateTutorial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume=false;
                finish();
            }
        });
        // Written on every creation, before any tap, so simply opening the screen records it.
        Helper.setBooleanValueinPrefs(this,"show_state_tutorials",true);
        imview_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity. The flag is set here, and onDestroy sets it
        // again.
        ZalriraApplication.getInstance().refreshonResume=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume=false;
    }
}
