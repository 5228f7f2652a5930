/*
 * Supplies a custom web view layout to the AgentWeb library through IWebLayout. The constructor
 * inflates R.layout.webview_layout once, and getLayout and getWebView return that same container
 * and the WebView found inside it.
 */
package com.veltenia.player.bqlive.mvp.ui.widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.veltenia.tv.player.app.R;
import com.just.agentweb.IWebLayout;

public class WebLayout implements IWebLayout {
    private LinearLayout mLLayout;
    private Activity mActivity;
    private WebView mWebView = null;
    public WebLayout(Activity activity) {
        this.mActivity = activity;
        // Inflated with a null parent, so the container has no layout params until the library
        // attaches it.
        mLLayout  = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.webview_layout,null);
        mWebView= (WebView)mLLayout.findViewById(R.id.webView);

    }


    @NonNull
    @Override
    public ViewGroup getLayout() {
        return mLLayout;
    }


    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }


}
