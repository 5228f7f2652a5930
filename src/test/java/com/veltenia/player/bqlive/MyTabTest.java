/*
 * Robolectric tests for the My tab, the profile and avatar screen and the settings, driven through
 * visible text. openMyTab starts the app, can register and log in a fresh user over UserApi behind
 * the UI, then taps the My tab. After setting the session, logIn posts a ListHolder on the default
 * EventBus under "LOGIN_TAG". assertRoute checks that the top activity is UserActivity with an
 * expected fragmentType extra, then finishes it so the next tap lands on the main screen again.
 * The static tap stops climbing at the window's root.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.UserActivity;
import com.veltenia.tv.player.app.R;
import com.jess.arms.utils.ArmsUtils;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stub.server.BackendServer;

/** J14 My tab, J18 profile and avatar, J25 settings. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Mixed into each phone so two registrations in one nanosecond window still differ.
     */
    private static int phones;
    private final Device device = new Device();

    @Before
    public void loggedOut() {
        // UserSession is a singleton, so without this a login would carry over between tests.
        UserSession.getInstance().reset();
    }

    @Test
    public void loggedOutMyTabOffersLoginAndRegisterAndMenusOpenLogin() {
        // Logged out, profile opens login, while customer service opens its own page.
        Activity main = openMyTab(true, false);
        tap(main, main.getString(R.string.login));
        assertRoute("LoginFragment");
        tap(main, "注册");
        assertRoute("RegisterFragment");
        tap(main, "个人资料");
        assertRoute("LoginFragment");
        tap(main, "客服中心");
        assertRoute("CustomerSerFragment");
    }

    @Test
    public void loggedInMyTabShowsTheUserChecksInThenOpensTheCalendar() {
        // A logged-in My tab shows the nick, the ID and the invite code.
        Activity main = openMyTab(false, false);
        UserInfo user = UserSession.getInstance().getUserInfo();
        String screen = device.screen();
        assertTrue(screen, screen.contains("[" + user.getNick_name() + "]") && screen.contains("[ID:" + user.getId() + "]"));
        assertTrue(screen, screen.contains("[" + user.getInvite_code() + "]"));
        ImageView sign = main.findViewById(R.id.img_sign);
        // Not checked in yet, so the sign image is the go drawable.
        assertEquals(R.drawable.sign_in_go, shadowOf(sign.getDrawable()).getCreatedFromResId());

        // The first tap checks in: the image turns finished and the server agrees.
        sign.performClick();
        device.run(1000);
        assertEquals(R.drawable.sign_in_finish, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertTrue(api().getUserInfo().blockingFirst().getData().isIs_check_in());
        // Once checked in, the same image opens the calendar instead.
        sign.performClick();
        assertRoute("CalendarFragment");
        tap(main, "设置");
        assertRoute("SettingFragment");
    }

    @Test
    public void alreadyCheckedInShowsDoneAndAStaleCheckInShowsTheRefusal() {
        // checkedInBefore makes logIn check in and log in again, so the session already says
        // checked in.
        Activity main = openMyTab(false, true);
        ImageView sign = main.findViewById(R.id.img_sign);
        assertEquals(R.drawable.sign_in_finish, shadowOf(sign.getDrawable()).getCreatedFromResId());
        sign.performClick();
        assertRoute("CalendarFragment");

        UserSession.getInstance().getUserInfo().setIs_check_in(false); // checked in elsewhere since
        // With the local flag cleared, the tap tries to check in again. The server refuses, the
        // toast shows and the flag stays false.
        sign.performClick();
        device.run(1000);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().getUserInfo().isIs_check_in());
    }

    @Test
    public void personalSavesNickGenderAndSignatureThenLocksTheNick() {
        Activity main = openMyTab(false, false);
        UserInfo user = UserSession.getInstance().getUserInfo();
        tap(main, "个人资料");
        Activity personal = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        EditText nick = personal.findViewById(R.id.et_nick);
        assertEquals(user.getNick_name(), nick.getText().toString());
        assertTrue(nick.isEnabled());
        // Including the user id keeps the new nick unique across runs.
        String newNick = "昵称" + user.getId();
        nick.setText(newNick);
        ((EditText) personal.findViewById(R.id.et_user_signature)).setText("今天也来看直播");

        personal.findViewById(R.id.tv_select_sex).performClick();
        device.run(300);
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheelview);
        // A 60 px upward drag moves the wheel by one item.
        drag(wheel, 60); // up by one item: 女 -> 男
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sex_ok).performClick();
        device.run(200);
        assertEquals("男", ((TextView) personal.findViewById(R.id.tv_select_sex)).getText().toString());

        tap(personal, personal.getString(R.string.save));
        device.run(1000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(personal.isFinishing());
        UserInfo saved = UserSession.getInstance().getUserInfo();
        // The chosen gender is saved as 1, along with the nick and signature.
        assertEquals(newNick + "|1|今天也来看直播", saved.getNick_name() + "|" + saved.getSex() + "|" + saved.getSignature());

        tap(main, "个人资料");
        Activity again = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        // After one change the nick field is locked.
        assertFalse(again.findViewById(R.id.et_nick).isEnabled());
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_select_sex)).getText().toString());
        ((EditText) again.findViewById(R.id.et_user_signature)).setText("只改签名"); // the gender stays
        tap(again, again.getString(R.string.save));
        device.run(1000);
        assertEquals("1|只改签名", UserSession.getInstance().getUserInfo().getSex() + "|" + UserSession.getInstance().getUserInfo().getSignature());
    }

    @Test
    public void aTakenNickIsRefusedAndTheScreenStays() {
        Activity main = openMyTab(false, false);
        String nick = UserSession.getInstance().getUserInfo().getNick_name();
        tap(main, "个人资料");
        Activity personal = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        ((EditText) personal.findViewById(R.id.et_nick)).setText("老观众");
        tap(personal, personal.getString(R.string.save));
        device.run(1000);
        assertEquals("该昵称已被使用", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the screen open and the session's nick unchanged.
        assertFalse(personal.isFinishing());
        assertEquals(nick, UserSession.getInstance().getUserInfo().getNick_name());
    }

    @Test
    public void avatarDialogCancelsOrUploadsTheAlbumPicture() {
        // Permissions are granted up front so the dialog's choices go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity main = openMyTab(false, false);
        tap(main, "个人资料");
        Activity personal = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        personal.findViewById(R.id.rlayout_head).performClick();
        device.run(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_canel_bsd).performClick();
        device.run(200);
        // Cancelling closes the dialog without starting a picker.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, startedPick(personal));
        personal.findViewById(R.id.rlayout_head).performClick();
        device.run(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoalbum_bsd).performClick();
        Intent pick = startedPick(personal);
        // The album choice asks for any image type.
        assertEquals("image/*", pick.getType());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        // Makes the picked content URI readable, so the app can upload its bytes.
        shadowOf(personal.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg));
        // Delivers the gallery's answer to the activity that asked.
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        device.run(1500);
        String avatar = api().getUserInfo().blockingFirst().getData().getAvatar();
        // The server now gives the user an uploaded avatar path.
        assertTrue(avatar, avatar.contains("/avatar/"));
    }

    @Test
    public void settingsShowTheVersionSayUpToDateAndOpenAbout() {
        Activity main = openMyTab(false, false);
        tap(main, "设置");
        Activity settings = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        // The settings screen shows the app's version label.
        assertTrue(device.screen(), device.screen().contains("[V 1.0.0]"));
        tap(settings, "检查更新");
        device.run(1000);
        // The backend reports the same version, so no update is offered.
        assertEquals("已是最新版本，无需更新！", ShadowToast.getTextOfLatestToast());

        tap(settings, "关于我们");
        device.run(300);
        assertTrue(device.screen(), device.screen().contains("[版本号]"));
        settings.findViewById(R.id.toolbar_back).performClick();
        device.run(300);
        // Back from About returns to the settings list.
        assertFalse(device.screen(), device.screen().contains("[版本号]"));
    }

    @Test
    public void anotherVersionOffersTheUpdate() {
        Activity main = openMyTab(false, false);
        tap(main, "设置");
        Activity settings = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        String version = Device.backend().config().get("android_version").getAsString();
        // Device.backend() is reached statically, so the changed version is restored in finally.
        // Later tests then see the original value even if the tap fails.
        Device.backend().config().addProperty("android_version", "9.9.9");
        try {
            tap(settings, "检查更新");
            device.run(1000);
        } finally {
            Device.backend().config().addProperty("android_version", version);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The update dialog shows the description the config gives.
        assertTrue(device.screen(), device.screen().contains(Device.backend().config().get("android_desc").getAsString()));
    }

    @Test
    public void feedbackOpensAndLogOutAsksThenEndsTheSession() {
        Activity main = openMyTab(false, false);
        tap(main, "设置");
        Activity settings = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        tap(settings, "意见反馈");
        device.run(300);
        assertTrue(device.screen(), device.screen().contains("[提交]"));
        settings.findViewById(R.id.toolbar_back).performClick();
        device.run(300);
        // Back from feedback returns to settings.
        assertFalse(device.screen(), device.screen().contains("[提交]"));

        tap(main, "设置");
        settings = device.runUntil(UserActivity.class, 3000);
        device.run(300);
        tap(settings, "退出登录");
        device.run(200);
        assertTrue(device.screen(), device.screen().contains("是否退出当前登录的用户？"));
        // Confirming is what ends the session; the prompt alone does not.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        device.run(1000);
        assertEquals("成功退出登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.getInstance().loggedIn);
        // The server now answers 401, so the cookie session ended too.
        assertEquals("401", api().getUserInfo().blockingFirst().getCode());
        // Switching tabs away and back shows the logged-out My tab with its login button.
        tap(main, main.getString(R.string.main_home));
        tap(main, main.getString(R.string.main_communicate));
        device.run(300);
        assertTrue(device.screen(), device.screen().contains("[" + main.getString(R.string.login) + "]"));
    }

    // ---- helpers ----

    /** Starts the app, logs a fresh user in unless {@code loggedOut}, and taps the My tab. */
    private Activity openMyTab(boolean loggedOut, boolean checkedInBefore) {
        device.start();
        MainActivity main = device.runUntil(MainActivity.class, 10000);
        device.run(500);
        // The login happens after the main screen is up, so the My tab must pick it up without a
        // restart.
        if (!loggedOut) logIn(checkedInBefore);
        tap(main, main.getString(R.string.main_communicate));
        device.run(300);
        return main;
    }

    /** A fresh user registered and logged in through the app's own API and cookie jar, the session set as the login screen sets it. */
    private UserInfo logIn(boolean checkedInBefore) {
        BackendServer server = Device.backend();
        // "1390" plus seven digits from microseconds plus a counter modulo 10^7. For example
        // 123456789012 % 10000000 = 6789012 gives "13906789012".
        String phone = "1390" + String.format("%07d", (System.nanoTime() / 1000 + phones++) % 10000000);
        UserApi api = api();
        String token = api.getCaptcha().blockingFirst().getData().getCaptcha_token();
        api.sendCode(phone, 1, token, server.captchaText(token)).blockingFirst();
        api.signUp(phone, "123456", server.lastSmsCode(phone), "", 3, "test").blockingFirst();
        LiveBaseBean<UserInfo> bean = api.login(phone, "123456", "", 3, "test").blockingFirst();
        // Logging in again after the check-in returns a UserInfo that already says checked in.
        if (checkedInBefore) {
            api.checkIn().blockingFirst();
            bean = api.login(phone, "123456", "", 3, "test").blockingFirst();
        }
        assertEquals(bean.getMessage(), "200", bean.getCode());
        UserSession.getInstance().setLoggedIn(true);
        UserSession.getInstance().setUserInfo(bean.getData());
        // Posted after the session is set, under the tag the test expects the app to listen on.
        EventBus.getDefault().post(new ListHolder(), "LOGIN_TAG");
        return bean.getData();
    }

    private static UserApi api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(UserApi.class);
    }

    /** The picture picker the screen asked for (gallery or camera), if any. */
    private static Intent startedPick(Activity activity) {
        // Drains every start-for-result and keeps the last one without a component, meaning an
        // implicit request such as gallery or camera. Returns null when none was made.
        Intent pick = null;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent() == null) pick = started.intent;
        }
        return pick;
    }

    private static void drag(View view, float up) {
        // One down at y 200 and one up 100 ms later, `up` pixels higher, with no move events
        // between. For example up 60 releases at y 140.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 - up, 0));
    }

    private void assertRoute(String fragmentType) {
        // Runs 300 ms and uses the activity on top afterwards.
        Activity top = device.run(300);
        assertTrue(String.valueOf(top), top instanceof UserActivity);
        assertEquals(fragmentType, top.getIntent().getStringExtra("fragmentType"));
        // Finishing it returns to the main screen for the next tap.
        top.finish();
        device.run(100);
    }

    /** Taps the shown text, as a finger would: the nearest clickable view holding it takes the click. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no [" + text + "] shown");
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first, first shown TextView whose text equals `text`; hidden subtrees are skipped.
     */
    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
