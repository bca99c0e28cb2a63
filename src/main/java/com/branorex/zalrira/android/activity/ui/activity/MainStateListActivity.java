/*
 * Hosts the main state list fragment under a themed screen with a fixed title, and clears the
 * application's refreshonResume flag when the user leaves by back, title tap or destroy.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.fragment.MainStateListFragment;
import com.branorex.zalrira.android.activity.utils.Helper;

public class MainStateListActivity extends ActivityBase {

    AppCompatTextView text_screen_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so that the inflated views
        // use it.
        if (Helper.getTheme(this)) {
            this.setTheme(R.style.FeedActivityThemeDark);
        } else {
            this.setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_main_state_list);
        text_screen_title=findViewById(R.id.text_screen_title);
        text_screen_title.setText("शहर और राज्य का चयन करें");

        // Tapping the title clears the refresh flag before closing the screen.
        findViewById(R.id.text_screen_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        // The fragment is only added on a fresh start, because the fragment manager restores it
        // after recreation; commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MainStateListFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared after super.onBackPressed, so it is reset even though the screen is
        // already finishing.
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
       ZalriraApplication.getInstance().refreshonResume = false;
    }
}
