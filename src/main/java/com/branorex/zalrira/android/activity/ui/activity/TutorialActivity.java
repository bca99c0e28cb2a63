/*
 * Shows the tutorial layout and writes true under "show_tutorials" in prefs as soon as the screen
 * is created, not when it is dismissed. Tapping either image finishes the screen. Every exit path
 * ends in onDestroy, so the application-wide refreshonResume flag is cleared however the screen
 * closes. Back press and the tutorial image also clear it earlier.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        ImageView mGotItImageView = findViewById(R.id.imview_og_gotit);
        // Written on creation, so opening the screen is enough for the value to be stored, even if
        // the user never taps.
        Helper.setBooleanValueinPrefs(this, "show_tutorials", true);

        mGotItImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.imageView_tutorial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before finish so the flag is already false while the next screen
                // resumes.
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super.onBackPressed, which starts finishing the activity; onDestroy clears
        // it again.
        ZalriraApplication.getInstance().refreshonResume = false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }
}
