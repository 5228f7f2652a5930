// Stand-in for the app's backend (not available): the server's state in memory, seeded from stubs/server/seed.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

final class Store {
    static final long SESSION_MAX_AGE_S = 30L * 24 * 3600;
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    static final long CAPTCHA_TTL_MS = 10 * 60 * 1000L;
    static final int HISTORY_KEPT = 50;

    static final class User {
        int id;
        String phone;
        String password;
        String nick;
        String avatar;          // null: the generated picture of this id
        String signature = "";
        int sex;
        int fans;
        int coins;
        String inviteCode;
        int invitedCount;
        boolean nickSet;
        boolean anchor;
        boolean superUser;
        boolean disabled;
        String chatToken;
        final Set<LocalDate> checkIns = new TreeSet<>();
        Map<String, String> address;
        final List<Prize> prizes = new ArrayList<>();
        final Set<Integer> follows = new LinkedHashSet<>();
    }

    static final class Room {
        int anchorId;
        String name;
        String category;
        String hots;
        boolean live;
        boolean hot;
        boolean recommend;
        final Set<Integer> managers = new LinkedHashSet<>();
        final Set<Integer> blacklist = new LinkedHashSet<>();
        final Map<Integer, Long> mutedUntil = new HashMap<>();
        final List<Map<String, Object>> history = new ArrayList<>();

        String liveId() {
            return String.valueOf(anchorId);
        }

        boolean isMuted(int userId) {
            Long until = mutedUntil.get(userId);
            return until != null && until > System.currentTimeMillis();
        }
    }

    static final class Prize {
        String id;
        String activity;
        String goods;
        String goodsType;
        String status;
        String statusText;
        String express;
        String createdAt;
    }

    static final class Timed {
        final String value;
        final long expires;

        Timed(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }

        boolean valid() {
            return expires > System.currentTimeMillis();
        }
    }

    final Random random = new SecureRandom();
    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();       // by anchor id = live_id
    final Map<String, Timed> sessions = new HashMap<>();          // sid -> user id
    final Map<String, Timed> captchas = new HashMap<>();          // token -> text
    final Map<String, Timed> smsCodes = new HashMap<>();          // phone|type -> code
    final Map<String, String> lastSms = new HashMap<>();          // phone -> last code
    final Map<String, byte[]> uploads = new HashMap<>();          // file name -> image bytes
    private int nextUserId = 20001;
    private int nextPrizeId = 1;
    private int uploadSeq = 1;

    Store(String seedPath) {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed file " + Paths.get(seedPath).toAbsolutePath(), e);
        }
        for (JsonElement e : arr("anchors")) {
            JsonObject a = e.getAsJsonObject();
            User u = userFrom(a);
            u.anchor = true;
            u.fans = a.has("fans") ? a.get("fans").getAsInt() : 0;
            Room room = new Room();
            room.anchorId = u.id;
            room.name = str(a, "room_name");
            room.category = str(a, "category");
            room.hots = str(a, "hots");
            room.live = a.has("live") && a.get("live").getAsBoolean();
            room.hot = a.has("hot") && a.get("hot").getAsBoolean();
            room.recommend = a.has("recommend") && a.get("recommend").getAsBoolean();
            if (a.has("managers")) {
                for (JsonElement m : a.getAsJsonArray("managers")) {
                    room.managers.add(m.getAsInt());
                }
            }
            rooms.put(u.id, room);
        }
        for (JsonElement e : arr("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = userFrom(o);
            u.superUser = o.has("super") && o.get("super").getAsBoolean();
            if (o.has("address")) {
                u.address = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("address").entrySet()) {
                    u.address.put(f.getKey(), f.getValue().getAsString());
                }
            }
        }
    }

    private User userFrom(JsonObject o) {
        User u = new User();
        u.id = o.get("id").getAsInt();
        u.phone = str(o, "phone");
        u.password = str(o, "password");
        u.nick = str(o, "nick_name");
        u.sex = o.has("sex") ? o.get("sex").getAsInt() : 0;
        u.signature = str(o, "signature");
        u.nickSet = true;
        u.inviteCode = newInviteCode();
        u.chatToken = token();
        givePrizes(u);
        users.put(u.id, u);
        nextUserId = Math.max(nextUserId, u.id + 1);
        return u;
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.password = password;
        u.nick = "用户" + u.id;
        u.inviteCode = newInviteCode();
        u.chatToken = token();
        givePrizes(u);
        users.put(u.id, u);
        return u;
    }

    private void givePrizes(User u) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonElement e : arr("prizes")) {
            JsonObject o = e.getAsJsonObject();
            Prize p = new Prize();
            p.id = String.valueOf(nextPrizeId++);
            p.activity = str(o, "activity_name");
            p.goods = str(o, "goods_name");
            p.goodsType = str(o, "goods_type");
            p.status = str(o, "status");
            p.statusText = str(o, "status_text");
            p.express = str(o, "express_info");
            p.createdAt = now;
            u.prizes.add(p);
        }
    }

    JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append("0123456789abcdef".charAt(random.nextInt(16)));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    private String newInviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(abc.charAt(random.nextInt(abc.length())));
            }
            if (userByInvite(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    String storeUpload(int userId, byte[] bytes) {
        String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png" : "jpg";
        String name = userId + "-" + (uploadSeq++) + "." + ext;
        uploads.put(name, bytes);
        return name;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByInvite(String code) {
        for (User u : users.values()) {
            if (code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String chatToken) {
        if (chatToken == null || chatToken.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (chatToken.equals(u.chatToken)) {
                return u;
            }
        }
        return null;
    }

    /** The user of a live, unexpired session cookie; null when there is none. */
    User sessionUser(String sid) {
        if (sid == null) {
            return null;
        }
        Timed s = sessions.get(sid);
        if (s == null || !s.valid()) {
            sessions.remove(sid);
            return null;
        }
        User u = users.get(Integer.valueOf(s.value));
        return u == null || u.disabled ? null : u;
    }

    String newSession(User u) {
        String sid = token();
        sessions.put(sid, new Timed(String.valueOf(u.id), System.currentTimeMillis() + SESSION_MAX_AGE_S * 1000));
        return sid;
    }

    void endSessionsOf(int userId) {
        sessions.values().removeIf(t -> t.value.equals(String.valueOf(userId)));
    }

    Room room(String liveId) {
        try {
            return rooms.get(Integer.valueOf(liveId.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Checks a kept SMS code of this phone and type, and uses it up when it matches. */
    boolean takeCode(String phone, int type, String code) {
        String key = phone + "|" + type;
        Timed t = smsCodes.get(key);
        if (t == null || !t.valid() || !t.value.equals(code)) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    boolean checkedInToday(User u) {
        return u.checkIns.contains(LocalDate.now());
    }
}
