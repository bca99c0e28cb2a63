/*
 * Shows a breaking-news notification screen. It applies the dark or light theme, titles the
 * toolbar, and swaps in an English image and note when English is selected. The intent's action
 * string is shown as the message. Both the toolbar back icon and the system back start
 * MainActivity, carrying the isfromnotification value read from the intent.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class BreakingNewsActivity extends ActivityBase {
    private boolean isFromnotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Immediately overridden by the branch below, so the final theme always comes from
        // Helper.getTheme.
        setTheme(R.style.FeedActivityThemeLight);
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark);
        else setTheme(R.style.FeedActivityThemeLight);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breaking_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView back = toolbar.findViewById(R.id.headerback);
        TextView headerText = toolbar.findViewById(R.id.headerText);
        headerText.setText("Notification");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFromnotification is read when clicked, so it reflects the value taken from the
                // intent during onCreate.
                startActivity(new Intent(BreakingNewsActivity.this,
                        MainActivity.class).putExtra("isfromnotification", isFromnotification));
                finish();
            }
        });

        ImageView ivBackground = findViewById(R.id.iv_breaking_news_image);
        TextView tvNote = findViewById(R.id.tv_note);
        if (Helper.isSelectedLanguageEnglish(this)) {
            // For other languages the layout's own image and note stay in place.
            ivBackground.setBackground(ContextCompat.getDrawable(this, R.mipmap.e_breaking_news));
            tvNote.setText("We shortly updating the full news >>>");
        }
        if (getIntent() != null) {
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
            TextView message = findViewById(R.id.tv_launch_notification_msg);
            // The message is the intent's action, not an extra. A null action leaves the text
            // empty.
            message.setText(getIntent().getAction());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike the toolbar back icon, this relaunches MainActivity after the superclass back
        // handling, without an explicit finish.
        startActivity(new Intent(this, MainActivity.class)
                .putExtra("isfromnotification", isFromnotification));
    }
}
