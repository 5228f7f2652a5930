/*
 * Handles the socket's "disconnect" event by logging it and forwarding the raw arguments to the
 * shared SocketEventListener's onDisconnect; it does nothing else when none is set.
 */
package com.veltenia.player.bqlive.chat.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class DisconnectListener implements Emitter.Listener {
    final SocketChatManager owner;

    DisconnectListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onDisconnect");
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onDisconnect(args);
        }
    }
}
