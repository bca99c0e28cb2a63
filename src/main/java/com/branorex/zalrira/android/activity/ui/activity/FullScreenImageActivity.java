package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.databinding.ActivityFullScreenImageBinding;
import com.squareup.picasso.Picasso;

/**
 * Shows one image of a live blog or a moment at full size, with its title. The callers pass the
 * extras "image" (the image address) and "title".
 */
public class FullScreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullScreenImageBinding binding = ActivityFullScreenImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String image = getIntent().getStringExtra("image");
        binding.galleryTitleheading.setText(getIntent().getStringExtra("title"));
        if (image != null && !image.trim().isEmpty()) {
            Picasso.get().load(image.trim()).into(binding.galleryImage);
        }
        binding.galleryImage.setOnClickListener(v -> finish());
    }
}
