package com.veltenia.player.bqlive.chat.socket;

import e.a.b.a_2.a_3;

import j.a.b_2;

/**
 * Handles the disconnect event; dropped when no listener is set.
 */
class DisconnectListener implements a_3 {
    final SocketChatManager owner;

    DisconnectListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void a(Object... args) {
        b_2.a(SocketChatManager.TAG).c("call: onDisconnect");
        // Reads the shared static listener, so the last setListener call wins.
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onUserLeave(args);
        }
    }
}
