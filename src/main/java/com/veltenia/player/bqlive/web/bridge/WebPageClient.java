package com.veltenia.player.bqlive.web.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.veltenia.player.bqlive.mvp.ui.activity.WebActivity;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * Page client in the AgentWeb middleware chain.
 */
public class WebPageClient extends MiddlewareWebClientBase {
    private final WebActivity activity;

    public WebPageClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The app's login cookies go into the WebView for this page before it loads further.
        activity.syncCookies(activity, url);
        // Then passes the call on to super, which keeps the chain intact.
        super.onPageStarted(view, url, favicon);
    }
}
