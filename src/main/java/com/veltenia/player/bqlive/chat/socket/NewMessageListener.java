/*
 * Handles incoming "chatmessage" events. It logs the arguments serialised to JSON with Gson, then
 * hands the unparsed arguments to the shared listener's onMessage when one is registered.
 */
package com.veltenia.player.bqlive.chat.socket;

import com.google.gson.Gson;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class NewMessageListener implements Emitter.Listener {
    final SocketChatManager owner;

    NewMessageListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onNewMessage" + new Gson().toJson(args));
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onMessage(args);
        }
    }
}
