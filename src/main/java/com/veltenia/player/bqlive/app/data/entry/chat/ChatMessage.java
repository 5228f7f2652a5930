/*
 * One chat entry with its text, the sender's nickname and id, a type code and a map of extra
 * string parameters.
 */
package com.veltenia.player.bqlive.app.data.entry.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Map;

/**
 * One chat message, from the history request or the socket. Its msg_type is also its row type in
 * the chat list.
 */
public class ChatMessage implements MultiItemEntity {

    private String content;
    private int msg_type;
    private String nick_name;
    /**
     * Never initialized here, so it stays null when nothing fills it.
     */
    private Map<String, String> params;
    private int user_id;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // Returning msg_type lets a multi-type list adapter pick the row layout straight from the
        // server value, so adding a new message type means registering a layout for that value.
        return msg_type;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getUser_id() {
        return user_id;
    }
}
