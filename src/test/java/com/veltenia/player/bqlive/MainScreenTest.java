/*
 * Robolectric tests of the main screen against the running backend: bottom tabs, the home pager's
 * recommend and category pages, search with its history, the loading dialog, double-back exit, and
 * what shows when loading fails or a server has no rooms. home starts the app and waits until the
 * recommend page lists rooms. Screens are checked through texts, which flattens shown TextViews
 * into " [text]" strings, and waitFor polls the device until a condition holds. Started activities
 * are taken off the application's queue with next instead of being run. Account setup uses plain
 * HttpURLConnection posts with hand-built form strings. The two tests with a failing or empty
 * server point the static ApiConstants.baseUrl elsewhere and restore it in finally.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.SearchActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.WebActivity;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainActionFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainHomeFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.nav.NavHomeFragment;
import com.veltenia.tv.player.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

import stub.server.BackendServer;

/** B3, B4, J1-J4, J26: the main screen, its bottom tabs, the home pages, search and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void loggedOut() {
        // Each test starts logged out, so only the stored cookie can log the first test in.
        UserSession.getInstance().reset();
    }

    @Test
    public void mainStartShowsTabsAndHomeStoresCategoriesAndRestoresLogin() throws Exception {
        String[] user = freshUser();
        // The session cookie is stored where the app keeps its cookies before the app starts, so
        // the app must restore the login from it. user[1] is the raw Set-Cookie header.
        RuntimeEnvironment.getApplication().getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).edit()
                .putString("http://127.0.0.1/|SID", user[1]).commit();
        Device device = new Device();
        MainActivity main = home(device);

        String screen = texts(main.getWindow().getDecorView());
        // All four bottom tab labels must be shown, each as its own bracketed text.
        for (int tab : new int[]{R.string.main_home, R.string.main_category, R.string.main_dynamic, R.string.main_communicate}) {
            assertTrue(screen, screen.contains("[" + main.getString(tab) + "]"));
        }
        // The category titles must show in this order, with the recommend title first.
        assertTrue(screen, screen.contains("[推荐] [娱乐] [游戏] [户外] [才艺]"));
        // The categories are also kept in the "config" preferences under TAB_DATA.
        String tabs = main.getSharedPreferences("config", Context.MODE_PRIVATE).getString("TAB_DATA", "");
        assertTrue(tabs, tabs.contains("娱乐"));
        waitFor(device, () -> UserSession.getInstance().loggedIn, 5000);
        // The ids are compared as strings, because sign-up returns the id as text.
        assertEquals(user[0], String.valueOf(UserSession.getInstance().getUserInfo().getId()));
    }

    @Test
    public void bottomTabShowsThatSection() {
        Device device = new Device();
        MainActivity main = home(device);
        NavHomeFragment nav = main.findFragment(NavHomeFragment.class);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        View actionTab = withText(bar, main.getString(R.string.main_dynamic));
        ((View) actionTab.getParent()).performClick();
        device.run(300);
        assertFalse(nav.findFragment(MainActionFragment.class).isHidden());
        assertTrue(nav.findFragment(MainHomeFragment.class).isHidden());
        // Leaving the home section also hides the category indicator.
        assertFalse(main.findViewById(R.id.magic_indicator).isShown());
    }

    @Test
    public void twoLoadingsOnOneScreenShareTheDialogThatOneDismissCloses() {
        MainActivity main = home(new Device());
        // The second show must not add a second showing dialog, so a single dismiss leaves none
        // showing.
        LoadingDialogHelper.showLoading(main);
        LoadingDialogHelper.showLoading(main);
        LoadingDialogHelper.dismissLoading();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void recommendPageShowsBannersAndSectionsAndOpensRoomWebAndSearch() {
        Device device = new Device();
        MainActivity main = home(device);
        View page = page(main, 0);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(texts(list), texts(list).contains("[热门] [直播中] [35210] [小鹿] [小鹿的音乐夜]"));
        list.scrollToPosition(6); // banner, "热门" and its 4 rooms, then "推荐"
        device.run(300);
        assertTrue(texts(list), texts(list).contains("[推荐]"));
        list.scrollToPosition(0);
        device.run(300);

        // a banner with a link opens the web page
        ViewPager banner = (ViewPager) ((ViewGroup) list.findViewById(R.id.home_xbanner)).getChildAt(0);
        assertTrue(banner.isShown());
        banner.getChildAt(0).performClick();
        // next takes the start request off the queue without running the activity, so the home
        // screen stays on top for the next tap.
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Device.backend().baseUrl() + "web/newcomer.html", web.getStringExtra("webviewUrl"));
        assertEquals("新人福利", web.getStringExtra("webviewTitle"));

        // a room opens the live room of its anchor
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent live = next();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("1001", live.getStringExtra("aid"));

        page.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void categoryTitleShowsItsRoomsLoadsMoreToTheLastPageAndOpensRoom() {
        Device device = new Device();
        MainActivity main = home(device);
        // Tapping a category title moves the pager to that page.
        withText(main.findViewById(R.id.magic_indicator), "娱乐").performClick();
        device.run(300);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = page(main, 1).findViewById(R.id.recyclerView);
        waitFor(device, () -> texts(list).contains("[小鹿的音乐夜]"), 5000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Each poll scrolls to the last item again, so load-more keeps firing until the last
        // page's room appears.
        waitFor(device, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains("[周末看球]");
        }, 8000);
        // After the last page the footer shows the load_more_end text.
        assertTrue(texts(list), texts(list).contains("[" + main.getString(R.string.load_more_end) + "]"));
        // One item is the footer, which leaves 5 rooms.
        assertEquals(5, list.getAdapter().getItemCount() - 1);

        list.scrollToPosition(0);
        device.run(300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent live = next();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("1001", live.getStringExtra("aid"));
    }

    @Test
    public void searchShowsRoomsKeepsHistoryNewestFirstAndClearsIt() {
        Device device = new Device();
        home(device);
        page(device.top(), 0).findViewById(R.id.tv_search).performClick();
        SearchActivity search = device.runUntil(SearchActivity.class, 5000);
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.mRecyclerView_result);

        search(device, field, "糖糖");
        waitFor(device, () -> texts(results).contains("[糖糖唱歌]"), 5000);
        // A second search replaces the first one's results instead of adding to them.
        search(device, field, "小鹿");
        waitFor(device, () -> texts(results).contains("[小鹿的音乐夜]") && !texts(results).contains("[糖糖唱歌]"), 5000);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1001", next().getStringExtra("aid"));

        // An empty field shows the history tags again.
        field.setText("");
        device.run(200);
        View tags = search.findViewById(R.id.color_flow_layout);
        // History is newest first: the later keyword comes before the earlier one.
        assertEquals("[小鹿] [糖糖]", texts(tags).trim());
        ((View) withText(tags, "糖糖").getParent()).performClick();
        waitFor(device, () -> texts(results).contains("[糖糖唱歌]"), 5000);
        assertEquals("糖糖", field.getText().toString());

        field.setText("");
        search.findViewById(R.id.tv_clear_history).performClick();
        device.run(200);
        // Clearing the history leaves no shown text in the tags view.
        assertEquals("", texts(tags));

        search.findViewById(R.id.btn_search_cancel).performClick();
        device.run(100); // lets ButterKnife's click debounce end, for the tests after this one
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchWithoutKeywordAsksForOneAndNoResultShowsTheEmptyViewUntilRowsCome() {
        Device device = new Device();
        home(device);
        page(device.top(), 0).findViewById(R.id.tv_search).performClick();
        SearchActivity search = device.runUntil(SearchActivity.class, 5000);
        EditText field = search.findViewById(R.id.et_search);

        // A keyword of spaces counts as empty and gives the search_content_empty toast.
        search(device, field, "  ");
        assertEquals(search.getString(R.string.search_content_empty), ShadowToast.getTextOfLatestToast());

        search(device, field, "没有这个主播");
        View empty = search.findViewById(R.id.multipleStatusView);
        // A keyword with no rooms shows the empty view's text.
        waitFor(device, () -> texts(empty).contains("[暂无数据]"), 5000);

        search(device, field, "糖");
        waitFor(device, () -> texts(search.findViewById(R.id.mRecyclerView_result)).contains("[糖糖唱歌]"), 5000);
        // Once rows arrive, the empty view's text is no longer shown.
        assertFalse(texts(empty).contains("[暂无数据]"));
    }

    @Test
    public void backAtTheRootAsksToPressAgainThenExits() {
        Device device = new Device();
        MainActivity main = home(device);
        // The first back only warns with a toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        device.run(100);
        // 100 ms later the activity is still open.
        assertFalse(main.isFinishing());
        // A second back soon after the first finishes the main screen.
        main.onBackPressed();
        device.run(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedCategoriesShowTheErrorAndRetryLoadsThem() throws Exception {
        int port;
        // Port 0 yields a free port, and the socket is closed at once, so nothing is listening
        // there.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String baseUrl = ApiConstants.baseUrl;
        ApiConstants.baseUrl = "http://127.0.0.1:" + port + "/"; // nothing answers there yet
        BackendServer late = null;
        try {
            Device device = new Device();
            // Built directly with Robolectric instead of device.start, so the main screen asks the
            // empty port first.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View status = main.findViewById(R.id.homeStatusView);
            // Up to 15 seconds for the failed request to show the error text.
            waitFor(device, () -> texts(status).contains("[加载失败]"), 15000);

            // A backend is started on that same port, so the retry reaches it.
            late = BackendServer.start(port, 0);
            withText(status, "重新加载").performClick();
            waitFor(device, () -> main.findViewById(R.id.magic_indicator) != null
                    && texts(main.findViewById(R.id.magic_indicator)).contains("[娱乐]"), 10000);
            assertFalse(texts(status).contains("[加载失败]"));
        } finally {
            // baseUrl is static, so it is restored even when the test fails.
            ApiConstants.baseUrl = baseUrl;
            if (late != null) late.stop();
        }
    }

    @Test
    public void aServerWithoutRoomsShowsTheEmptyViewOnHomeAndCategoryPages() throws Exception {
        File seed = File.createTempFile("seed", ".json");
        // The seed has one category and no rooms.
        Files.write(seed.toPath(), "{\"categories\":[{\"id\":\"1\",\"title\":\"娱乐\"}]}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server choose its own port; its baseUrl() is what the app is pointed at.
        BackendServer empty = BackendServer.start(0, 0, seed.getPath());
        String baseUrl = ApiConstants.baseUrl;
        ApiConstants.baseUrl = empty.baseUrl();
        try {
            Device device = new Device();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(device, () -> main.findViewById(R.id.viewpager) != null, 5000);
            // Page 0 is the recommend page and page 1 is the seeded category; both must show the
            // empty view.
            for (int i = 0; i < 2; i++) {
                View status = page(main, i).findViewById(R.id.multipleStatusView);
                waitFor(device, () -> texts(status).contains("[暂无数据]"), 10000);
            }
        } finally {
            ApiConstants.baseUrl = baseUrl;
            empty.stop();
        }
    }

    // ---- helpers ----

    /** Starts the app and waits for the main screen with the recommended rooms shown. */
    private static MainActivity home(Device device) {
        device.start();
        // The first start may take up to 15 seconds to reach the main screen.
        MainActivity main = device.runUntil(MainActivity.class, 15000);
        // Waits until the pager exists and the recommend page shows the rooms.
        waitFor(device, () -> main.findViewById(R.id.viewpager) != null
                && texts(page(main, 0).findViewById(R.id.recyclerView)).contains("[小鹿]"), 10000);
        return main;
    }

    /** The root view of the home pager's page i. */
    private static View page(Activity main, int i) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Returns the view of the fragment that getItem(i) gives.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static void search(Device device, EditText field, String keyword) {
        field.setText(keyword);
        // Acts like the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.run(200);
    }

    /** The next activity the app asked to start (the route opened), taken off without starting it. */
    private static Intent next() {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start request.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return intent;
    }

    private static void waitFor(Device device, BooleanSupplier shown, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!shown.getAsBoolean()) {
            // The failure message includes the whole screen at the moment of the timeout.
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown in time; screen: " + device.screen());
            device.run(100);
        }
    }

    private static View withText(View root, String text) {
        // An exact text match that ignores visibility, returning the first match depth-first.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a person sees inside root, each as [text]. */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view ends the walk for its whole subtree, so pages and tabs that are off screen
        // add nothing.
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Registers a new user on the backend and logs in: {user id, session cookie}. */
    private static String[] freshUser() throws Exception {
        // nextInt(89999999) gives 0 to 89999998, so the suffix always has 8 digits: 10000000 to
        // 99999998.
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        // The captcha request is posted with an empty form.
        JsonObject captcha = call("site/captcha", "").getAsJsonObject("data");
        String token = captcha.get("captcha_token").getAsString();
        // Form values are joined by hand without encoding.
        call("site/send-code", "type=1&mobile=" + phone + "&captcha_token=" + token
                + "&captcha_value=" + Device.backend().captchaText(token));
        JsonObject signUp = call("site/sign-up", "mobile=" + phone + "&password=123456&code=" + Device.backend().lastSmsCode(phone));
        String id = signUp.getAsJsonObject("data").get("id").getAsString();
        // Login uses post directly, so the Set-Cookie header can be read from the connection.
        HttpURLConnection login = post("site/login", "username=" + phone + "&password=123456");
        String cookie = login.getHeaderField("Set-Cookie");
        // Closing the input stream reads the response and ends the request.
        login.getInputStream().close();
        // Returns {user id, raw session cookie header}.
        return new String[]{id, cookie};
    }

    private static JsonObject call(String path, String form) throws Exception {
        HttpURLConnection c = post(path, form);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies 4096 bytes at a time until read returns -1 at the end of the body.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            // The body is decoded as UTF-8, which keeps the Chinese texts readable.
            return new JsonParser().parse(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static HttpURLConnection post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Device.backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        // setDoOutput is needed before writing a request body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form is written here; the response is read later by the caller.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }
}
