/*
 * Opens the activities tab of the running app and checks its list, pull-to-refresh, the web page a
 * row opens and that page's JS bridge. Rows are reached through the RecyclerView's view holders,
 * and the WebView is observed through Robolectric's shadow, with page callbacks invoked by hand
 * because no page really loads.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.UserActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.WebActivity;
import com.veltenia.player.bqlive.web.bridge.JsBridge;
import com.veltenia.tv.player.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12, J13, B7: the activities tab, the web page a row opens and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ActionWebTest {
    private final Device device = new Device();

    /** Starts the app and taps the bottom bar's third tab ("活动"); returns the activities list. */
    private RecyclerView openActionsTab() {
        device.start();
        MainActivity main = device.runUntil(MainActivity.class, 10000);
        device.run(1000);
        // The bottom bar's first child holds the tab views, so child 2 is the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        device.run(1500);
        return main.findViewById(R.id.rv_action);
    }

    /** Taps the row at {@code position} of the list. */
    private void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // visible positions can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        device.run(500);
    }

    /** From the app's start, opens the "周末狂欢夜" activity's page. */
    private WebActivity openWeekendPage() {
        // Position 2 is the weekend row: 0 is the "进行中" header and 1 the daily sign-in row.
        tapRow(openActionsTab(), 2);
        WebActivity web = device.runUntil(WebActivity.class, 3000);
        device.run(300);
        return web;
    }

    @Test
    public void actionsTabShowsGroupedActivitiesAndARowOpensItsPage() {
        RecyclerView list = openActionsTab();
        String screen = device.screen();
        assertTrue(screen, screen.contains("[活动中心]"));
        assertTrue(screen, screen.contains("[进行中] [每日签到领金币] [周末狂欢夜] [已结束] [新年红包雨]"));

        tapRow(list, 0); // a group's header opens nothing
        assertTrue(device.top() instanceof MainActivity);

        tapRow(list, 2);
        WebActivity web = device.runUntil(WebActivity.class, 3000);
        // The intent's extras carry the URL and title the web activity loads, built from the
        // backend's base URL.
        assertEquals(Device.backend().baseUrl() + "web/weekend.html", web.getIntent().getStringExtra("webviewUrl"));
        assertEquals("周末狂欢夜", web.getIntent().getStringExtra("webviewTitle"));
    }

    @Test
    public void pullToRefreshReloadsTheListAndStopsTheSpinner() throws Exception {
        RecyclerView list = openActionsTab();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // The refresh listener is read by reflection and called directly, standing for the pull a
        // real drag would trigger.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // as a pull down does
        assertTrue(refresh.isRefreshing());
        device.run(1500);
        assertFalse(refresh.isRefreshing());
        // Five rows: two group headers and three activities, the same as before the refresh.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void webPageLoadsTheUrlWithTheTitleAndTheRightButtonOpensCustomerService() {
        WebActivity web = openWeekendPage();
        WebView page = web.findViewById(R.id.webView);
        assertTrue(page.isShown());
        assertEquals(Device.backend().baseUrl() + "web/weekend.html", shadowOf(page).getLastLoadedUrl());

        // The title passed is the page's own, yet the toolbar keeps the activity's name from the
        // intent.
        page.getWebChromeClient().onReceivedTitle(page, "weekend.html"); // as the WebView does once the page's <title> came
        assertEquals("周末狂欢夜", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());

        web.findViewById(R.id.toolbar_right).performClick();
        UserActivity user = device.runUntil(UserActivity.class, 3000);
        assertEquals("CustomerSerFragment", user.getIntent().getStringExtra("fragmentType"));
    }

    @Test
    public void pagesGotoLoginOpensTheLoginAndAfterLoginThePageReloadsWithTheSessionCookie() {
        WebActivity web = openWeekendPage();
        WebView page = web.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();

        ((JsBridge) shadowOf(page).getJavascriptInterface("android")).gotoLogin(); // window.android.gotoLogin()
        // The bridge's gotoLogin starts the user activity on its login fragment.
        UserActivity user = device.runUntil(UserActivity.class, 3000);
        assertEquals("LoginFragment", user.getIntent().getStringExtra("fragmentType"));
        device.run(500);
        ((EditText) user.findViewById(R.id.et_login_name)).setText("13700000001");
        ((EditText) user.findViewById(R.id.et_login_password)).setText("123456");
        user.findViewById(R.id.btn_login).performClick();
        device.runUntil(WebActivity.class, 5000);
        // Returning from a successful login reloads the page exactly once.
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // Calling onPageStarted runs the client's page-start code, after which the session cookie
        // "SID=" must be set for the page URL.
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null); // the reload starts the page again
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(String.valueOf(cookies), cookies != null && cookies.contains("SID="));
    }
}
