/*
 * Plays a video status by parsing the "video" extra as a Uri for a VideoView and starting it; the
 * back arrow finishes the activity.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityShowVideoBinding;

/**
 * Plays one video status, given as a URI string in the "video" extra.
 */
public class GB_Story_ShowVideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityShowVideoBinding binding = ActivityShowVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // As in the image screen, the extra must be present, because a null string passed to
        // Uri.parse throws.
        binding.vid.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        binding.vid.start();
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
