/*
 * Object exposed to page JavaScript. WebView calls gotoLogin on a background thread, so it posts
 * GotoLoginTask to a main-looper Handler and navigation happens on the UI thread.
 */
package com.veltenia.player.bqlive.web.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class JsBridge {
    private AgentWeb agent;
    private Context context;
    private Handler deliver = new Handler(Looper.getMainLooper());

    public JsBridge(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    @JavascriptInterface
    public void gotoLogin() {
        this.deliver.post(new GotoLoginTask(this));
    }
}
