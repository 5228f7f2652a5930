/*
 * Keeps the current login flag and user profile in one process-wide instance, created lazily on
 * the first getInstance call.
 */
package com.veltenia.player.bqlive.app;

import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

public class UserSession {
    private static UserSession instance;

    public boolean loggedIn;
    private UserInfo userInfo;

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * Logs out in memory only: clears both the flag and the profile, so getUserInfo returns null
     * until setUserInfo is called again.
     */
    public void reset() {
        loggedIn = false;
        userInfo = null;
    }


    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
