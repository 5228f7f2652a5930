package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;

import io.reactivex.Flowable;

import java.net.URISyntaxException;

/**
 * <pre>
 *     desc   : 弹幕功能
 * </pre>
 */
public interface ChatSocketClient {

    /**
     * 设置监听器
     */
    void setListener(SocketEventListener listener);

    /**
     * 连接socket
     */
    void connect(String url, String token, String room) throws URISyntaxException;

    /**
     * 断开socket连接
     */
    void disconnect();

    /**
     * 发送消息
     */
    Flowable<ChatSendMsg> sendMessage(ChatSendMsg msg);

}
