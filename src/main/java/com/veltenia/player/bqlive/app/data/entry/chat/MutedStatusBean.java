/*
 * Two read-only flags for one chat user: manager and muted.
 */
package com.veltenia.player.bqlive.app.data.entry.chat;

/**
 * Whether the tapped chat user is a room manager and whether the user is muted.
 */
public class MutedStatusBean {

    private boolean is_manager;
    private boolean is_muted;

    /**
     * The getter name repeats the is prefix because the field itself starts with is_.
     */
    public boolean isIs_manager() {
        return is_manager;
    }

    public boolean isIs_muted() {
        return is_muted;
    }
}
