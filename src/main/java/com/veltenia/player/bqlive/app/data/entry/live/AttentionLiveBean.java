/*
 * Single read-only int: the follower count after a follow change.
 */
package com.veltenia.player.bqlive.app.data.entry.live;

/**
 * Reply to a follow or unfollow: the anchor's new follower count.
 */
public class AttentionLiveBean {

    private int fans;

    public int getFans() {
        return fans;
    }
}
