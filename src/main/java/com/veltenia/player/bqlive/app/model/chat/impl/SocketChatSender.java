/*
 * Bridges the chat socket and the app: outgoing messages go straight to the shared socket client,
 * and incoming socket events come back through this object, which passes each one to whichever
 * listener is currently set. The socket client is fetched when the class loads, and the single
 * instance registers itself with that client when it is created, so getInstance must run before
 * any event can be forwarded.
 */
package com.veltenia.player.bqlive.app.model.chat.impl;

import com.veltenia.player.bqlive.app.chat.ChatSender;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.chat.socket.SocketChatManager;
import com.veltenia.player.bqlive.contract.ChatSocketClient;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import io.reactivex.Flowable;

/**
 * Singleton that relays socket events from SocketChatManager to one replaceable listener and hands
 * sends straight to the socket client.
 */
public class SocketChatSender implements ChatSender {
    /**
     * Taken from SocketChatManager during class initialization and shared by all calls.
     */
    private static ChatSocketClient service = SocketChatManager.getInstance();
    /**
     * Created lazily by getInstance; once made, the same object is returned and stays the socket's
     * listener.
     */
    private static SocketChatSender instance;
    private SocketEventListener listener;

    private SocketChatSender() {
        // Registers itself as the socket client's listener, so events reach this object once the
        // instance exists.
        service.setListener(this);
    }

    public static SocketChatSender getInstance() {
        if (instance == null) {
            instance = new SocketChatSender();
        }
        return instance;
    }

    @Override
    public Flowable<ChatSendMsg> sendMessage(ChatSendMsg msg) {
        // Returns the client's Flowable unchanged, adding no threading or error handling of its
        // own.
        return service.sendMessage(msg);
    }

    @Override
    public void setListener(SocketEventListener listener) {
        // Only one listener is held; a new one replaces the old, and null stops forwarding.
        this.listener = listener;
    }


    @Override
    public void onConnect(Object... args) {
        // Read the field once so a concurrent setListener cannot swap it between the null check
        // and the call.
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onConnect(args);
        }
    }

    @Override
    public void onDisconnect(Object... args) {
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onDisconnect(args);
        }
    }

    @Override
    public void onConnectError(Object... args) {
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onConnectError(args);
        }
    }

    @Override
    public void onMessage(Object... args) {
        // Events that arrive while no listener is set are dropped, not queued, so a listener set
        // later never sees earlier messages.
        SocketEventListener listener = this.listener;
        if (listener != null) {
            // The args array is passed on as received, so the listener sees exactly what the
            // socket reported.
            listener.onMessage(args);
        }
    }

    @Override
    public void onNotice(Object... args) {
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onNotice(args);
        }
    }

    @Override
    public void onMute(Object... args) {
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onMute(args);
        }
    }

    @Override
    public void onUserJoin(Object... args) {
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onUserJoin(args);
        }
    }

    @Override
    public void onUserLeave(Object... args) {
        SocketEventListener listener = this.listener;
        if (listener != null) {
            listener.onUserLeave(args);
        }
    }
}
