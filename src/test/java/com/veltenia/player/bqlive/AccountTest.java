/*
 * Drives the account screens through their real views on a Device. Each test launches the app,
 * opens the user host from the fourth bottom tab, types into and clicks views found on the host's
 * currently shown child fragment, then runs the looper long enough for the backend's replies to
 * arrive. The local backend supplies both the captcha text and the last SMS code it sent, so flows
 * that need them finish without a person. The session is reset after each test so a login never
 * carries over.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.UserActivity;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.ForgetPwdFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.LoginFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.RegisterFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.UserHostFragment;
import com.veltenia.tv.player.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportHelper;

/** J15-J17 on the user screens' host: log in (password, SMS code), register, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * An account the backend already knows: logging in with it succeeds, and registering it is
     * refused.
     */
    private static final String USER = "13700000001";
    private static final String PASSWORD = "123456";
    /**
     * Static so every freshPhone call in the JVM gets a new counter value, across test instances
     * too.
     */
    private static int phones;

    /**
     * Built per test instance; its constructor ends the previous test's activities and clears the
     * static app state.
     */
    private final Device device = new Device();

    @After
    public void logOut() {
        UserSession.getInstance().reset();
    }

    @Test
    public void logInWithPasswordClosesTheScreenAsThatUser() {
        UserActivity user = openFromMyTab(R.id.tv_login);
        type(R.id.et_login_name, USER);
        type(R.id.et_login_password, PASSWORD);
        // The 2000 ms lets the login request reach the backend and its reply close the screen.
        tap(R.id.btn_login, 2000);

        assertTrue(user.isFinishing());
        assertTrue(device.top() instanceof MainActivity);
        assertTrue(UserSession.getInstance().loggedIn);
        assertEquals("老观众", UserSession.getInstance().getUserInfo().getNick_name());
    }

    @Test
    public void loginChecksStopTheRequestAndARefusalShowsTheServersMessage() {
        UserActivity user = openFromMyTab(R.id.tv_login);
        // A wait of 0 still idles the looper once, because run loops at least one time; enough for
        // a local check that only shows a toast.
        tap(R.id.btn_login, 0);
        assertEquals(user.getString(R.string.phone_empty_prompt), ShadowToast.getTextOfLatestToast());
        type(R.id.et_login_name, USER);
        tap(R.id.btn_login, 0);
        assertEquals(user.getString(R.string.password_empty_prompt), ShadowToast.getTextOfLatestToast());
        // Five characters fail the length check before any request is sent.
        type(R.id.et_login_password, "12345");
        tap(R.id.btn_login, 1000);
        assertEquals(user.getString(R.string.password_length_error), ShadowToast.getTextOfLatestToast());

        // A correctly shaped but wrong password does reach the server, and the toast shows the
        // server's own refusal text.
        type(R.id.et_login_password, "654321");
        tap(R.id.btn_login, 2000);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(user.isFinishing());
        assertFalse(UserSession.getInstance().loggedIn);
    }

    @Test
    public void logInWithAnSmsCode() {
        UserActivity user = openFromMyTab(R.id.tv_login);
        // Switching to SMS login hides the password field and loads a captcha image, which the
        // following assertions check.
        tap(R.id.btn_change_type, 2000);
        assertEquals(user.getString(R.string.login_type_number), text(R.id.btn_change_type));
        assertFalse(view(R.id.et_login_password).isShown());
        assertNotNull(((ImageView) view(R.id.tv_captcha)).getDrawable());

        type(R.id.et_login_name, USER);
        // With the captcha field empty the code request is refused locally.
        tap(R.id.tv_getverifice, 0);
        assertEquals(user.getString(R.string.captcha_verifice_empty_prompt), ShadowToast.getTextOfLatestToast());
        type(R.id.et_login_captcha, captchaShown());
        tap(R.id.tv_getverifice, 2000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // A sent code starts the resend countdown, whose label starts with that prefix, and
        // disables the button meanwhile.
        assertTrue(text(R.id.tv_getverifice).startsWith("重新获取("));
        assertFalse(view(R.id.tv_getverifice).isEnabled());

        type(R.id.et_login_verifice_tel, Device.backend().lastSmsCode(USER));
        tap(R.id.btn_login, 2000);
        assertTrue(user.isFinishing());
        assertTrue(UserSession.getInstance().loggedIn);
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        openFromMyTab(R.id.tv_register);
        assertTrue(shown() instanceof RegisterFragment);
        // A fresh number, since registering USER or a number used earlier would be refused as
        // already registered.
        String phone = freshPhone();
        register(phone, "abc123");
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof LoginFragment);

        type(R.id.et_login_name, phone);
        type(R.id.et_login_password, "abc123");
        tap(R.id.btn_login, 2000);
        assertTrue(UserSession.getInstance().loggedIn);
    }

    @Test
    public void registerRefusesAKnownPhoneAndATapReloadsTheCaptcha() {
        UserActivity user = openFromMyTab(R.id.tv_register);
        // Ten digits fail the local phone format check.
        type(R.id.et_register_name, "1370000000");
        tap(R.id.tv_getverifice, 0);
        assertEquals(user.getString(R.string.phone_error_prompt), ShadowToast.getTextOfLatestToast());

        String first = captchaToken();
        // Tapping the image fetches a new captcha, so the fragment's captchaToken must change.
        tap(R.id.img_register_captcha, 2000);
        assertNotEquals(first, captchaToken());

        type(R.id.et_register_name, USER);
        type(R.id.et_register_captcha, captchaShown());
        tap(R.id.tv_getverifice, 2000);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // After the refusal the button keeps its plain label, so no countdown was started.
        assertEquals(user.getString(R.string.get_verifice), text(R.id.tv_getverifice));
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        UserActivity user = openFromMyTab(R.id.tv_register);
        String phone = freshPhone();
        register(phone, "abc123");
        // Registration lands on the login fragment, whose forget-password link opens the reset
        // form.
        tap(R.id.tv_forget_password, 2000);
        assertTrue(shown() instanceof ForgetPwdFragment);
        assertEquals(user.getString(R.string.forget_title), text(R.id.toolbar_title));

        type(R.id.et_phone, phone);
        type(R.id.et_forget_captcha, captchaShown());
        tap(R.id.tv_getverifice, 2000);
        assertTrue(text(R.id.tv_getverifice).startsWith("重新获取("));
        type(R.id.et_forget_verifice_tel, Device.backend().lastSmsCode(phone));
        type(R.id.et_forget_password, "xyz789");
        type(R.id.et_forget_password_again, "xyz789");
        tap(R.id.btn_forget, 2000);
        // A successful reset closes the user activity, so the login that follows starts again from
        // the main activity's login view.
        assertTrue(user.isFinishing());

        ((MainActivity) device.top()).findViewById(R.id.tv_login).performClick();
        device.runUntil(UserActivity.class, 3000);
        device.run(500);
        type(R.id.et_login_name, phone);
        type(R.id.et_login_password, "xyz789");
        tap(R.id.btn_login, 2000);
        assertTrue(UserSession.getInstance().loggedIn);
    }

    @Test
    public void resetChecksThePasswordsAndBackLeaves() {
        UserActivity user = openFromMyTab(R.id.tv_login);
        tap(R.id.tv_forget_password, 1000);
        type(R.id.et_phone, USER);
        // The SMS code is arbitrary here: the mismatched passwords are rejected before any
        // request.
        type(R.id.et_forget_verifice_tel, "123456");
        type(R.id.et_forget_password, "abc123");
        type(R.id.et_forget_password_again, "abc124");
        tap(R.id.btn_forget, 1000);
        assertEquals(user.getString(R.string.password_double_error), ShadowToast.getTextOfLatestToast());

        // Back on the reset form ends the whole user activity, not just the form.
        tap(R.id.toolbar_back, 500);
        assertTrue(user.isFinishing());
    }

    @Test
    public void loginAndRegisterLinkToEachOtherAndCancelCloses() {
        UserActivity user = openFromMyTab(R.id.tv_login);
        tap(R.id.ib_login_register, 1000);
        assertTrue(shown() instanceof RegisterFragment);
        tap(R.id.ib_register_login, 500);
        assertTrue(shown() instanceof LoginFragment);
        tap(R.id.ib_login_cancel, 500);
        assertTrue(user.isFinishing());
    }

    @Test
    public void theHostShowsTheFragmentEachTypeNames() {
        // Each type is opened through the "/app/user" route with a fragmentType extra, the way
        // other screens start the host.
        device.start();
        device.runUntil(MainActivity.class, 10000);
        String[] types = {"LoginFragment", "RegisterFragment", "PersonalFragment", "RechargeFragment",
                "AttentionFragment", "ManagerFragment", "SettingFragment", "CustomerSerFragment",
                "CalendarFragment", "AddressFragment", "PrizeRecordFragment"};
        for (String type : types) {
            ARouter.getInstance().build("/app/user").withString("fragmentType", type).navigation();
            UserActivity user = device.runUntil(UserActivity.class, 3000);
            assertEquals(type, shown().getClass().getSimpleName());
            // finish makes top() skip this activity, so the next runUntil waits for the newly
            // started one rather than returning this one.
            user.finish();
        }
    }

    // ---- helpers ----

    private UserActivity openFromMyTab(int button) {
        // Every call launches the app anew and waits up to 10 s for the main activity.
        device.start();
        MainActivity main = device.runUntil(MainActivity.class, 10000);
        // The click goes to the parent of the fourth tab's title view, the container that holds
        // the whole tab.
        CommonTabLayout bar = main.findViewById(R.id.bottom_bar);
        ((View) bar.getTitleView(3).getParent()).performClick();
        device.run(300);
        main.findViewById(button).performClick();
        UserActivity user = device.runUntil(UserActivity.class, 3000);
        // Gives the host time to show its first child fragment before the caller looks up views in
        // it.
        device.run(1000);
        return user;
    }

    /** Fills in the register screen and registers phone with password, reading the code off the server's log. */
    private void register(String phone, String password) {
        type(R.id.et_register_name, phone);
        type(R.id.et_register_captcha, captchaShown());
        tap(R.id.tv_getverifice, 2000);
        assertTrue(text(R.id.tv_getverifice).startsWith("重新获取("));
        type(R.id.et_register_password, password);
        type(R.id.et_register_verifice_tel, Device.backend().lastSmsCode(phone));
        tap(R.id.btn_register, 2000);
    }

    private static String freshPhone() {
        // Builds an 11-digit number from "1360", the current second modulo 1000 padded to three
        // digits, and the counter padded to four; at second 427 on the third call it is
        // 13604270003.
        return String.format("1360%03d%04d", (System.currentTimeMillis() / 1000) % 1000, ++phones);
    }

    /** The child the user screens' host shows on the top activity. */
    private Fragment shown() {
        // Throws a ClassCastException if anything other than a UserActivity is on top.
        UserHostFragment host = SupportHelper.findFragment(((UserActivity) device.top()).getSupportFragmentManager(), UserHostFragment.class);
        return (Fragment) SupportHelper.getActiveFragment(host.getChildFragmentManager());
    }

    private View view(int id) {
        // Looks only inside the shown fragment's view, so the ids used must belong to that
        // fragment's layout.
        return shown().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * setText changes the field the way typed text would, firing its text watchers, without any
     * key events.
     */
    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void tap(int id, long millis) {
        // performClick returns false when no click listener is set, so tapping a view that does
        // nothing fails here rather than later.
        assertTrue(view(id).performClick());
        device.run(millis);
    }

    private String captchaToken() {
        try {
            // getDeclaredField only finds a field declared on the fragment's own class, so each
            // captcha-using fragment must declare captchaToken itself.
            java.lang.reflect.Field token = shown().getClass().getDeclaredField("captchaToken");
            token.setAccessible(true);
            return (String) token.get(shown());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text a person reads off the captcha image now shown. */
    private String captchaShown() {
        // The backend maps the captcha token to the text the image shows.
        return Device.backend().captchaText(captchaToken());
    }
}
