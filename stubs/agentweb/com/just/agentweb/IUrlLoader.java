// Stand-in for AgentWeb's IUrlLoader (library not served): loads and reloads pages in the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
