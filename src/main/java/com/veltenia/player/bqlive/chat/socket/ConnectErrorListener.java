/*
 * Socket listener for the "error_msg" and "connect_timeout" events that logs the call and passes
 * its arguments to the shared SocketEventListener, if one is set.
 */
package com.veltenia.player.bqlive.chat.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class ConnectErrorListener implements Emitter.Listener {
    final SocketChatManager owner;

    ConnectErrorListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onConnectError");
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onConnectError(args);
        }
    }
}
