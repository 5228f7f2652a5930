/*
 * Forwards each "typing" event from the socket to the shared SocketEventListener's onNotice after
 * logging it; nothing is forwarded while no listener is set.
 */
package com.veltenia.player.bqlive.chat.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class TypingListener implements Emitter.Listener {
    final SocketChatManager owner;

    TypingListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onTyping");
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onNotice(args);
        }
    }
}
