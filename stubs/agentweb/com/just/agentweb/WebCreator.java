// Stand-in for AgentWeb's WebCreator (library not served): hands out the WebView AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
