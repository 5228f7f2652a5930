/*
 * Refreshes the web screen's title view whenever the page reports a title, but writes the
 * activity's own title field rather than the page title, and skips this while the view is null.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.just.agentweb.WebChromeClient;

 class WebTitleChromeClient extends WebChromeClient {
  final WebActivity activity;
  WebTitleChromeClient(WebActivity activity){
      this.activity=activity;
  }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TextView mTitleTextView = activity.mTitleTextView;
        if (mTitleTextView != null) {
            mTitleTextView.setText(activity.title);
        }
    }
}
