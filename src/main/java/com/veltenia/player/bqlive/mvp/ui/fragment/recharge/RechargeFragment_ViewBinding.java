/*
 * Wires RechargeFragment's three bound fields and its two clickable toolbar views, and undoes both
 * on unbind. toolbar_right is both a field and a click target, while toolbar_back is only a click
 * target. Both clicks reach onRechargeLick through debounced listeners.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  /**
   * Click targets are kept here so unbind can remove their listeners; toolbarBackView has no
   * matching field on the fragment.
   */
  private View toolbarRightView;

  private View toolbarBackView;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up once as a plain view, so the same instance can be cast into the field and given a
    // click listener; the cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onRechargeLick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new RightClickListener(this, target));
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onRechargeLick'");
    toolbarBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvRecharge = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
