/*
 * Fills a profile screen straight from the launching intent's extras, with no loading of its own,
 * and closes on the back arrow.
 */
package com.daldelin.vpndownloader.allinonevideodownloader;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityBulkDownloaderProfileBinding;

/**
 * Shows the user that a profile row was tapped for: username and full name from the extras
 * "username" and "fullname".
 */
public class BulkDownloader_ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBulkDownloaderProfileBinding binding = ActivityBulkDownloaderProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra yields null, which the TextView shows as empty text; ProfileAdapter also
        // sends "pkid", which this screen does not read.
        binding.tvusername.setText(getIntent().getStringExtra("username"));
        binding.profileLongId.setText(getIntent().getStringExtra("fullname"));
        // The progress indicator is hidden at once because nothing is fetched here.
        binding.profileLongProgress.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
