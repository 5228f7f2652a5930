// Stand-in for AgentWeb's WebChromeClient (library not served): the platform WebChromeClient under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
