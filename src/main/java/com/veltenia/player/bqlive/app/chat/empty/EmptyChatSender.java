/*
 * Singleton ChatSender that does nothing: setListener and every socket callback ignore their
 * arguments.
 */
package com.veltenia.player.bqlive.app.chat.empty;

import com.veltenia.player.bqlive.app.chat.ChatSender;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import io.reactivex.Flowable;

/**
 * 不做任何事的发送器
 */
public class EmptyChatSender implements ChatSender {
    private static EmptyChatSender instance;
    /**
     * Creates the single instance lazily on the first call and returns that same object
     * afterwards.
     */
    public static EmptyChatSender getInstance(){
        if(instance == null){
            instance = new EmptyChatSender();
        }
        return instance;
    }

    @Override
    public Flowable<ChatSendMsg> sendMessage(ChatSendMsg msg) {
        // No Flowable is created and nothing is sent, so callers get null and must check for it
        // before subscribing.
        return null;
    }

    /**
     * The listener is not kept, so no events ever reach it.
     */
    @Override
    public void setListener(SocketEventListener listener) {

    }

    @Override
    public void onConnect(Object... args) {

    }

    @Override
    public void onDisconnect(Object... args) {

    }

    @Override
    public void onConnectError(Object... args) {

    }

    @Override
    public void onMessage(Object... args) {

    }

    @Override
    public void onNotice(Object... args) {

    }

    @Override
    public void onMute(Object... args) {

    }

    @Override
    public void onUserJoin(Object... args) {

    }

    @Override
    public void onUserLeave(Object... args) {

    }
}
