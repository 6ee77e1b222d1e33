package com.daldelin.vpndownloader.allinonevideodownloader.models.bulkdownloader;

/**
 * One user of a profile search result, as a row of the bulk downloader's profile list shows it.
 */
public class UserUser {
    public String username;
    /**
     * Passed on as the "pkid" extra when a profile row is clicked.
     */
    public String pk;
    public String fullName;
    public boolean is_verified;
    public boolean is_private;
    public String profile_pic_url;
}
