/*
 * Outgoing chat payload built through setters: the text, the target room and the sender's token.
 */
package com.veltenia.player.bqlive.app.data.entry.chat;

/**
 * A message the user sends to a chat room through the socket, with the user's chat token.
 */
public class ChatSendMsg {

    private String content;
    private String roomName;
    private String token;

    public String getContent() {
        return content;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getToken() {
        return token;
    }

    /**
     * No value is checked, and any field that is not set stays null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
