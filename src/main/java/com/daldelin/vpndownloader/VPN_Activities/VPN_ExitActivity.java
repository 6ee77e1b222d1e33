package com.daldelin.vpndownloader.VPN_Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ExitActivityBinding;

/**
 * Last screen of the exit dialog: shown briefly, then the whole app closes.
 */
public class VPN_ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ExitActivityBinding.inflate(getLayoutInflater()).getRoot());
        // After 1500 ms (1.5 seconds) on the main thread, finishAffinity closes every activity in
        // this task.
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAffinity, 1500);
    }
}
