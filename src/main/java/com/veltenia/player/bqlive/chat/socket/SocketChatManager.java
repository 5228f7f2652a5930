/*
 * Single shared Socket.IO chat client. connect() stores the room and nickname, creates a socket
 * for the URL, binds one listener object per server event and starts connecting. Every listener
 * reads the static socket and the static SocketEventListener, so events reach whichever listener
 * setListener stored last. sendMessage emits on that same socket.
 */
package com.veltenia.player.bqlive.chat.socket;

import android.support.annotation.NonNull;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;
import com.veltenia.player.bqlive.contract.ChatSocketClient;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import io.socket.emitter.Emitter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class SocketChatManager implements ChatSocketClient {
    static final String TAG = SocketChatManager.class.getSimpleName();
    private static ChatSocketClient instance;
    private Emitter.Listener chatMessageListener = new NewMessageListener(this);
    private Emitter.Listener connectListener = new ConnectListener(this);
    private Emitter.Listener disconnectListener = new DisconnectListener(this);
    private Emitter.Listener errorListener = new ConnectErrorListener(this);
    /**
     * Read directly by every listener class; while it is null, incoming events are only logged.
     */
    static SocketEventListener listener;
    String nickName;
    String roomName;
    /**
     * Replaced on each connect(); disconnect() and the send subscriber use whichever socket was
     * created last.
     */
    static Socket socket;
    private Emitter.Listener stopTypingListener = new StopTypingListener(this);
    private Emitter.Listener typingListener = new TypingListener(this);
    private Emitter.Listener userJoinedListener = new UserJoinedListener(this);
    private Emitter.Listener userLeftListener = new UserLeftListener(this);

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
        // BUFFER queues items until they are requested; each subscription emits only one item.
        return Flowable.create(new SendMessageSubscriber(this, msg), BackpressureStrategy.BUFFER);
    }

    @Override
    public void setListener(SocketEventListener listener) {
        SocketChatManager.listener = listener;
    }

    @Override
    public void connect(String roomId, String nickname, String url) throws URISyntaxException {
        this.nickName = nickname;
        this.roomName = roomId;
        // the options are prepared, but the socket is created from the URL alone
        io.socket.client.IO.Options opts = new io.socket.client.IO.Options();
        opts.forceNew = false;
        opts.reconnection = true;
        opts.reconnectionAttempts = 3;
        opts.reconnectionDelay = 5000;
        opts.reconnectionDelayMax = 10000;
        opts.timeout = 20000;
        socket = io.socket.client.IO.socket(url);
        socket.on("connectok", this.connectListener);
        socket.on("disconnect", this.disconnectListener);
        socket.on("error_msg", this.errorListener);
        // A connection timeout goes to the same handler as server error messages, so both reach
        // onConnectError.
        socket.on("connect_timeout", this.errorListener);
        socket.on("chatmessage", this.chatMessageListener);
        // The same "joinroom" name that ConnectListener emits is also listened to here and
        // forwarded to onUserJoin.
        socket.on("joinroom", this.userJoinedListener);
        socket.on("leaveroom", this.userLeftListener);
        socket.on("typing", this.typingListener);
        socket.on("stop typing", this.stopTypingListener);
        socket.connect();
    }

    @Override
    public void disconnect() {
        // Does nothing when connect() has never been called.
        if (socket != null) {
            socket.disconnect();
        }
    }
}
