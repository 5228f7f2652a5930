package com.veltenia.player.bqlive.chat.socket;

import android.support.annotation.NonNull;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.contract.ChatSocketClient;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import e.a.b.a_2.a_3;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.socket.client.H;

import java.net.URISyntaxException;

/**
 * Process-wide chat socket client; the socket and listener are static and shared by every caller.
 */
public class SocketChatManager implements ChatSocketClient {
    static final String TAG = "k";
    private static ChatSocketClient instance;
    private a_3 chatMessageListener = new NewMessageListener(this);
    private a_3 connectListener = new ConnectListener(this);
    private a_3 disconnectListener = new DisconnectListener(this);
    private a_3 errorListener = new ConnectErrorListener(this);
    /**
     * Replaced by each setListener call; all event handlers read it when their event fires.
     */
    static SocketEventListener listener;
    String nickName;
    String roomName;
    static H socket;
    private a_3 stopTypingListener = new StopTypingListener(this);
    private a_3 typingListener = new TypingListener(this);
    private a_3 userJoinedListener = new UserJoinedListener(this);
    private a_3 userLeftListener = new UserLeftListener(this);

    private SocketChatManager() {
    }

    public static ChatSocketClient getInstance() {
        if (instance == null) {
            instance = new SocketChatManager();
        }
        return instance;
    }

    @Override
    public Flowable<ChatSendMsg> sendMessage(@NonNull ChatSendMsg msg) {
        // Cold Flowable: nothing is sent until subscription, and every subscription sends once
        // more.
        return Flowable.create(new SendMessageSubscriber(this, msg), BackpressureStrategy.BUFFER);
    }

    @Override
    public void setListener(SocketEventListener listener) {
        // Passing null makes every handler drop its event.
        SocketChatManager.listener = listener;
    }

    @Override
    public void connect(String roomId, String nickname, String url) throws URISyntaxException {
        // Stored before the socket exists because ConnectListener reads both fields each time
        // connectok fires.
        this.nickName = nickname;
        this.roomName = roomId;
        // the options are prepared, but the socket is created from the URL alone
        io.socket.client.b_2.a_2 opts = new io.socket.client.b_2.a_2();
        opts.z = false;
        opts.r = true;
        opts.s = 3;
        opts.t = 5000;
        opts.u = 10000;
        opts.y = 20000;
        socket = io.socket.client.b_2.a(url);
        // The room is joined only on the server's connectok event.
        socket.b("connectok", this.connectListener);
        socket.b("disconnect", this.disconnectListener);
        // Both error events share one handler instance.
        socket.b("error_msg", this.errorListener);
        socket.b("connect_timeout", this.errorListener);
        socket.b("chatmessage", this.chatMessageListener);
        socket.b("joinroom", this.userJoinedListener);
        socket.b("leaveroom", this.userLeftListener);
        socket.b("typing", this.typingListener);
        socket.b("stop typing", this.stopTypingListener);
        socket.d();
    }

    @Override
    public void disconnect() {
        // Does nothing if connect was never called.
        if (socket != null) {
            socket.e();
        }
    }
}
