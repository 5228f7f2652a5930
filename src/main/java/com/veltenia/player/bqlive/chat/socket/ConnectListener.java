/*
 * Reacts to the server's "connectok" event by joining the chat room. It emits "joinroom" on the
 * shared socket with the manager's room and nickname, then notifies the shared event listener.
 * connect() must already have set roomName, nickName and the static socket.
 */
package com.veltenia.player.bqlive.chat.socket;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class ConnectListener implements Emitter.Listener {
    final SocketChatManager owner;

    ConnectListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void call(Object... args) {
        Timber.tag(SocketChatManager.TAG).d("call: onConnect");
        try {
            JSONObject payload = new JSONObject();
            payload.put("roomName", this.owner.roomName);
            payload.put("nickName", this.owner.nickName);
            UserInfo user = UserSession.getInstance().getUserInfo();
            // Without a session user, the payload goes out with only roomName and nickName.
            if (user != null) {
                payload.put("userId", user.getId());
            }
            SocketChatManager.socket.emit("joinroom", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onConnect(args);
        }
    }
}
