package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.databinding.ActivityEpaperDeeplinkingBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.net.URLDecoder;

/**
 * Shows one e-paper page from a link. DeepLinkingActivity hands over either the whole link on the
 * e-paper image host, or the part after "/epaper/" of a shared page link: EPaperActivity shares a
 * page as ".../epaper/" + the URL-encoded page path on the e-paper image host, this machine's server
 * (the setting stand_in_server), whose page files lie under epaper/pages/.
 */
public class ActivityEpaperDeeplinking extends AppCompatActivity {

    private ActivityEpaperDeeplinkingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEpaperDeeplinkingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        String link = getIntent().getAction();
        if (link == null || link.isEmpty()) {
            finish();
            return;
        }
        String imageUrl = link;
        String host = getString(R.string.stand_in_server);
        if (!link.startsWith("http")) {
            try {
                imageUrl = host + URLDecoder.decode(link, "UTF-8");
            } catch (Exception e) {
                imageUrl = host + link;
            }
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        Picasso.get().load(imageUrl).into(binding.epaperDeeplinking, new Callback() {
            @Override
            public void onSuccess() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
