/*
 * Binds WebActivity's container, toolbar, title and right-hand toolbar button, and routes taps on
 * that button to onWebClick through a debouncing listener. The container must be bound before
 * initData places the web view into it. unbind clears all four fields and the listener, and throws
 * on a second call.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.veltenia.tv.player.app.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View toolbarRightView;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.veltenia.tv.player.app.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, com.veltenia.tv.player.app.R.id.toolbar_title, "field 'mTitleTextView'", TextView.class);
    // The right-hand toolbar view is both a field and the click target, so one lookup feeds the
    // typed cast and the listener.
    view = Utils.findRequiredView(source, com.veltenia.tv.player.app.R.id.toolbar_right, "field 'toolbarRight' and method 'onWebClick'");
    target.toolbarRight = Utils.castView(view, com.veltenia.tv.player.app.R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mToolbar = null;
    target.mTitleTextView = null;
    target.toolbarRight = null;

    // Detaching the listener drops the click callback's hold on the activity; the kept view
    // reference makes this possible after the field is nulled.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
