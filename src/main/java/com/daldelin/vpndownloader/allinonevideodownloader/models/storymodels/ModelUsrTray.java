package com.daldelin.vpndownloader.allinonevideodownloader.models.storymodels;

/**
 * One user of the story tray, handed to OnStoryUserClickListener.
 */
public class ModelUsrTray {
}
