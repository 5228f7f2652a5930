// Stand-in for the app's backend (not available): the chat socket (netty-socketio, Socket.IO of socket.io-client 1.0.0).
package stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class ChatServer {
    private static final String USER_ID = "userId";
    private static final String ROOM = "room";
    private static final String NICK = "nick";

    private final Store st;
    private final SocketIOServer io;

    ChatServer(BackendServer srv, int port) {
        this.st = srv.store;
        Configuration c = new Configuration();
        c.setHostname(BackendServer.HOST);
        c.setPort(port);
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        io.addConnectListener(client -> {
            Map<String, Object> hello = new LinkedHashMap<>();
            hello.put("sid", client.getSessionId().toString());
            client.sendEvent("connectok", hello);
        });
        io.addEventListener("joinroom", Map.class, (client, data, ack) -> {
            synchronized (st) {
                join(client, data);
            }
        });
        io.addDisconnectListener(client -> {
            synchronized (st) {
                leave(client);
            }
        });
        io.addEventListener("send_msg", Map.class, (client, data, ack) -> {
            synchronized (st) {
                send(client, data);
            }
        });
        io.start();
    }

    void stop() {
        io.stop();
    }

    static Map<String, Object> message(int type, int userId, String nick, String content, Map<String, String> params) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg_type", type);
        m.put("itemType", type);
        m.put("user_id", userId);
        m.put("nick_name", nick);
        m.put("content", content);
        m.put("params", params == null ? new LinkedHashMap<String, String>() : params);
        return m;
    }

    private static String text(Map<?, ?> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? "" : String.valueOf(v).trim();
    }

    private static void error(SocketIOClient client, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        client.sendEvent("error_msg", m);
    }

    private void join(SocketIOClient client, Map<?, ?> data) {
        Store.Room room = st.room(text(data, "roomName"));
        if (room == null) {
            error(client, "直播间不存在");
            return;
        }
        Store.User user = null;
        try {
            user = st.users.get(Integer.valueOf(text(data, "userId")));
        } catch (NumberFormatException ignored) {
            // a visitor without a session user
        }
        if (user != null && room.blacklist.contains(user.id)) {
            error(client, "你已被主播拉黑");
            return;
        }
        for (String r : new ArrayList<>(client.getAllRooms())) {
            if (!r.isEmpty()) {
                client.leaveRoom(r);
            }
        }
        client.set(USER_ID, user == null ? -1 : user.id);
        client.joinRoom(room.liveId());
        String nick = text(data, "nickName");
        if (nick.isEmpty()) {
            nick = user != null ? user.nick : "游客";
        }
        client.set(ROOM, room.liveId());
        client.set(NICK, nick);
        broadcast(room.liveId(), message(3, user == null ? 0 : user.id, nick, "欢迎 " + nick + " 进入直播间", null));
    }

    /** A viewer who closed the room: the others see a leave line. */
    private void leave(SocketIOClient client) {
        String room = client.get(ROOM);
        if (room != null) {
            Integer id = client.get(USER_ID);
            String nick = client.get(NICK);
            broadcast(room, message(3, id == null || id < 0 ? 0 : id, nick, nick + " 离开直播间", null));
        }
    }

    private void send(SocketIOClient client, Map<?, ?> data) {
        Store.User user = st.userByToken(text(data, "token"));
        Store.Room room = st.room(text(data, "roomName"));
        String content = text(data, "content");
        if (user == null) {
            error(client, "请先登录");
        } else if (user.disabled) {
            error(client, "账号已被封禁");
        } else if (room == null || !client.getAllRooms().contains(room.liveId())) {
            error(client, "请先进入直播间");
        } else if (room.blacklist.contains(user.id)) {
            error(client, "你已被主播拉黑");
        } else if (room.isMuted(user.id)) {
            error(client, "你已被禁言");
        } else if (content.isEmpty()) {
            error(client, "消息不能为空");
        } else if (content.length() > 200) {
            error(client, "消息太长");
        } else {
            broadcast(room.liveId(), message(2, user.id, user.nick, content, null));
        }
    }

    /** Sends a chatmessage to everyone in the room; text and notice lines (not joins, kicks, bans) are kept as history. */
    void broadcast(String roomName, Map<String, Object> msg) {
        int type = (Integer) msg.get("msg_type");
        Store.Room room = st.room(roomName);
        if (room != null && type != 3 && type < 10) {
            room.history.add(msg);
            while (room.history.size() > Store.HISTORY_KEPT) {
                room.history.remove(0);
            }
        }
        io.getRoomOperations(roomName).sendEvent("chatmessage", msg);
    }

    void removeFromRoom(String roomName, int userId) {
        for (SocketIOClient c : io.getRoomOperations(roomName).getClients()) {
            if (Integer.valueOf(userId).equals(c.get(USER_ID))) {
                c.del(ROOM);
                c.leaveRoom(roomName);
            }
        }
    }

    Set<String> roomsOf(int userId) {
        Set<String> out = new LinkedHashSet<>();
        for (SocketIOClient c : io.getAllClients()) {
            if (Integer.valueOf(userId).equals(c.get(USER_ID))) {
                for (String r : c.getAllRooms()) {
                    if (!r.isEmpty()) {
                        out.add(r);
                    }
                }
            }
        }
        return out.isEmpty() ? Collections.<String>emptySet() : out;
    }
}
