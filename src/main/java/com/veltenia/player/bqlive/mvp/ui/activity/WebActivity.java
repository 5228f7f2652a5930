/*
 * Screen that opens the url route argument in an AgentWeb view inside the container layout, with a
 * toolbar button that leads to customer service. initData builds the web view with strict security
 * checks, a middleware page client, and a prompt before other apps open; it then loads url and
 * exposes a JsBridge to page scripts as android. A LOGIN_TAG event clears the web cache and
 * reloads. syncCookies copies the app's stored HTTP cookies into the web view and needs agentWeb
 * built first.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import com.veltenia.tv.player.app.R;
import android.support.v7.widget.Toolbar;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.web.bridge.JsBridge;
import com.veltenia.player.bqlive.web.bridge.WebPageClient;
import com.veltenia.player.bqlive.mvp.ui.widget.WebLayout;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;

import java.util.List;

import okhttp3.Cookie;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/web")
public class WebActivity extends BaseActivity {

    /**
     * Built in initData; syncCookies and reLoadPage both use it, so both depend on initData having
     * run.
     */
    protected AgentWeb agentWeb;

    @Autowired(name = "webviewUrl")
    String url = "";

    @Autowired(name = "webviewTitle")
    String title = "";

    @BindView(R.id.container)
    LinearLayout mLinearLayout;

    @BindView(com.veltenia.tv.player.app.R.id.toolbar)
    Toolbar mToolbar;

    @BindView(com.veltenia.tv.player.app.R.id.toolbar_title)
    TextView mTitleTextView;

    @BindView(com.veltenia.tv.player.app.R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Created with the instance and handed to AgentWeb in initData.
     */
    private WebChromeClient chromeClient = new WebTitleChromeClient(this);

    /**
     * Loads every cookie saved by SharedPrefsCookiePersistor, wipes the web view's session and
     * persistent cookies, then writes each saved cookie for url as a name=value pair. Only name
     * and value are copied; for example, stored cookies a=1 and b=2 become two syncCookie calls
     * for url.
     */
    public void syncCookies(Context context, String url) {
        List<Cookie> cookies = new SharedPrefsCookiePersistor(context).loadAll();

        // webview中的cookie
        // 因为每个站点的cookie独立，这里同步的是 url 的
        AgentWebConfig.removeSessionCookies();
        AgentWebConfig.removeAllCookies();

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Third-party cookies can be enabled per web view only from Lollipop up, and that call
        // needs the created WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(agentWeb.getWebCreator().getWebView(), true);
        }

        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);

            AgentWebConfig.syncCookie(url, cookie.name() + "=" + cookie.value());
        }

    }

    // layout of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.veltenia.tv.player.app.R.layout.activity_webview;
    }

    // screen setup after the layout is bound
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(com.veltenia.tv.player.app.R.id.toolbar);
        statusBar.init();

        // The customer icon gets bounds at its own size, which setCompoundDrawables requires in
        // order to draw it.
        Drawable drawable = getResources().getDrawable(com.veltenia.tv.player.app.R.drawable.ic_line_customer);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(null, null, drawable, null);

        // Layout params of -1 by -1 are MATCH_PARENT in both directions, so the web view fills the
        // container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .setMainFrameErrorView(com.veltenia.tv.player.app.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .useMiddlewareWebClient(createMiddlewareClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        if (null!=agentWeb){
            // Page scripts reach the JsBridge methods under the JavaScript name android.
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb,this));
        }

        String cookieValue= AgentWebConfig.getCookiesByUrl(url);
        // Only whether a cookie exists for url is logged; the value is replaced before logging.
        timber.log.Timber.tag("WebActivity").d("cookieValue=="+(cookieValue == null ? null : "<hidden>"));

    }

    @OnClick(com.veltenia.tv.player.app.R.id.toolbar_right)
    public void onWebClick(){
        // Opens the user host screen with fragmentType CustomerSerFragment, which UserActivity
        // passes to UserHostFragment.
        ARouter.getInstance().build("/app/user")
                .withString("fragmentType", "CustomerSerFragment")
                .navigation();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "LOGIN_TAG")
    public void reLoadPage(ListHolder holder) {
        agentWeb.clearWebCache();
        //重新加载url，路由跳转时url指定
        agentWeb.getUrlLoader().reload();
    }

    // route parameter injection
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills url and title from the launch intent before initData, which loads url.
        ARouter.getInstance().inject(this);
    }

    /**
     * Protected so a subclass can supply another middleware client; by default it is a
     * WebPageClient bound to this activity.
     */
    protected MiddlewareWebClientBase createMiddlewareClient() {
        return new WebPageClient(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
