package com.veltenia.player.bqlive.chat.socket;

import com.google.gson.Gson;

import e.a.b.a_2.a_3;

import j.a.b_2;

/**
 * Handles the chatmessage event and serialises all arguments with Gson for the log line.
 */
class NewMessageListener implements a_3 {
    final SocketChatManager owner;

    NewMessageListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void a(Object... args) {
        b_2.a(SocketChatManager.TAG).c("call: onNewMessage" + new Gson().toJson(args));
        // Dropped when no listener is set at the time of the event.
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onDisconnect(args);
        }
    }
}
