package com.veltenia.player.bqlive.chat.socket;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import e.a.b.a_2.a_3;

import org.json.JSONException;
import org.json.JSONObject;

import j.a.b_2;

/**
 * Handles the connectok event by joining the room recorded by the last connect call.
 */
class ConnectListener implements a_3 {
    final SocketChatManager owner;

    ConnectListener(SocketChatManager m) {
        this.owner = m;
    }

    @Override
    public void a(Object... args) {
        b_2.a(SocketChatManager.TAG).c("call: onConnect");
        try {
            JSONObject sed = new JSONObject();
            sed.put("roomName", this.owner.roomName);
            sed.put("nickName", this.owner.nickName);
            // userId is sent only when a user is logged in; the room is still joined without it.
            UserInfo user = UserSession.getInstance().getUserInfo();
            if (user != null) {
                sed.put("userId", user.getId());
            }
            SocketChatManager.socket.a("joinroom", sed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener is static and may be unset; without one the event is dropped after joining.
        if (SocketChatManager.listener != null) {
            SocketChatManager.listener.onMute(args);
        }
    }
}
