/*
 * Read-only option with a label and a duration kept as text, so a caller needing a number must
 * parse it.
 */
package com.veltenia.player.bqlive.app.data.entry.live;

/**
 * One mute duration a room offers: the time sent to the server (as text) and its label.
 */
public class ChatMuted {

    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
