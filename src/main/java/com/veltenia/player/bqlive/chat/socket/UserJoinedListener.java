/*
 * Receives "joinroom" events from the socket, logs them and passes the arguments unchanged to the
 * shared listener's onUserJoin when a listener has been registered.
 */
package com.veltenia.player.bqlive.chat.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

class UserJoinedListener implements Emitter.Listener {
    final SocketChatManager owner;

    UserJoinedListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onUserJoined");
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onUserJoin(args);
        }
    }
}
