/*
 * Fills MainAttentionFragment's toolbar title, list, refresh layout, login button and status view
 * from the inflated layout, and attaches a click listener to the login button. unbind clears the
 * fields, removes that listener and can run only once.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;

public class MainAttentionFragment_ViewBinding implements Unbinder {
  private MainAttentionFragment target;

  /**
   * Kept so unbind can remove the click listener even after the target's button field is nulled.
   */
  private View btnGotoLoginView;

  @UiThread
  public MainAttentionFragment_ViewBinding(MainAttentionFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    // Looked up once as a plain View, then cast to Button, so the same instance both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_goto_login, "field 'btnGotoLogin' and method 'gotoLogin'");
    target.btnGotoLogin = Utils.castView(view, R.id.btn_goto_login, "field 'btnGotoLogin'", Button.class);
    btnGotoLoginView = view;
    view.setOnClickListener(new AttentionLoginListener(this,target));
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAttentionFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvAttention = null;
    target.refreshlayout = null;
    target.btnGotoLogin = null;
    target.multipleStatusView = null;

    // Detaching the listener leaves the button with no reference to the listener built with the
    // target.
    btnGotoLoginView.setOnClickListener(null);
    btnGotoLoginView = null;
  }
}
