/*
 * Chat transport contract: send a message as a Flowable, receive socket events, and take a
 * listener for them.
 */
package com.veltenia.player.bqlive.app.chat;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import io.reactivex.Flowable;

public interface ChatSender extends SocketEventListener {
    /**
     * 发送聊天消息
     */
    Flowable<ChatSendMsg> sendMessage(ChatSendMsg msg);

    void setListener(SocketEventListener listener);

}
