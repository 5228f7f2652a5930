/*
 * Singleton that hands every outgoing message to the primary sender. It registers itself as that
 * sender's listener, so socket events the primary delivers to its listener pass through here to
 * whichever listener was most recently set. Events that arrive while no listener is set are
 * dropped, because each callback checks for null first.
 */
package com.veltenia.player.bqlive.app.chat;

import android.support.annotation.NonNull;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import io.reactivex.Flowable;

/**
 * 将消息发送交给主发送器，并把其事件转发给设置的监听器
 */
public class ChatSenderProxy implements ChatSender {
    /**
     * Built on the first getInstance call; later calls return this same object and ignore the
     * senders passed in.
     */
    private static ChatSenderProxy instance;
    private final ChatSender primarySender;
    private final ChatSender secondarySender;
    private SocketEventListener listener;
    private ChatSenderProxy(@NonNull ChatSender primarySender, @NonNull ChatSender secondarySender){
        this.secondarySender = secondarySender;
        this.primarySender = primarySender;

        // Done in the constructor so the proxy is already wired to receive the primary's events by
        // the time getInstance returns it.
        this.primarySender.setListener(this);
    }

    public static ChatSenderProxy getInstance(@NonNull ChatSender primarySender, @NonNull ChatSender secondarySender){
        if(instance == null){
            instance = new ChatSenderProxy(primarySender, secondarySender);
        }
        return instance;
    }


    @Override
    public Flowable<ChatSendMsg> sendMessage(ChatSendMsg msg) {
        return primarySender.sendMessage(msg);
    }

    @Override
    public void setListener(SocketEventListener listener) {
        // Replaces any earlier listener; passing null stops all forwarding.
        this.listener = listener;
    }

    @Override
    public void onConnect(Object... args) {
        if(listener != null)listener.onConnect(args);
    }

    @Override
    public void onDisconnect(Object... args) {
        if(listener != null)listener.onDisconnect(args);
    }

    @Override
    public void onConnectError(Object... args) {
        if(listener != null)listener.onConnectError(args);
    }

    @Override
    public void onMessage(Object... args) {
        if(listener != null)listener.onMessage(args);
    }

    @Override
    public void onNotice(Object... args) {
        if(listener != null)listener.onNotice(args);
    }

    @Override
    public void onMute(Object... args) {
        if(listener != null)listener.onMute(args);
    }

    @Override
    public void onUserJoin(Object... args) {
        if(listener != null)listener.onUserJoin(args);
    }

    @Override
    public void onUserLeave(Object... args) {
        if(listener != null)listener.onUserLeave(args);
    }
}
