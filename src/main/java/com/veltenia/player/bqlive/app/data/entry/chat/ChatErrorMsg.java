/*
 * Holds the single text field of a chat error notice, read through its getter.
 */
package com.veltenia.player.bqlive.app.data.entry.chat;

/**
 * Error notice the chat socket sends; only its text is shown.
 */
public class ChatErrorMsg {

    private String message;

    public String getMessage() {
        return message;
    }
}
