/*
 * Hosts FavStateListFragment in R.id.container beneath a screen title. Tapping the title, pressing
 * back and destruction each set ZalriraApplication's shared refreshonResume flag to false, so the
 * flag ends false however the screen is left.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.fragment.FavStateListFragment;

public class FavStateListActivity extends MyAppBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_state_list);
        setScreenTitle("\u0930\u093e\u091c\u094d\u092f \u091a\u0941\u0928\u0947\u0902");

        // The title text also works as a close control. The flag is cleared before finish(), and
        // onDestroy clears it again.
        mTextViewScreenTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });
        // The fragment is added only on first creation, because on recreation the fragment manager
        // restores it by itself. commitNow applies the replace synchronously, so the fragment is
        // attached before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FavStateListFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }
}
