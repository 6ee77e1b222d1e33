/*
 * Callback for a tap on a story user entry, given its list position and ModelUsrTray.
 */
package app.story.listener;

import com.daldelin.vpndownloader.allinonevideodownloader.models.storymodels.ModelUsrTray;

public interface OnStoryUserClickListener {
    void onclickUserStoryListeItem(int position, ModelUsrTray trayUser);
}
