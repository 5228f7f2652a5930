/*
 * Robolectric tests of the live room screen: its player header and tabs, following the anchor, the
 * anchor tab, fullscreen, the blacklist dialog and the server's refusals. Before each test the
 * session is reset and ApiConstants.baseUrl is pointed at the backend. Rooms open through the
 * "/app/live" route with an aid, as a tap does. Backend setup goes through a plain OkHttpClient
 * with cookies passed by hand, and the static setCookie holds the last Set-Cookie header. newUser
 * registers a fresh account by solving the captcha and reading the SMS code from the backend
 * helpers. logIn goes through the app's own Retrofit UserApi so that the app's cookie jar holds
 * the session.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.UserActivity;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.AnchorFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.ChatFragment;
import com.veltenia.player.bqlive.mvp.ui.widget.player.BQPlayer;
import com.veltenia.tv.player.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Issue 5: the live room (J5), following its anchor (J6) and the anchor tab (J10). */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * This client has no cookie jar; call adds a Cookie header only when given one.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Overwritten by every call, with null when the reply has no Set-Cookie header, so it must be
     * read right after the login it belongs to.
     */
    private static String setCookie;
    private final Device device = new Device();

    @Before
    public void loggedOut() {
        UserSession.getInstance().reset();
        // Points the app's API at the running backend before each test.
        ApiConstants.baseUrl = Device.backend().baseUrl();
    }

    /** Opens the room as a room tap does: the "/app/live" route with its "aid". */
    private LiveActivity open(String aid) {
        // The current count of activities is the mark: once it grows, the route has opened a
        // screen.
        int shown = device.activities.size();
        ARouter.getInstance().build("/app/live").withString("aid", aid).navigation();
        // Polls at most 100 times for 50 ms each, about 5 seconds, and then returns whatever is on
        // top.
        for (int i = 0; i < 100 && device.activities.size() == shown; i++) device.run(50);
        return (LiveActivity) device.top();
    }

    private static JsonObject call(String cookie, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder req = new Request.Builder().url(Device.backend().baseUrl() + path).post(body.build());
        if (cookie != null) req.header("Cookie", cookie);
        try (Response r = HTTP.newCall(req.build()).execute()) {
            // The header is read before the body, and every call overwrites the shared field.
            setCookie = r.header("Set-Cookie");
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        }
    }

    /** A new user signed up on the backend (captcha, SMS code, sign-up); password "123456". */
    private static String newUser() throws IOException {
        // "136" plus the last 8 digits of nanoTime, zero-padded: a nanoTime of 5000000042 leaves
        // 42, which gives "13600000042".
        String phone = "136" + String.format("%08d", System.nanoTime() % 100000000L);
        // The captcha token comes first, because send-code needs it together with the answer that
        // the backend helper gives for that token.
        String token = call(null, "site/captcha").getAsJsonObject("data").get("captcha_token").getAsString();
        call(null, "site/send-code", "mobile", phone, "type", "1", "captcha_token", token,
                "captcha_value", Device.backend().captchaText(token));
        // The SMS code comes from the backend's record for that phone.
        call(null, "site/sign-up", "mobile", phone, "password", "123456", "code", Device.backend().lastSmsCode(phone));
        return phone;
    }

    /** Logs the app in through its own API and cookie jar, then sets the session as the login screen does. */
    private static UserInfo logIn(String phone) {
        // blockingFirst waits for the first answer, so the call runs synchronously in the test
        // thread.
        LiveBaseBean<UserInfo> bean = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(UserApi.class).login(phone, "123456", "", 3, "").blockingFirst();
        // The session is set by hand after the request, because only the login screen would set it
        // otherwise.
        UserSession.getInstance().setLoggedIn(true);
        UserSession.getInstance().setUserInfo(bean.getData());
        return bean.getData();
    }

    private static View tab(LiveActivity live, String title) {
        View view = findText(live.findViewById(R.id.magic_indicator), title);
        while (!(view instanceof CommonPagerTitleView)) view = (View) view.getParent();
        return view;
    }

    private static TextView findText(View view, String text) {
        // An exact text match that ignores visibility, unlike the substring search of the chat
        // tests.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRoomOnThePlayerAndSwitchesTabs() {
        LiveActivity live = open("1001");
        // The video tip shows until the room's data has arrived.
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_video_tip).getVisibility());
        // 1500 ms gives the room's detail request time to answer and fill the player header.
        device.run(1500);

        BQPlayer player = live.findViewById(R.id.video_view);
        assertEquals("小鹿的音乐夜", player.getTitleTextView().getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.rl_video_tip).getVisibility());
        // The watch count and the anchor name are read from inside the player view.
        assertEquals("35210", text(player, R.id.tv_watch_person));
        assertEquals("小鹿", text(player, R.id.tv_anchor_name));
        assertEquals("+关注", ((Button) live.findViewById(R.id.btn_live_attention)).getText().toString());

        ChatFragment chat = live.findFragment(ChatFragment.class);
        AnchorFragment anchor = live.findFragment(AnchorFragment.class);
        // The chat tab shows first and the anchor tab is hidden.
        assertTrue(chat.isVisible());
        assertFalse(anchor.isVisible());
        tab(live, "主播").performClick();
        device.run(300);
        assertTrue(anchor.isVisible());
        assertFalse(chat.isVisible());
        tab(live, "聊天").performClick();
        device.run(300);
        assertTrue(chat.isVisible());
    }

    @Test
    public void anchorTabShowsTheProfileAndARecommendedRoomOpens() {
        LiveActivity live = open("1002");
        device.run(1500);
        tab(live, "主播").performClick();
        device.run(300);
        View page = live.findFragment(AnchorFragment.class).getView();
        assertEquals("阿杰", text(page, R.id.tv_avatar_name));
        assertEquals("上分就找我", text(page, R.id.tv_avatar_description));
        assertEquals("房间号：1002", text(page, R.id.tv_avatar_room_num));
        assertTrue(text(page, R.id.tv_followers_num).startsWith("关注："));

        RecyclerView rooms = page.findViewById(R.id.rv_avatar_recommend);
        // The recommended rooms are laid out two to a row.
        assertEquals(2, ((android.support.v7.widget.GridLayoutManager) rooms.getLayoutManager()).getSpanCount());
        // The list is measured and laid out by hand at 1080 by 2000, so it creates child views and
        // getChildAt(0) is not null.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 2000);
        View first = rooms.getChildAt(0);
        assertEquals("小鹿", text(first, R.id.tv_live_name));
        first.performClick();
        device.run(1500);
        LiveActivity next = (LiveActivity) device.top();
        // The recommended room opens as a new LiveActivity and the old one finishes.
        assertTrue(next != live && live.isFinishing());
        assertEquals("小鹿的音乐夜", ((BQPlayer) next.findViewById(R.id.video_view)).getTitleTextView().getText().toString());
    }

    @Test
    public void followOfALoggedInUserTurnsTheButtonAndCountsTheFan() throws IOException {
        // A brand-new user, so nobody is followed yet.
        logIn(newUser());
        LiveActivity live = open("1004");
        device.run(1500);
        String fans = text(live.findFragment(AnchorFragment.class).getView(), R.id.tv_followers_num);
        Button follow = live.findViewById(R.id.btn_live_attention);
        follow.performClick();
        device.run(1500);
        assertEquals("已关注", follow.getText().toString());
        assertFalse(follow.isEnabled());
        // The count is read from after the prefix: "关注：12" gives 12, and the label must then read
        // "关注：13".
        int before = Integer.parseInt(fans.substring("关注：".length()));
        assertEquals("关注：" + (before + 1), text(live.findFragment(AnchorFragment.class).getView(), R.id.tv_followers_num));
    }

    @Test
    public void followWhenLoggedOutAsksForTheLoginThenFollows() throws IOException {
        // The user exists but is not logged in, so the follow click must first ask for a login.
        String phone = newUser();
        LiveActivity live = open("1005");
        device.run(1500);
        live.findViewById(R.id.btn_live_attention).performClick();
        UserActivity login = device.runUntil(UserActivity.class, 5000);
        device.run(1000);
        ((TextView) login.findViewById(R.id.et_login_name)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        device.runUntil(LiveActivity.class, 5000);
        device.run(2000);
        // Logging in from the room closes the login screen and returns to the room.
        assertTrue(login.isFinishing());
        // LOGIN_TAG both follows and reloads the room, in parallel: the button shows whichever answer
        // came last, so the follow is read from the user's list of followed anchors.
        AttentionBean follows = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(UserApi.class).getMyAttention(1).blockingFirst().getData();
        // Only the one follow exists, because the user was made for this test.
        assertEquals(1, follows.getList().size());
        assertEquals("1005", follows.getList().get(0).getId());
    }

    @Test
    public void fullscreenTurnsToLandscapeAndBackClosesTheRoom() throws IOException {
        logIn(newUser());
        LiveActivity live = open("1003");
        device.run(1500);
        BQPlayer player = live.findViewById(R.id.video_view);
        player.getFullscreenButton().performClick();
        // Fullscreen only asks for landscape; rotate below delivers the matching change.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        rotate(live, "+land");
        BQPlayer full = (BQPlayer) player.getFullWindowPlayer();
        // In landscape the bottom section is hidden, and the full-window player shows its own chat
        // input and the anchor name.
        assertEquals(View.GONE, live.findViewById(R.id.layout_live_bottom).getVisibility());
        assertEquals(View.VISIBLE, full.getRlayoutChatInput().getVisibility());
        assertEquals("山野行者", text(full, R.id.tv_anchor_name));

        full.getBackButton().performClick();
        // Back in fullscreen asks for portrait instead of leaving the room.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        rotate(live, "+port");
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_live_bottom).getVisibility());
        // After leaving fullscreen the full-window player is gone and the room stays open.
        assertTrue(player.getFullWindowPlayer() == null && !live.isFinishing());
        player.setFullData("35300", "山野行者"); // as the room's details reloaded after a login do
        assertEquals("35300", text(player, R.id.tv_watch_person));

        // Back in portrait closes the room.
        player.getBackButton().performClick();
        device.run(300);
        assertTrue(live.isFinishing());
    }

    /** The device turns as the activity asked: its declared config change reaches it. */
    private static void rotate(LiveActivity live, String qualifier) {
        RuntimeEnvironment.setQualifiers(qualifier);
        // Passes a copy of the configuration after the qualifier change.
        live.onConfigurationChanged(new Configuration(live.getResources().getConfiguration()));
    }

    @Test
    public void aBlacklistedUserGetsTheDialogWhoseOkClosesTheRoom() throws IOException {
        UserInfo user = logIn(newUser());
        // Logging in as the anchor of room 1006 leaves that session's header in setCookie.
        call(null, "site/login", "username", "13800001006", "password", "123456");
        // split(";")[0] keeps only the cookie's name=value part of the header. The anchor
        // blacklists the new user's id.
        call(setCookie.split(";")[0], "live/black-user", "user_id", String.valueOf(user.getId()), "anchor_id", "1006");
        LiveActivity live = open("1006");
        device.run(1500);
        // The latest dialog is expected to be a SweetAlertDialog carrying the black_alter text.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(device.screen().contains(live.getString(R.string.black_alter)));
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming that dialog finishes the room.
        assertTrue(live.isFinishing());
    }

    @Test
    public void anEmptyAidShowsItsMessageAndLoadsNothing() {
        LiveActivity live = open("");
        device.run(1000);
        // The toast shows "aid = " followed by the empty value, and nothing loads, so the video
        // tip stays.
        assertEquals("aid = ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_video_tip).getVisibility());
    }

    @Test
    public void theServersRefusalsShowTheirMessage() {
        // An aid the server does not know gives the server's own message as a toast.
        open("9999");
        device.run(1000);
        assertEquals("直播间不存在", ShadowToast.getTextOfLatestToast());

        // Logs in as an existing account with the fixed password, not as a fresh user.
        logIn("13800001007"); // the anchor of room 1007
        LiveActivity own = open("1007");
        device.run(1500);
        Button follow = own.findViewById(R.id.btn_live_attention);
        follow.performClick();
        device.run(1000);
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());
        // After the refusal the button keeps its follow label.
        assertEquals("+关注", follow.getText().toString());
    }
}
