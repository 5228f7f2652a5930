/*
 * Robolectric tests that drive the live room's chat tab against a running backend and its chat
 * socket. Each test logs in through the app's own HTTP client, or stays logged out, and then opens
 * room 1001 from the home screen with openRoom. Other viewers are separate socket.io clients made
 * by other(), which join the same room and post a line. Assertions read the visible texts of the
 * chat list, the danmaku view and the latest dialog, flattened into " [text]" strings, and every
 * wait goes through await. The UserSession singleton is reset before each test, and the app's chat
 * socket and every extra socket are closed after it.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.chat.socket.SocketChatManager;
import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.UserActivity;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.ChatFragment;
import com.veltenia.tv.player.app.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** B6, J7, J8: the chat tab of a room opened from the home screen, on the stand-in's chat socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    /**
     * The app under test: helpers start it, wait on it with run and runUntil, and print its
     * screen() when a wait times out.
     */
    private final Device device = new Device();
    /**
     * Sockets opened by other(); leave() disconnects them so no extra viewer stays joined for the
     * next test.
     */
    private final List<Socket> others = new ArrayList<>();

    @Before
    public void loggedOut() {
        // Every test starts logged out. loggedOutSendOpensTheLogin depends on this, and so does
        // openRoom's choice of whether to wait for a welcome row.
        UserSession.getInstance().reset();
    }

    @After
    public void leave() {
        // The manager is reached through getInstance, so its connection is not tied to this test's
        // activity; closing it here stops the next test from starting with it still joined.
        SocketChatManager.getInstance().disconnect(); // as leaving the room does
        // Closing these sockets is what makes the backend post leave rows, which the first test
        // waits for.
        for (Socket s : others) s.disconnect();
    }

    @Test
    public void historyShowsThenSentMessagesComeBackAsRowsAndDanmakuFromBothInputs() throws Exception {
        // The nanoTime suffix makes the text unique, so history left by earlier runs cannot match
        // it.
        String old = "hist-" + System.nanoTime();
        Socket other = other("13800001002", "123456", old);
        // Waits so the other viewer's message comes before this user's join.
        Thread.sleep(500);

        login("13800001003", "123456");
        LiveActivity live = openRoom("小鹿");
        ChatFragment chat = chat(live);
        assertTrue(chatText(chat).contains("欢迎 山野行者 进入直播间"));
        // History rows flatten as "[nick:] [text]", because the nick and the message are separate
        // TextViews. The chat text is passed as the failure message.
        assertTrue(chatText(chat), chatText(chat).contains("[阿杰:] [" + old + "]"));
        other.disconnect();
        await(() -> chatText(chat).contains("阿杰 离开直播间"));

        String first = "hi-" + System.nanoTime();
        send(chat.getView(), first);
        // A sent message clears the input at once, before the server answers.
        assertEquals("", ((TextView) chat.getView().findViewById(R.id.et_danmu)).getText().toString());
        await(() -> chatText(chat).contains("[山野行者:] [" + first + "]"));
        await(() -> danmaku(live).contains(first));

        View danmakuSwitch = live.findViewById(R.id.img_danmu_switch);
        // With danmaku switched off, the next message still reaches the chat list but must not
        // reach the danmaku view.
        danmakuSwitch.performClick(); // off
        String second = "quiet-" + System.nanoTime();
        send(chat.getView(), second);
        await(() -> chatText(chat).contains("[山野行者:] [" + second + "]"));
        assertFalse(danmaku(live).contains(second));
        // Switched back on so that the landscape step can expect danmaku again.
        danmakuSwitch.performClick(); // on again

        live.findViewById(R.id.fullscreen).performClick(); // and the device turns to landscape
        // Setting the qualifier only changes the resources; the call below delivers the change the
        // way an activity that handles its own config changes receives it.
        RuntimeEnvironment.setQualifiers("+land");
        live.onConfigurationChanged(live.getResources().getConfiguration());
        // The full-window player is found by its fixed id and has its own input row and danmaku
        // view, separate from the portrait ones.
        View player = live.findViewById(com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.FULLSCREEN_ID);
        assertEquals(View.VISIBLE, player.findViewById(R.id.rlayout_chat_input).getVisibility());
        String third = "land-" + System.nanoTime();
        // send works on any root that holds et_danmu and tv_send, here the fullscreen player.
        send(player, third);
        await(() -> ((TextView) player.findViewById(R.id.danmaku_view)).getText().toString().contains(third));
    }

    @Test
    public void emptyTextAndTheServersRefusalShowToastsAndBeingRemovedClosesTheRoom() throws Exception {
        login("13800001004", "123456");
        LiveActivity live = openRoom("小鹿");
        View chat = chat(live).getView();
        // Input made only of spaces counts as empty and gives the toast without anything being
        // sent.
        send(chat, "   ");
        assertEquals("发送消息不能为空！", ShadowToast.getTextOfLatestToast());

        // A second session for a manager account, kept apart from the app's own cookie jar.
        OkHttpClient manager = session("13700000001");
        // Mutes user 1004 in room 1001 for time 600 with action 1; the next send must come back
        // refused with the muted toast.
        post(manager, "live/muted", "user_id", "1004", "anchor_id", "1001", "time", "600", "action", "1");
        try {
            send(chat, "still here?");
            await(() -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs in finally so a failed wait does not leave the user muted for the other tests.
            post(manager, "live/muted", "user_id", "1004", "anchor_id", "1001", "time", "0", "action", "0");
        }

        // Removing the user from the room must finish the LiveActivity.
        post(manager, "live/force-leave-room", "user_id", "1004", "anchor_id", "1001");
        await(live::isFinishing);
    }

    @Test
    public void loggedOutSendOpensTheLogin() {
        // Opened while logged out, so the send button shows the login label instead of the send
        // label.
        LiveActivity live = openRoom("小鹿");
        TextView send = chat(live).getView().findViewById(R.id.tv_send);
        assertEquals("登录", send.getText().toString());

        send.performClick();
        // Clicking it must open UserActivity with the fragmentType extra naming the login
        // fragment.
        UserActivity user = device.runUntil(UserActivity.class, 5000);
        assertEquals("LoginFragment", user.getIntent().getStringExtra("fragmentType"));
    }

    @Test
    public void superUserClearsAUsersMessagesFromTheFullManagerDialog() throws Exception {
        String spam = "spam-" + System.nanoTime();
        login("13900000000", "admin888");
        LiveActivity live = openRoom("小鹿");
        ChatFragment chat = chat(live);
        // This spam is posted after the super user is already in the room, so it arrives as a live
        // row.
        other("13800001006", "123456", spam);
        await(() -> chatText(chat).contains(spam));

        // Tapping a message row opens the manager sheet for the user who wrote it.
        tapRow(chat.getView().findViewById(R.id.recyclerview), spam);
        await(() -> dialogText().contains("清除该用户消息"));
        // The text starts with a space because each text is added as " [text]". The first entry is
        // the target's nick, followed by the actions shown to a super user.
        assertTrue(dialogText(), dialogText().startsWith(" [墨墨] [禁言] [踢出房间] [设为管理员] [清除该用户消息]"));
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rv_chat_manager);
        // texts() skips views that are not shown, so the rows below the sheet's fold appear only
        // after the scroll.
        items.scrollToPosition(6); // the sheet shows five rows; the user scrolls to the rest
        // run(0) lets the scroll settle before the texts are read.
        device.run(0);
        assertTrue(dialogText(), dialogText().endsWith(" [拉黑] [封禁用户] [取消]"));
        // Scrolled back to the top, because tapRow can only find rows that are shown.
        items.scrollToPosition(0);
        device.run(0);

        tapRow(items, "清除该用户消息");
        await(() -> chatText(chat).contains("墨墨 的发言已被清除"));
        // Clearing must remove the spam row and add a notice row in its place.
        assertFalse(chatText(chat).contains(spam));
    }

    @Test
    public void managerSeesOnlyMuteAndRemoveAndMutesForAChosenTime() throws Exception {
        String text = "talk-" + System.nanoTime();
        login("13700000001", "123456");
        LiveActivity live = openRoom("小鹿");
        ChatFragment chat = chat(live);
        other("13800001007", "123456", text);
        await(() -> chatText(chat).contains(text));

        tapRow(chat.getView().findViewById(R.id.recyclerview), text);
        await(() -> dialogText().contains("踢出房间"));
        // Exact equality shows that a manager gets only the nick, mute, remove and cancel entries.
        assertEquals(" [舞者Lily] [禁言] [踢出房间] [取消]", dialogText());

        // Choosing mute opens a second list of durations, so the latest dialog is looked up again
        // instead of reusing the earlier RecyclerView.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_chat_manager), "禁言");
        await(() -> dialogText().contains("1小时"));
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_chat_manager), "10分钟");
        try {
            await(() -> chatText(chat).contains("舞者Lily 被禁言10分钟"));
        } finally {
            // Unmutes user 1007 whatever happens, through a fresh manager session.
            post(session("13700000001"), "live/muted", "user_id", "1007", "anchor_id", "1001", "time", "0", "action", "0");
        }
    }

    @Test
    public void anchorGetsAllButDisableAndSeesTheServersRefusal() throws Exception {
        String boss = "boss-" + System.nanoTime();
        login("13800001001", "123456");
        LiveActivity live = openRoom("小鹿");
        ChatFragment chat = chat(live);
        // The other viewer here is the super user, whom an anchor may not act on.
        other("13900000000", "admin888", boss);
        await(() -> chatText(chat).contains(boss));

        tapRow(chat.getView().findViewById(R.id.recyclerview), boss);
        await(() -> dialogText().contains("清除该用户消息"));
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rv_chat_manager);
        // Scrolling to position 5 shows the sheet's end. The anchor's list ends with clear,
        // blacklist and cancel and has no disable entry.
        items.scrollToPosition(5);
        device.run(0);
        assertTrue(dialogText(), dialogText().endsWith(" [清除该用户消息] [拉黑] [取消]"));
        items.scrollToPosition(0);
        device.run(0);

        tapRow(items, "踢出房间");
        // The menu offers removal, but the server refuses it and the app shows its message as a
        // toast.
        await(() -> "不能对主播或超管操作".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    /** Logs in through the app's own OkHttp client, so its cookie jar holds the session the app starts with. */
    private static void login(String phone, String password) throws Exception {
        // post fails the test unless the reply's code is "200", so a failed login stops the test
        // here.
        post(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient(),
                "site/login", "username", phone, "password", password);
    }

    /** Another person's logged-in HTTP session. */
    private static OkHttpClient session(String phone) throws Exception {
        // Cookies are kept per host, and every response replaces that host's whole list instead of
        // merging with it.
        Map<String, List<Cookie>> jar = new HashMap<>();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                jar.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // A host with no cookies gets an empty list, so the first request goes out without
                // a Cookie header.
                return jar.getOrDefault(url.host(), new ArrayList<>());
            }
        }).build();
        // The password is fixed, so session only works for accounts whose password is "123456".
        post(client, "site/login", "username", phone, "password", "123456");
        return client;
    }

    private static JsonObject post(OkHttpClient client, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form is read as name/value pairs: ("time", "600", "action", "1") gives two fields. An
        // odd count runs past the end of the array.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // try-with-resources closes the response after its body has been read.
        try (Response r = client.newCall(new Request.Builder().url(Device.backend().baseUrl() + path).post(body.build()).build()).execute()) {
            JsonObject reply = new JsonParser().parse(r.body().string()).getAsJsonObject();
            // The whole reply is the failure message, so a refusal shows the server's own text.
            assertEquals(reply.toString(), "200", reply.get("code").getAsString());
            return reply;
        }
    }

    /** Another viewer's device in room 1001: a socket.io client that joins and says {@code text}. */
    private Socket other(String phone, String password, String text) throws Exception {
        // A cookie-less client is enough here, because only the reply's data (nick_name, id,
        // chat_token) is used afterwards.
        JsonObject me = post(new OkHttpClient(), "site/login", "username", phone, "password", password).getAsJsonObject("data");
        // The socket port comes from the backend.socket.port system property and defaults to
        // 18932.
        Socket s = IO.socket("http://127.0.0.1:" + Integer.getInteger("backend.socket.port", 18932));
        CountDownLatch joined = new CountDownLatch(1);
        // Once connected, the client joins room 1001 with the nick and id from its login reply.
        s.on("connectok", a -> {
            try {
                s.emit("joinroom", new JSONObject().put("roomName", "1001").put("nickName", me.get("nick_name").getAsString())
                        .put("userId", me.get("id").getAsInt()));
            } catch (Exception e) {
                // JSONObject.put throws a checked exception, which the listener cannot pass on, so
                // it is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
        // The first chatmessage event the client receives is taken as proof that it has joined.
        s.on("chatmessage", a -> joined.countDown());
        // The handlers are registered before connect, so the connectok event cannot be missed.
        s.connect();
        others.add(s);
        // Gives up after 5 seconds without a chatmessage.
        assertTrue(joined.await(5, TimeUnit.SECONDS));
        // A message is sent with the chat_token from the login reply, not with a cookie.
        s.emit("send_msg", new JSONObject().put("token", me.get("chat_token").getAsString()).put("content", text).put("roomName", "1001"));
        return s;
    }

    /** Starts the app, taps the anchor's row on the home screen and waits for the room's chat socket. */
    private LiveActivity openRoom(String anchorNick) {
        device.start();
        // The first start may take up to 15 seconds to reach the main screen.
        MainActivity main = device.runUntil(MainActivity.class, 15000);
        await(() -> find(main.getWindow().getDecorView(), anchorNick) != null);
        View row = find(main.getWindow().getDecorView(), anchorNick);
        while (!row.performClick()) row = (View) row.getParent();
        // Opening a room must put a LiveActivity on top within 5 seconds.
        LiveActivity live = device.runUntil(LiveActivity.class, 5000);
        // a logged-in viewer sees its own welcome once the socket joined; a visitor's list shows nothing
        await(() -> chat(live) != null && chat(live).getView() != null
                && (!UserSession.getInstance().loggedIn || chatText(chat(live)).contains("进入直播间")));
        return live;
    }

    private void send(View input, String text) {
        ((TextView) input.findViewById(R.id.et_danmu)).setText(text);
        input.findViewById(R.id.tv_send).performClick();
        // run(0) lets the click's immediate effects, such as a toast or a cleared field, show
        // before the caller checks them.
        device.run(0);
    }

    /** Taps the row of a list showing {@code text}. */
    private void tapRow(RecyclerView list, String text) {
        // find returns the innermost shown TextView whose text contains the given text.
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        v.performClick();
        device.run(0);
    }

    private static ChatFragment chat(LiveActivity live) {
        // Returns the first ChatFragment attached to the activity, or null before any is attached.
        // openRoom's wait allows for that null.
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) return (ChatFragment) f;
        }
        return null;
    }

    private static String chatText(ChatFragment chat) {
        StringBuilder out = new StringBuilder();
        // Flattens the shown texts of the chat list in screen order, such as " [nick:] [hi-1]".
        texts(chat.getView().findViewById(R.id.recyclerview), out);
        return out.toString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        // With no dialog, or a dismissed one, the result is empty, so waits on dialogText keep
        // polling.
        if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static String danmaku(LiveActivity live) {
        return ((TextView) live.findViewById(R.id.danmaku_view)).getText().toString();
    }

    private void await(BooleanSupplier done) {
        // Every wait has the same 8-second limit. Each failed check runs the device for another
        // 100 ms.
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            // The failure message includes everything on the device's screen at that moment.
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown: " + device.screen());
            device.run(100);
        }
    }

    private static View find(View v, String text) {
        // Depth-first, shown views only, matching by substring, so "spam-1" also finds "[nick:]
        // spam-12".
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void texts(View v, StringBuilder out) {
        // Empty texts are left out. Hidden parents make their children report not shown, so hidden
        // subtrees add nothing even though they are still walked.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
