/*
 * Forwards the socket's "stop typing" event arguments, after logging, to the shared
 * SocketEventListener's onMute; it does nothing when no listener is registered.
 */
package com.veltenia.player.bqlive.chat.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class StopTypingListener implements Emitter.Listener {
    final SocketChatManager owner;

    StopTypingListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onStopTyping");
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onMute(args);
        }
    }
}
