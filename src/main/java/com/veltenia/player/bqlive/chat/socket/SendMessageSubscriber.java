/*
 * Performs one chat send each time a Flowable from sendMessage is subscribed. It builds a JSON
 * object from the message's token, content and room name and emits it as "send_msg" on the shared
 * socket. It then passes the same message downstream and completes. Nothing is sent before
 * subscription.
 */
package com.veltenia.player.bqlive.chat.socket;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class SendMessageSubscriber implements FlowableOnSubscribe<ChatSendMsg> {
    final SocketChatManager owner;
    /**
     * The message to send, fixed at construction and reused on every subscription.
     */
    final ChatSendMsg msg;

    SendMessageSubscriber(SocketChatManager m, ChatSendMsg chatSendMsg) {
        this.owner = m;
        this.msg = chatSendMsg;
    }

    @Override
    public void subscribe(FlowableEmitter<ChatSendMsg> emitter) throws Exception {
        Timber.tag(SocketChatManager.TAG).d("emit: sendMessage" + this.msg.getRoomName());
        try {
            JSONObject payload = new JSONObject();
            payload.put("token", this.msg.getToken());
            payload.put("content", this.msg.getContent());
            payload.put("roomName", this.msg.getRoomName());
            SocketChatManager.socket.emit("send_msg", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Emits the original message once, after the send call, even if building the JSON failed,
        // and completes.
        emitter.onNext(this.msg);
        emitter.onComplete();
    }
}
