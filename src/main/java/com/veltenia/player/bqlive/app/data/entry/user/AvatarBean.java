/*
 * Holds one string, the avatar image URL, read through its getter.
 */
package com.veltenia.player.bqlive.app.data.entry.user;

/**
 * Reply to an avatar upload: the URL of the stored image.
 */
public class AvatarBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
