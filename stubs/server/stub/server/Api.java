// Stand-in for the app's backend (not available): the HTTP endpoints the app calls, answered from the Store.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {
    static final class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        String setCookie;
    }

    private static final int PAGE_SIZE = 10;
    private static final int CATE_PAGE_SIZE = 4;

    private final BackendServer srv;
    private final Store st;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    Api(BackendServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    Reply handle(String path, Map<String, String> p, String sid) {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            return bytes("image/png", Images.solid(path));
        }
        if (path.startsWith("/site/captcha-img/")) {
            Store.Timed t = st.captchas.get(path.substring("/site/captcha-img/".length()).replace(".png", ""));
            return t == null ? notFound() : bytes("image/png", Images.captcha(t.value));
        }
        if (path.startsWith("/avatar/")) {
            byte[] b = st.uploads.get(path.substring("/avatar/".length()));
            return b == null ? notFound() : bytes(b.length > 0 && (b[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg", b);
        }
        if (path.startsWith("/stream/")) {
            // FLV file header only: the app's player stand-in decodes nothing
            return bytes("video/x-flv", new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0});
        }
        if (path.startsWith("/web/")) {
            String name = path.substring("/web/".length());
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                    + "<body><h3>" + name + "</h3><p>Veltenia</p>"
                    + "<a href=\"javascript:window.android.gotoLogin()\">登录</a></body></html>";
            return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        Store.User me = st.sessionUser(sid);
        switch (path) {
            case "/veltenia/cfg.json":
                return config();
            case "/home/config":
                return serviceConfig();
            case "/home/index-h5":
                return homeIndex();
            case "/home/categories":
                return ok("", listOf(st.arr("categories")));
            case "/home/banners":
                return banners();
            case "/home/cate-data":
                return categoryData(p);
            case "/activity/index":
                return activities();
            case "/home/search":
                return search(p);
            case "/home/live":
                return liveDetails(me, p);
            case "/site/captcha":
                return captcha();
            case "/site/send-code":
                return sendCode(p);
            case "/site/sign-up":
                return signUp(p);
            case "/site/login":
                return login(p);
            case "/site/forget-password":
                return forgetPassword(p);
            case "/live/chat-history":
                return chatHistory(p);
            default:
                break;
        }
        if (!path.startsWith("/user/") && !path.startsWith("/live/")) {
            return notFound();
        }
        if (path.equals("/user/logout")) {
            Reply r = ok("成功退出登录", new LinkedHashMap<>());
            if (sid != null) {
                st.sessions.remove(sid);
            }
            r.setCookie = "SID=; Path=/; Max-Age=0";
            return r;
        }
        if (me == null) {
            return err("401", "请先登录");
        }
        switch (path) {
            case "/user/info":
                return ok("", userInfo(me));
            case "/user/modify-info":
                return modifyInfo(me, p);
            case "/user/upload-avatar":
                return uploadAvatar(me, p);
            case "/user/attention":
                return attention(me, p);
            case "/user/my-attention":
                return myAttention(me, p);
            case "/user/check-in":
                return checkIn(me);
            case "/user/check-in-data":
                return checkInData(me, p);
            case "/user/address":
                return ok("", me.address);
            case "/user/set-address":
                return setAddress(me, p);
            case "/user/prize-record":
                return prizeRecord(me, p);
            case "/user/prize-status":
                return prizeStatus(me, p);
            case "/live/manager-rooms":
                return managerRooms(me, p);
            case "/live/quit-manager":
                return quitManager(me, p);
            case "/live/check-status":
                return checkStatus(me, p);
            case "/live/muted":
                return muted(me, p);
            case "/live/set-manager":
                return setManager(me, p);
            case "/live/del-message":
                return delMessage(me, p);
            case "/live/black-user":
                return blackUser(me, p);
            case "/live/force-leave-room":
                return forceLeave(me, p);
            case "/live/disable-user":
                return disableUser(me, p);
            default:
                return notFound();
        }
    }

    // ---- replies ----

    private Reply json(Object o) {
        return bytes("application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("message", message.isEmpty() ? "success" : message);
        m.put("data", data);
        return json(m);
    }

    private Reply err(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return json(m);
    }

    private static Reply bytes(String type, byte[] b) {
        Reply r = new Reply();
        r.type = type;
        r.body = b;
        return r;
    }

    private static Reply notFound() {
        Reply r = bytes("text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        r.status = 404;
        return r;
    }

    /** Seed URLs starting with "/" point at this server. */
    private String url(String u) {
        return u.startsWith("/") ? srv.baseUrl() + u.substring(1) : u;
    }

    private String img(String name) {
        return srv.baseUrl() + "img/" + name + ".png";
    }

    private String avatarOf(Store.User u) {
        return u.avatar != null ? u.avatar : img("avatar-" + u.id);
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String param(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private Object listOf(Iterable<JsonElement> arr) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr) {
            out.add(e);
        }
        return out;
    }

    private static Map<String, Object> page(List<?> all, int page, int size, String key) {
        int total = all.size();
        int count = (total + size - 1) / size;
        int from = Math.max(0, (page - 1) * size);
        Map<String, Object> pageData = new LinkedHashMap<>();
        pageData.put("current_page", page);
        pageData.put("page_size", size);
        pageData.put("page_count", count);
        pageData.put("totalCount", String.valueOf(total));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, from >= total ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(total, from + size))));
        m.put("page_data", pageData);
        return m;
    }

    // ---- config and home ----

    private Reply config() {
        JsonObject c = st.seed.has("config") ? st.seed.getAsJsonObject("config") : new JsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("android_desc", Store.str(c, "android_desc"));
        m.put("android_version", Store.str(c, "android_version"));
        m.put("download_url", srv.baseUrl() + "download/app.apk");
        m.put("prod_domain", srv.baseUrl());
        m.put("test_domain", srv.baseUrl());
        m.put("android_force", c.has("android_force") && c.get("android_force").getAsBoolean());
        m.put("android_likui", c.has("android_likui") && c.get("android_likui").getAsBoolean());
        return json(m);
    }

    private Reply serviceConfig() {
        JsonObject c = st.seed.has("service") ? st.seed.getAsJsonObject("service") : new JsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("service_link", url(Store.str(c, "service_link")));
        m.put("service_qq", Store.str(c, "service_qq"));
        return ok("", m);
    }

    private Map<String, Object> liveItem(Store.Room room) {
        Store.User a = st.users.get(room.anchorId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", String.valueOf(a.id));
        m.put("nick_name", a.nick);
        m.put("avatar", avatarOf(a));
        m.put("page_img", img("cover-" + a.id));
        m.put("hots", room.hots);
        m.put("room_name", room.name);
        m.put("play_type", room.live ? "0" : "1");
        return m;
    }

    private Reply homeIndex() {
        List<Object> hot = new ArrayList<>();
        List<Object> rec = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) {
            if (r.hot) {
                hot.add(liveItem(r));
            }
            if (r.recommend) {
                rec.add(liveItem(r));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hot_list", hot);
        m.put("recommend_list", rec);
        return ok("", m);
    }

    private Reply banners() {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : st.arr("banners")) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", Store.str(b, "title"));
            m.put("h5_img", img("banner-" + (++i)));
            m.put("h5_link", url(Store.str(b, "h5_link")));
            out.add(m);
        }
        return ok("", out);
    }

    private Reply categoryData(Map<String, String> p) {
        String id = param(p, "id");
        boolean known = false;
        for (JsonElement e : st.arr("categories")) {
            known |= id.equals(Store.str(e.getAsJsonObject(), "id"));
        }
        if (!known) {
            return err("404", "分类不存在");
        }
        List<Object> items = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) {
            if (id.equals(r.category)) {
                items.add(liveItem(r));
            }
        }
        return ok("", page(items, Math.max(1, intParam(p, "page", 1)), CATE_PAGE_SIZE, "list_data"));
    }

    private Reply activities() {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : st.arr("activities")) {
            JsonObject g = e.getAsJsonObject();
            List<Object> list = new ArrayList<>();
            for (JsonElement a : g.getAsJsonArray("list")) {
                JsonObject o = a.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    m.put(f.getKey(), f.getValue().getAsString());
                }
                m.put("h5_detail_url", url(Store.str(o, "h5_detail_url")));
                m.put("h5_img", img("activity-" + (++i)));
                list.add(m);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("group", Store.str(g, "group"));
            group.put("list", list);
            out.add(group);
        }
        return ok("", out);
    }

    private Reply search(Map<String, String> p) {
        String k = param(p, "keyword");
        if (k.isEmpty()) {
            return err("400", "请输入搜索内容");
        }
        String kl = k.toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) {
            Store.User a = st.users.get(r.anchorId);
            if (a.nick.toLowerCase().contains(kl) || r.name.toLowerCase().contains(kl) || String.valueOf(a.id).equals(k)) {
                out.add(liveItem(r));
            }
        }
        return ok("", out);
    }

    private Reply liveDetails(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "id"));
        if (room == null) {
            return err("404", "直播间不存在");
        }
        Store.User a = st.users.get(room.anchorId);
        Map<String, Object> anchor = new LinkedHashMap<>();
        anchor.put("id", a.id);
        anchor.put("nick_name", a.nick);
        anchor.put("avatar", avatarOf(a));
        anchor.put("fans", a.fans);
        anchor.put("hots", room.hots);
        anchor.put("sex", a.sex);
        anchor.put("signature", a.signature);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("flv_url", srv.baseUrl() + "stream/" + a.id + ".flv");
        info.put("m3u8_url", "");
        info.put("video_url", "");
        info.put("page_img", img("cover-" + a.id));
        info.put("play_type", room.live ? 0 : 1);
        info.put("room_name", room.name);
        List<Object> recommend = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) {
            if (r != room && recommend.size() < 6) {
                recommend.add(liveItem(r));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("live_id", room.liveId());
        m.put("socket_domain", srv.socketDomain());
        m.put("chat_token", me == null ? "" : me.chatToken);
        m.put("is_attention", me != null && me.follows.contains(a.id));
        m.put("is_black", me != null && room.blacklist.contains(me.id));
        m.put("is_manager", me != null && room.managers.contains(me.id));
        m.put("is_muted", me != null && room.isMuted(me.id));
        m.put("is_myself", me != null && me.id == a.id);
        m.put("is_super", me != null && me.superUser);
        m.put("anchor", anchor);
        m.put("live_info", info);
        m.put("muted_list", listOf(st.arr("muted_list")));
        m.put("recommend_list", recommend);
        return ok("", m);
    }

    // ---- account ----

    private Reply captcha() {
        String token = st.token();
        String text = st.digits(4);
        st.captchas.put(token, new Store.Timed(text, System.currentTimeMillis() + Store.CAPTCHA_TTL_MS));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", token);
        m.put("captcha_token", token);
        m.put("captcha_img", srv.baseUrl() + "site/captcha-img/" + token + ".png");
        return ok("", m);
    }

    private Reply sendCode(Map<String, String> p) {
        String mobile = param(p, "mobile");
        int type = intParam(p, "type", 0);
        String token = param(p, "captcha_token");
        Store.Timed c = st.captchas.get(token);
        if (c == null || !c.valid()) {
            return err("400", "图形验证码已失效，请刷新");
        }
        if (!c.value.equalsIgnoreCase(param(p, "captcha_value"))) {
            return err("400", "图形验证码错误");
        }
        st.captchas.remove(token);
        if (!mobile.matches("\\d{11}")) {
            return err("400", "请输入正确的手机号");
        }
        Store.User u = st.userByPhone(mobile);
        if (type == 1 && u != null) {
            return err("400", "该手机号已注册");
        }
        if ((type == 2 || type == 4) && u == null) {
            return err("400", "该手机号未注册");
        }
        if (type != 1 && type != 2 && type != 4) {
            return err("400", "验证码类型错误");
        }
        String code = st.digits(6);
        st.smsCodes.put(mobile + "|" + type, new Store.Timed(code, System.currentTimeMillis() + Store.CODE_TTL_MS));
        st.lastSms.put(mobile, code);
        // No text message is sent: the code only goes to the server log and into lastSms.
        srv.log("SMS to " + mobile + " (type " + type + "): 验证码 " + code);
        return ok("验证码已发送", new LinkedHashMap<>());
    }

    private static boolean passwordOk(String pw) {
        return pw.length() >= 6 && pw.length() <= 18;
    }

    private Reply signUp(Map<String, String> p) {
        String mobile = param(p, "mobile");
        String pw = p.get("password") == null ? "" : p.get("password");
        String invite = param(p, "invite_code");
        if (!mobile.matches("\\d{11}")) {
            return err("400", "请输入正确的手机号");
        }
        if (st.userByPhone(mobile) != null) {
            return err("400", "该手机号已注册");
        }
        if (!passwordOk(pw)) {
            return err("400", "密码长度为6-18位");
        }
        Store.User inviter = invite.isEmpty() ? null : st.userByInvite(invite);
        if (!invite.isEmpty() && inviter == null) {
            return err("400", "邀请码不存在");
        }
        if (!st.takeCode(mobile, 1, param(p, "code"))) {
            return err("400", "短信验证码错误或已过期");
        }
        Store.User u = st.newUser(mobile, pw);
        if (inviter != null) {
            inviter.invitedCount++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        return ok("注册成功，请登录", m);
    }

    private Reply login(Map<String, String> p) {
        Store.User u = st.userByPhone(param(p, "username"));
        String pw = p.get("password") == null ? "" : p.get("password");
        if (u == null) {
            return err("400", "账号不存在");
        }
        if (!pw.isEmpty()) {
            if (!pw.equals(u.password)) {
                return err("400", "密码错误");
            }
        } else if (!st.takeCode(u.phone, 2, param(p, "code"))) {
            return err("400", "短信验证码错误或已过期");
        }
        if (u.disabled) {
            return err("403", "账号已被封禁");
        }
        Reply r = ok("登录成功", userInfo(u));
        r.setCookie = "SID=" + st.newSession(u) + "; Path=/; Max-Age=" + Store.SESSION_MAX_AGE_S + "; HttpOnly";
        return r;
    }

    private Reply forgetPassword(Map<String, String> p) {
        String mobile = param(p, "mobile");
        String pw = p.get("new_password") == null ? "" : p.get("new_password");
        Store.User u = st.userByPhone(mobile);
        if (u == null) {
            return err("400", "该手机号未注册");
        }
        if (!pw.equals(p.get("retype_password"))) {
            return err("400", "两次输入的密码不一致");
        }
        if (!passwordOk(pw)) {
            return err("400", "密码长度为6-18位");
        }
        if (!st.takeCode(mobile, 4, param(p, "code"))) {
            return err("400", "短信验证码错误或已过期");
        }
        u.password = pw;
        return ok("密码已重置，请登录", new LinkedHashMap<>());
    }

    private Map<String, Object> userInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nick_name", u.nick);
        m.put("avatar", avatarOf(u));
        m.put("sex", u.sex);
        m.put("signature", u.signature);
        m.put("fans", u.fans);
        m.put("coins", String.valueOf(u.coins));
        m.put("invite_code", u.inviteCode);
        m.put("invited_count", String.valueOf(u.invitedCount));
        m.put("has_set_nickname", u.nickSet ? 1 : 0);
        m.put("is_anchor", u.anchor ? 1 : 0);
        m.put("is_check_in", st.checkedInToday(u));
        m.put("chat_token", u.chatToken);
        return m;
    }

    private Reply modifyInfo(Store.User me, Map<String, String> p) {
        String nick = param(p, "nickname");
        int sex = intParam(p, "sex", -1);
        if (nick.isEmpty()) {
            return err("400", "昵称不能为空");
        }
        if (nick.length() > 20) {
            return err("400", "昵称不能超过20个字");
        }
        if (sex != 0 && sex != 1) {
            return err("400", "性别错误");
        }
        if (!nick.equals(me.nick)) {
            if (me.nickSet) {
                return err("400", "昵称只能修改一次");
            }
            for (Store.User o : st.users.values()) {
                if (o != me && o.nick.equals(nick)) {
                    return err("400", "该昵称已被使用");
                }
            }
            me.nick = nick;
            me.nickSet = true;
        }
        me.sex = sex;
        me.signature = param(p, "signature");
        return ok("修改成功", userInfo(me));
    }

    private Reply uploadAvatar(Store.User me, Map<String, String> p) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(param(p, "avatar_source"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return err("400", "图片数据错误");
        }
        me.avatar = srv.baseUrl() + "avatar/" + st.storeUpload(me.id, bytes);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", me.avatar);
        return ok("头像上传成功", m);
    }

    // ---- follows, check-ins, address, prizes ----

    private Reply attention(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "id"));
        if (room == null) {
            return err("404", "主播不存在");
        }
        if (room.anchorId == me.id) {
            return err("400", "不能关注自己");
        }
        Store.User a = st.users.get(room.anchorId);
        boolean now;
        if (me.follows.remove(a.id)) {
            a.fans = Math.max(0, a.fans - 1);
            now = false;
        } else {
            me.follows.add(a.id);
            a.fans++;
            now = true;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fans", a.fans);
        m.put("is_attention", now);
        return ok(now ? "关注成功" : "已取消关注", m);
    }

    private Map<String, Object> anchorRow(Store.Room r) {
        Store.User a = st.users.get(r.anchorId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(a.id));
        m.put("nick_name", a.nick);
        m.put("avatar", avatarOf(a));
        m.put("fans", String.valueOf(a.fans));
        m.put("is_live", r.live);
        return m;
    }

    private Reply myAttention(Store.User me, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Integer id : me.follows) {
            rows.add(anchorRow(st.rooms.get(id)));
        }
        Collections.reverse(rows);
        return ok("", page(rows, Math.max(1, intParam(p, "page", 1)), PAGE_SIZE, "list"));
    }

    private Reply checkIn(Store.User me) {
        if (st.checkedInToday(me)) {
            return err("400", "今日已签到");
        }
        me.checkIns.add(LocalDate.now());
        int coins = st.seed.has("check_in_coins") ? st.seed.get("check_in_coins").getAsInt() : 10;
        me.coins += coins;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coins", String.valueOf(me.coins));
        m.put("add_coins", coins);
        return ok("签到成功，获得" + coins + "金币", m);
    }

    private Reply checkInData(Store.User me, Map<String, String> p) {
        String month = param(p, "month");
        String[] ym = month.split("-");
        int year;
        int mon;
        try {
            year = Integer.parseInt(ym[0]);
            mon = Integer.parseInt(ym[1]);
        } catch (RuntimeException e) {
            return err("400", "月份格式错误");
        }
        List<Integer> days = new ArrayList<>();
        for (LocalDate d : me.checkIns) {
            if (d.getYear() == year && d.getMonthValue() == mon) {
                days.add(d.getDayOfMonth());
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("month", month);
        m.put("days", days);
        m.put("is_check_in", st.checkedInToday(me));
        m.put("coins", String.valueOf(me.coins));
        return ok("", m);
    }

    private static final String[] ADDRESS_KEYS = {"client_name", "mobile", "province_code", "province_name", "city_code",
            "city_name", "district_code", "district_name", "address"};

    private Reply setAddress(Store.User me, Map<String, String> p) {
        if (param(p, "client_name").isEmpty()) {
            return err("400", "请填写收货人");
        }
        if (!param(p, "mobile").matches("\\d{11}")) {
            return err("400", "请填写正确的手机号");
        }
        if (param(p, "province_name").isEmpty() || param(p, "address").isEmpty()) {
            return err("400", "请填写完整的收货地址");
        }
        Map<String, String> a = new LinkedHashMap<>();
        for (String k : ADDRESS_KEYS) {
            a.put(k, param(p, k));
        }
        me.address = a;
        return ok("地址已保存", new LinkedHashMap<>());
    }

    private Reply prizeRecord(Store.User me, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Store.Prize z : me.prizes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", z.id);
            m.put("activity_name", z.activity);
            m.put("status", z.status);
            m.put("created_at", z.createdAt);
            m.put("goods_name", z.goods);
            m.put("goods_type", z.goodsType);
            rows.add(m);
        }
        return ok("", page(rows, Math.max(1, intParam(p, "page", 1)), PAGE_SIZE, "list_data"));
    }

    private Reply prizeStatus(Store.User me, Map<String, String> p) {
        String id = param(p, "id");
        for (Store.Prize z : me.prizes) {
            if (z.id.equals(id)) {
                Map<String, String> a = me.address;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", z.id);
                m.put("activity_name", z.activity);
                m.put("goods_name", z.goods);
                m.put("address", a == null ? "未填写收货地址" : a.get("client_name") + "，" + a.get("mobile") + "，"
                        + a.get("province_name") + a.get("city_name") + a.get("district_name") + a.get("address"));
                m.put("express_info", z.express);
                m.put("created_at", z.createdAt);
                m.put("status_text", z.statusText);
                return ok("", m);
            }
        }
        return err("404", "中奖记录不存在");
    }

    // ---- managed rooms and moderation ----

    private Reply managerRooms(Store.User me, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) {
            if (r.managers.contains(me.id)) {
                rows.add(anchorRow(r));
            }
        }
        return ok("", page(rows, Math.max(1, intParam(p, "page", 1)), PAGE_SIZE, "list"));
    }

    private Reply quitManager(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "anchor_id"));
        if (room == null || !room.managers.remove(me.id)) {
            return err("400", "你不是该直播间的房管");
        }
        srv.chat.broadcast(room.liveId(), system(6, me, "{{user}} 不再担任房管", null));
        return ok("已退出房管", new LinkedHashMap<>());
    }

    /** Who may act in the room: its anchor, its managers (unless anchorOnly) and super users. */
    private static boolean mayModerate(Store.User me, Store.Room room, boolean anchorOnly) {
        return me.superUser || me.id == room.anchorId || (!anchorOnly && room.managers.contains(me.id));
    }

    /** The error for acting on this target, or null when allowed. */
    private Reply badTarget(Store.User me, Store.Room room, Store.User target, boolean anchorOnly) {
        if (room == null) {
            return err("404", "直播间不存在");
        }
        if (!mayModerate(me, room, anchorOnly)) {
            return err("403", "没有权限");
        }
        if (target == null) {
            return err("404", "用户不存在");
        }
        if (target.id == me.id) {
            return err("400", "不能对自己操作");
        }
        if (target.id == room.anchorId || (target.superUser && !me.superUser)) {
            return err("403", "不能对主播或超管操作");
        }
        if (room.managers.contains(target.id) && !mayModerate(me, room, true)) {
            return err("403", "不能对其他房管操作");
        }
        return null;
    }

    private Store.User target(Map<String, String> p) {
        return st.users.get(intParam(p, "user_id", -1));
    }

    private Map<String, Object> system(int type, Store.User target, String content, String timeLabel) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", target.nick);
        if (timeLabel != null) {
            params.put("time", timeLabel);
        }
        return ChatServer.message(type, target.id, target.nick, content, params);
    }

    private Reply checkStatus(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "anchor_id"));
        Store.User t = target(p);
        if (room == null) {
            return err("404", "直播间不存在");
        }
        if (!mayModerate(me, room, false)) {
            return err("403", "没有权限");
        }
        if (t == null) {
            return err("404", "用户不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_manager", room.managers.contains(t.id));
        m.put("is_muted", room.isMuted(t.id));
        return ok("", m);
    }

    private Reply muted(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "anchor_id"));
        Store.User t = target(p);
        Reply bad = badTarget(me, room, t, false);
        if (bad != null) {
            return bad;
        }
        if (intParam(p, "action", 0) == 1) {
            int seconds = intParam(p, "time", 0);
            if (seconds <= 0) {
                return err("400", "请选择禁言时长");
            }
            String label = seconds + "秒";
            for (JsonElement e : st.arr("muted_list")) {
                if (String.valueOf(seconds).equals(Store.str(e.getAsJsonObject(), "time"))) {
                    label = Store.str(e.getAsJsonObject(), "name");
                }
            }
            room.mutedUntil.put(t.id, System.currentTimeMillis() + seconds * 1000L);
            srv.chat.broadcast(room.liveId(), system(5, t, "{{user}} 被禁言{{time}}", label));
            return ok("已禁言", new LinkedHashMap<>());
        }
        room.mutedUntil.remove(t.id);
        srv.chat.broadcast(room.liveId(), system(5, t, "{{user}} 被解除禁言", null));
        return ok("已解除禁言", new LinkedHashMap<>());
    }

    private Reply setManager(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "anchor_id"));
        Store.User t = target(p);
        Reply bad = badTarget(me, room, t, true);
        if (bad != null) {
            return bad;
        }
        if (intParam(p, "action", 0) == 1) {
            room.managers.add(t.id);
            srv.chat.broadcast(room.liveId(), system(6, t, "{{user}} 成为房管", null));
            return ok("已设为房管", new LinkedHashMap<>());
        }
        room.managers.remove(t.id);
        srv.chat.broadcast(room.liveId(), system(6, t, "{{user}} 被取消房管", null));
        return ok("已取消房管", new LinkedHashMap<>());
    }

    private Reply delMessage(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "room_id"));
        Store.User t = target(p);
        Reply bad = badTarget(me, room, t, true);
        if (bad != null) {
            return bad;
        }
        room.history.removeIf(m -> Integer.valueOf(t.id).equals(m.get("user_id"))
                && (Integer.valueOf(2).equals(m.get("msg_type")) || Integer.valueOf(4).equals(m.get("msg_type"))));
        srv.chat.broadcast(room.liveId(), system(10, t, "{{user}} 的发言已被清除", null));
        return ok("已清除该用户的发言", new LinkedHashMap<>());
    }

    private Reply blackUser(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "anchor_id"));
        Store.User t = target(p);
        Reply bad = badTarget(me, room, t, true);
        if (bad != null) {
            return bad;
        }
        room.blacklist.add(t.id);
        room.managers.remove(t.id);
        srv.chat.broadcast(room.liveId(), system(12, t, "{{user}} 被拉入黑名单", null));
        srv.chat.removeFromRoom(room.liveId(), t.id);
        return ok("已拉黑该用户", new LinkedHashMap<>());
    }

    private Reply forceLeave(Store.User me, Map<String, String> p) {
        Store.Room room = st.room(param(p, "anchor_id"));
        Store.User t = target(p);
        Reply bad = badTarget(me, room, t, false);
        if (bad != null) {
            return bad;
        }
        srv.chat.broadcast(room.liveId(), system(11, t, "{{user}} 被请出直播间", null));
        srv.chat.removeFromRoom(room.liveId(), t.id);
        return ok("已将该用户请出直播间", new LinkedHashMap<>());
    }

    private Reply disableUser(Store.User me, Map<String, String> p) {
        Store.User t = target(p);
        if (!me.superUser) {
            return err("403", "没有权限");
        }
        if (t == null) {
            return err("404", "用户不存在");
        }
        if (t.id == me.id || t.superUser) {
            return err("403", "不能封禁该用户");
        }
        t.disabled = true;
        st.endSessionsOf(t.id);
        for (String roomName : srv.chat.roomsOf(t.id)) {
            srv.chat.broadcast(roomName, system(12, t, "{{user}} 已被封禁", null));
            srv.chat.removeFromRoom(roomName, t.id);
        }
        return ok("已封禁该用户", new LinkedHashMap<>());
    }

    private Reply chatHistory(Map<String, String> p) {
        Store.Room room = st.room(param(p, "live_id"));
        if (room == null) {
            return err("404", "直播间不存在");
        }
        return ok("", new ArrayList<>(room.history));
    }
}
