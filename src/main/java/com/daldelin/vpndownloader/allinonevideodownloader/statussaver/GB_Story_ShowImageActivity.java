/*
 * Shows an image status full screen by parsing the "image" extra as a Uri and loading it into
 * imageView with Glide; the back arrow finishes the activity.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.ui.binding.ActivityShowImgBinding;

/**
 * Shows one image status, given as a URI string in the "image" extra.
 */
public class GB_Story_ShowImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityShowImgBinding binding = ActivityShowImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be present, since a null string given to Uri.parse throws instead of
        // reaching Glide.
        Glide.with(this).load(Uri.parse(getIntent().getStringExtra("image"))).into(binding.imageView);
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
