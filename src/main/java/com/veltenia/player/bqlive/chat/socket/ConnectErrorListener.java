package com.veltenia.player.bqlive.chat.socket;

import e.a.b.a_2.a_3;

import j.a.b_2;

/**
 * Handles both error_msg and connect_timeout, since one instance is bound to both.
 */
class ConnectErrorListener implements a_3 {
    final SocketChatManager owner;

    ConnectErrorListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void a(Object... args) {
        b_2.a(SocketChatManager.TAG).c("call: onConnectError");
        // Dropped when no listener is set at the time of the event.
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onConnect(args);
        }
    }
}
