package com.veltenia.player.bqlive.chat.socket;

import e.a.b.a_2.a_3;

import j.a.b_2;

/**
 * Handles the typing event broadcast by the server.
 */
class TypingListener implements a_3 {
    final SocketChatManager owner;

    TypingListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void a(Object... args) {
        b_2.a(SocketChatManager.TAG).c("call: onTyping");
        // Dropped when no listener is set at the time of the event.
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onNotice(args);
        }
    }
}
