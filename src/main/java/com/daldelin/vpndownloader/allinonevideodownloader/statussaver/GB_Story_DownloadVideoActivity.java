/*
 * Plays a saved video: the "video" extra's file path goes to a VideoView, playback starts, and the
 * back arrow finishes the activity.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.DownloadVideoActivityBinding;

/**
 * Plays one saved video, given as a file path in the "video" extra.
 */
public class GB_Story_DownloadVideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DownloadVideoActivityBinding binding = DownloadVideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vid.setVideoPath(getIntent().getStringExtra("video"));
        // Calling start right after setVideoPath is allowed; VideoView begins playing once the
        // file is prepared.
        binding.vid.start();
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
