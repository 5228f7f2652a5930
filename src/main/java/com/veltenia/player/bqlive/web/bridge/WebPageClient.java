package com.veltenia.player.bqlive.web.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

/**
 * Page client in the AgentWeb middleware chain.
 */
public class WebPageClient extends MiddlewareWebClientBase {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only passes the call on to super, which keeps the chain intact.
        super.onPageStarted(view, url, favicon);
    }
}
