/*
 * Shows a saved image full screen: Glide loads the file path from the "image" extra into
 * imageView, and the back arrow finishes the activity.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.ui.binding.DownloadImgBinding;

/**
 * Shows one saved image, given as a file path in the "image" extra.
 */
public class GB_Story_DownloadImgActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DownloadImgBinding binding = DownloadImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra goes to Glide as a plain path string, unlike GB_Story_ShowImageActivity, which
        // parses its extra as a Uri.
        Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.imageView);
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
