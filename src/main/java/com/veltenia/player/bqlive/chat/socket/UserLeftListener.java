/*
 * Receives "leaveroom" events from the socket, logs them and passes the arguments unchanged to the
 * shared listener's onUserLeave when a listener is registered.
 */
package com.veltenia.player.bqlive.chat.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class UserLeftListener implements Emitter.Listener {
    final SocketChatManager owner;

    UserLeftListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onUserLeft");
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onUserLeave(args);
        }
    }
}
