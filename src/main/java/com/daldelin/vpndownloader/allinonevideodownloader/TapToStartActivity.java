package com.daldelin.vpndownloader.allinonevideodownloader;

// placeholder: the lead's issue-4 version replaces this file
public class TapToStartActivity extends androidx.appcompat.app.AppCompatActivity {}
