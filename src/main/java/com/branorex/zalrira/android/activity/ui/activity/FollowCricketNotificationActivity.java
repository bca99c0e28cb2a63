package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.databinding.ActivityFollowCricketNotificationBinding;
import com.branorex.zalrira.android.activity.utils.Helper;

/**
 * Opened by a "FollowCricket" push: the extra "title" is the push title and the action its data,
 * the id of the match. Shows the title and whether that match is among the followed matches (the
 * set saved under "follow_cricket" by the cricket schedule screens).
 */
public class FollowCricketNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFollowCricketNotificationBinding binding = ActivityFollowCricketNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvFollowMatchText.setText(getIntent().getStringExtra("title"));
        String matchId = getIntent().getAction();
        boolean followed = matchId != null && Helper.getSetValuefromPrefs(this, "follow_cricket").contains(matchId);
        binding.tvFollowMatch.setVisibility(followed ? View.VISIBLE : View.GONE);
        binding.tvNotFollowMatch.setVisibility(followed ? View.GONE : View.VISIBLE);
    }
}
