/*
 * Robolectric tests that drive the app through its own screens to check the lists behind the My
 * tab. Each test starts the app to the main screen with Device. It then registers a fresh user
 * over the app's own UserApi (captcha, SMS code read back from the test backend, sign-up, login)
 * and copies the login into UserSession. State is seeded over the API (follows, room managers,
 * check-ins, address) before the test navigates by visible text. started() drains started intents
 * so a test can see where a tap leads without following it; call it once before the tap to discard
 * older starts. start() comes before newUser() because the started app's config gives the server's
 * address.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.api.RoomApi;
import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.UserActivity;
import com.veltenia.tv.player.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Issue 10: the lists behind the My tab (follows, managed rooms, check-ins, address, prizes, recharge, service). */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    /**
     * Seed for the phone numbers newUser() hands out: the current time modulo one million, so
     * separate runs are unlikely to register a phone twice. For example 1700000123456 % 1000000 =
     * 123456.
     */
    private static int nextPhone = (int) (System.currentTimeMillis() % 1000000);

    /**
     * A new Device per test; started() also scans its activity list.
     */
    private final Device device = new Device();

    /**
     * Taken from the app component, so these requests share the app's HTTP client and cookie jar.
     * A login made here therefore authenticates both the later API calls and the app's own
     * requests.
     */
    private static UserApi api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(UserApi.class);
    }

    /** Logs in through the app's own API (its cookie jar) and session, as the login screen does. */
    private static UserInfo login(String phone) {
        // Password "123456" is the one newUser() signs up with.
        LiveBaseBean<UserInfo> bean = api().login(phone, "123456", "", 3, "test").blockingFirst();
        // Fails with the server's message when the code isn't "200", before the session is
        // touched.
        assertEquals(bean.getMessage(), "200", bean.getCode());
        // Sets the session the way the login screen does, so screens opened afterwards show this
        // user.
        UserSession.getInstance().setLoggedIn(true);
        UserSession.getInstance().setUserInfo(bean.getData());
        return bean.getData();
    }

    /** Registers a fresh user (no follows, no address, two prizes) and logs in with it. */
    private static UserInfo newUser() {
        // Takes the next seed value and zero-pads it to eight digits, so 123456 gives
        // "13600123456".
        String phone = "136" + String.format("%08d", nextPhone++);
        // sendCode needs a captcha token together with its answer, which the test backend reports
        // through captchaText.
        CaptchaBean captcha = api().getCaptcha().blockingFirst().getData();
        api().sendCode(phone, 1, captcha.getCaptcha_token(),
                Device.backend().captchaText(captcha.getCaptcha_token())).blockingFirst();
        // The SMS code comes from the backend's record of the last code sent to this phone.
        api().signUp(phone, "123456", Device.backend().lastSmsCode(phone), "", 3, "test").blockingFirst();
        // Kept so a test that logs in as other users can log back in as this one.
        lastPhone = phone;
        return login(phone);
    }

    /**
     * Phone of the user newUser() registered most recently; only newUser() sets it.
     */
    private static String lastPhone;

    /** The app from its start up to the main screen (the config gives the server's address). */
    private MainActivity start() {
        // Waits up to 10000 ms for the main screen, then runs one more second so its first loads
        // settle.
        device.start();
        MainActivity main = device.runUntil(MainActivity.class, 10000);
        device.run(1000);
        return main;
    }

    /** Taps the bottom tab {@code tab} of the main screen. */
    private void tab(int tab) {
        // Index 0 to 3 picks home, category, dynamic or communicate. These tests use 1 for the
        // follows list and 3 for the My tab. The tab is tapped by its label text, not by id.
        Activity main = device.top();
        tap(main.getString(new int[]{R.string.main_home, R.string.main_category, R.string.main_dynamic,
                R.string.main_communicate}[tab]));
        device.run(1500);
    }

    /** My tab, then the menu entry {@code title}: the /app/user screen it opens. */
    private UserActivity myMenu(int title) {
        // Waits up to 5000 ms for the /app/user screen, then 1500 ms so its list can load before
        // the test reads it.
        tab(3);
        tap(device.top().getString(title));
        UserActivity user = device.runUntil(UserActivity.class, 5000);
        device.run(1500);
        return user;
    }

    /** Taps the shown text as a person would, then lets the app run a moment. */
    private void tap(String text) {
        press(text);
        device.run(300);
    }

    /** Taps the shown text as a person would: the nearest clickable view holding it. */
    private void press(String text) {
        // Searches only the top activity's window. The assertion message dumps the screen to show
        // what was visible instead.
        View view = find(device.top().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("'" + text + "' not shown: " + device.screen());
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first in child order, returning the first match. Subtrees that aren't shown are
     * skipped, so text on hidden pages never matches. contentEquals compares characters, so styled
     * text matches too.
     */
    private static View find(View view, String text) {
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

    /** The toolbar's back arrow closes the screen. */
    private void back(Activity user) {
        // Asserts that the screen finishes, not only that the click happened.
        user.findViewById(R.id.toolbar_back).performClick();
        device.run(500);
        assertTrue(user.isFinishing());
    }

    /**
     * Sets the text directly on the top activity's field; no key events are sent.
     */
    private void type(int id, String text) {
        ((EditText) device.top().findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) device.top().findViewById(id)).getText().toString();
    }

    /** The next started activity, left for the test to look at (not followed). */
    private Intent started() {
        // Checks the application's shadow first, then each activity Device has seen, and returns
        // the first intent found. Each call consumes what it returns.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; next == null && i < device.activities.size(); i++) {
            next = shadowOf(device.activities.get(i)).getNextStartedActivity();
        }
        return next;
    }

    // ---- J11 followed anchors ----

    @Test
    public void followTabListsTheFollowedAnchorsAndARowOpensTheRoom() {
        // Two follows are made over the API before the tab is opened, so the list has to load them
        // from the server.
        start();
        newUser();
        api().followLive("1002").blockingFirst();
        api().followLive("1001").blockingFirst();
        tab(1);
        String screen = device.screen();
        // Each row must show the anchor's name next to the fan-count label.
        assertTrue(screen, screen.contains("[小鹿] [粉丝数："));
        assertTrue(screen, screen.contains("[阿杰] [粉丝数："));

        // Discards earlier starts so the next call returns only what the press started.
        started();
        press("小鹿");
        Intent room = started();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        // The room is opened with the followed id 1001 as the "aid" extra.
        assertEquals("1001", room.getStringExtra("aid"));
    }

    @Test
    public void followTabLoggedOutShowsOnlyTheLoginButton() {
        // The empty-data text must not appear while logged out; only the login button is offered.
        start(); // a fresh process: logged out
        tab(1);
        assertFalse(device.screen().contains("暂无数据"));
        press("去登录");
        Intent login = started();
        assertEquals(UserActivity.class.getName(), login.getComponent().getClassName());
        // The button opens the /app/user screen with its login page.
        assertEquals("LoginFragment", login.getStringExtra("fragmentType"));
    }

    @Test
    public void myFollowsUnfollowsOnlyAfterTheConfirm() {
        start();
        newUser();
        api().followLive("1002").blockingFirst();
        api().followLive("1001").blockingFirst();
        UserActivity user = myMenu(R.string.mine_attention);
        assertTrue(device.screen(), device.screen().contains("[我的关注]"));

        // The dialog is taken from ShadowDialog because it belongs to the dialog's window, not the
        // activity's.
        tap("已关注"); // first row: 小鹿
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(device.screen(), device.screen().contains("是否取消对该主播的关注？"));
        confirm.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // Time for any request the cancel might start, so the row check that follows is
        // meaningful.
        device.run(1000);
        assertTrue(device.screen().contains("[小鹿]"));

        tap("已关注");
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        device.run(1500);
        // After confirming, the row leaves the screen while the other follow stays.
        assertFalse(device.screen(), device.screen().contains("[小鹿]"));
        assertTrue(device.screen().contains("[阿杰]"));
        // The server now lists one of the two follows on page 1.
        assertEquals(1, api().getMyAttention(1).blockingFirst().getData().getList().size());

        back(user);
    }

    @Test
    public void noFollowsShowsTheEmptyViewUntilAFollowComes() {
        start();
        newUser();
        tab(1);
        // A new user has no follows, so the empty view shows.
        assertTrue(device.screen(), device.screen().contains("暂无数据"));

        api().followLive("1001").blockingFirst();
        // Switching away and back reloads the list, which now holds the follow made after the
        // first load.
        tab(0);
        tab(1);
        assertTrue(device.screen(), device.screen().contains("[小鹿]"));
        assertFalse(device.screen(), device.screen().contains("暂无数据"));
    }

    // ---- J19 managed rooms ----

    @Test
    public void managedRoomsOpenTheRoomAndQuitRemovesTheRow() {
        start();
        // The new user's id, which the anchors name as a manager.
        int me = newUser().getId();
        RoomApi rooms = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(RoomApi.class);
        String myPhone = lastPhone; // the anchors of rooms 1003 and 1006 make me a manager
        // login() replaces the session and cookie, so each setManager call runs as that room's
        // anchor.
        login("13800001003");
        rooms.setManager(me, 1003, 1).blockingFirst();
        login("13800001006");
        rooms.setManager(me, 1006, 1).blockingFirst();
        // Returns to the new user before the list is opened.
        login(myPhone);

        UserActivity user = myMenu(R.string.mine_manager);
        String screen = device.screen();
        assertTrue(screen, screen.contains("[我管理的直播间]"));
        assertTrue(screen, screen.contains("[山野行者]") && screen.contains("[墨墨]"));

        started();
        press("墨墨");
        // Pressing a row opens that room with its id as "aid".
        assertEquals("1006", started().getStringExtra("aid"));

        tap("取消房管"); // first row: 山野行者
        device.run(1500);
        // Quitting removes the row at once, and the server then lists one managed room.
        assertFalse(device.screen(), device.screen().contains("[山野行者]"));
        assertEquals(1, api().getManagerRooms(1).blockingFirst().getData().getList().size());

        back(user);
    }

    // ---- J20 check-in calendar ----

    @Test
    public void calendarShowsTheMonthItsCheckInsAndPages() {
        start();
        newUser();
        // Checking in today gives the current month's calendar one signed day.
        api().checkIn().blockingFirst();
        UserActivity user = myMenu(R.string.mine_signin);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        // The header is year, a dash, then the month as a number without padding. Calendar.MONTH 2
        // gives "-3".
        assertEquals(year + "-" + month, text(R.id.tv_current_date));
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Today's cell shows the day number with the signed mark on the next line.
        assertTrue(device.screen(), device.screen().contains("[" + today + "\n签]"));

        user.findViewById(R.id.ib_previous).performClick();
        device.run(1000);
        // Going back from January wraps to December of the year before.
        assertEquals(month == 1 ? (year - 1) + "-12" : year + "-" + (month - 1), text(R.id.tv_current_date));
        // The new user has no check-ins in the previous month, so no signed mark shows.
        assertFalse(device.screen().contains("签]"));
        user.findViewById(R.id.ib_next).performClick();
        device.run(300);
        user.findViewById(R.id.ib_next).performClick();
        device.run(1000);
        // Two steps forward from the previous month land one month after the current one; December
        // wraps to "-1" of the next year.
        assertEquals(month == 12 ? (year + 1) + "-1" : year + "-" + (month + 1), text(R.id.tv_current_date));

        back(user);
    }

    // ---- J21 address ----

    @Test
    public void addressIsAddedWithTheAreaPickerThenEditedAgain() {
        start();
        newUser();
        UserActivity user = myMenu(R.string.mine_address);
        tap("添加收货地址");
        device.run(1000);
        // The add button opens the edit form.
        assertTrue(device.screen(), device.screen().contains("[编辑收货地址]"));
        type(R.id.et_recipient, "李四");
        type(R.id.et_number, "13612345678");
        type(R.id.et_area_details, "人民路8号");
        pickArea();
        // The area text joins province, city and district with two spaces.
        assertEquals("北京市  北京市  东城区", text(R.id.tv_area));
        pickArea(); // a second tap opens the picker again
        tap("保存");
        device.run(1500);
        String screen = device.screen();
        // The list row appends the street details to the area with the same two-space separator.
        assertTrue(screen, screen.contains("[李四] [13612345678] [北京市  北京市  东城区  人民路8号]"));
        // The server stores the district code of the picker's default choice.
        assertEquals("110101", api().getAddress().blockingFirst().getData().getDistrict_code());

        // Editing reopens the form filled with the saved values.
        user.findViewById(R.id.img_edit_address).performClick();
        device.run(1000);
        assertEquals("李四", text(R.id.et_recipient));
        assertEquals("北京市  北京市  东城区", text(R.id.tv_area));
    }

    /**
     * Submits the picker without scrolling, so its initial selection is taken. The dialog is
     * checked for showing and for its title before the submit.
     */
    private void pickArea() {
        device.top().findViewById(R.id.tv_area).performClick();
        device.run(1000);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue("no picker", picker.isShowing());
        assertTrue(device.screen(), device.screen().contains("城市选择"));
        picker.findViewById(R.id.btnSubmit).performClick();
        device.run(300);
    }

    @Test
    public void addressSaveChecksEachFieldBeforeSending() {
        start();
        newUser();
        myMenu(R.string.mine_address);
        tap("添加收货地址");
        device.run(1000);
        Activity user = device.top();
        // Prompts in the order the save button checks the fields: recipient, number, street
        // details, area.
        String[] prompts = {user.getString(R.string.recipient_empty_prompt), user.getString(R.string.number_empty_prompt),
                user.getString(R.string.area_details_empty_prompt), user.getString(R.string.area_empty_prompt)};
        int[] fields = {R.id.et_recipient, R.id.et_number, R.id.et_area_details};
        // Each pass presses save, expects the prompt for the first empty field, then fills that
        // field. The number gets a full phone number and the others get "x". On the fourth pass no
        // field is filled, since the area only comes from the picker, so the area prompt ends the
        // loop.
        for (int i = 0; i < prompts.length; i++) {
            user.findViewById(R.id.btn_edit_save).performClick();
            device.run(300);
            assertEquals(prompts[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) type(fields[i], i == 1 ? "13612345678" : "x");
        }
        device.run(1000);
        // No address reached the server, so every refusal happened before sending.
        assertNull(api().getAddress().blockingFirst().getData());
    }

    // ---- J22 prizes ----

    @Test
    public void prizeRecordsOpenTheDetails() {
        start();
        newUser();
        // An address is saved first so the prize details have one to show.
        api().setAddress("王五", "13612345679", "310000", "上海市", "310100", "上海市", "310104", "徐汇区", "漕溪路1号")
                .blockingFirst();
        UserActivity user = myMenu(R.string.mine_prize);
        String screen = device.screen();
        // A new user starts with two prizes, each row showing the activity and the goods.
        assertTrue(screen, screen.contains("[新人福利] [定制T恤]") && screen.contains("[周末狂欢夜] [100金币]"));
        // Both prizes fit on one page, so the footer reports no more.
        assertTrue(screen, screen.contains("没有更多了"));

        tap("定制T恤");
        device.run(1500);
        assertEquals("新人福利", text(R.id.tv_activity_name));
        assertEquals("定制T恤", text(R.id.tv_goods_name));
        // The details join name, phone and address with line breaks and run the area parts
        // together without spaces.
        assertEquals("王五\n13612345679\n上海市上海市徐汇区漕溪路1号", text(R.id.tv_details_address));
        assertEquals("暂无物流信息", text(R.id.tv_details_delivery));
        assertEquals("待发货", text(R.id.tv_details_status));
        assertFalse(text(R.id.tv_details_time).isEmpty());

        back(user);
    }

    @Test
    public void prizeDetailsWithoutAnAddressSayThatNoneIsGiven() {
        start();
        newUser();
        UserActivity user = myMenu(R.string.mine_prize);
        tap("定制T恤");
        device.run(1500);
        // With no saved address, the details show the placeholder text instead.
        assertEquals("未填写收货地址", text(R.id.tv_details_address));
        back(user);
    }

    // ---- J23 recharge ----

    @Test
    public void rechargeOpensItsRecords() {
        start();
        newUser();
        // The recharge page is reached by its route directly.
        ARouter.getInstance().build("/app/user").withString("fragmentType", "RechargeFragment").navigation();
        UserActivity user = device.runUntil(UserActivity.class, 5000);
        device.run(1000);
        assertTrue(device.screen(), device.screen().contains("[充值] [充值记录]"));
        tap("充值记录");
        device.run(500);
        // The records page must be the last thing on screen, after the back button and its title.
        assertTrue(device.screen(), device.screen().endsWith("[返回] [充值记录]"));
        back(user);
    }

    // ---- J24 customer service ----

    @Test
    public void customerServiceOpensTheLinkAndCopiesTheQQ() {
        // No newUser(): this entry opens in any login state.
        start(); // logged out: the entry opens in any login state
        UserActivity user = myMenu(R.string.mine_customer);
        assertTrue(device.screen(), device.screen().contains("[在线客服]") && device.screen().contains("[QQ客服] [800012345]"));

        // Discards older starts before the link is pressed.
        started();
        press("在线客服");
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is the backend's base URL plus the service page path.
        assertEquals(Device.backend().baseUrl() + "web/service.html", view.getDataString());

        // Tapping the QQ row copies its number and confirms with a toast.
        tap("QQ客服");
        ClipboardManager clipboard = (ClipboardManager) user.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // After this, starting an activity no app can handle throws instead of being recorded. The
        // second press therefore shows the app's failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens links
        press("在线客服");
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());
        back(user);
    }
}
