/*
 * Binds RechargeRecordFragment's title and list fields and hooks the toolbar back view to a
 * debounced listener that calls onRechargeLick; unbind clears the fields and removes that
 * listener.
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

public class RechargeRecordFragment_ViewBinding implements Unbinder {
  private RechargeRecordFragment target;

  /**
   * Held only so unbind can detach the back listener; the fragment has no field for this view.
   */
  private View toolbarBackView;

  @UiThread
  public RechargeRecordFragment_ViewBinding(final RechargeRecordFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvRechargeRecord = Utils.findRequiredViewAsType(source, R.id.rv_recharge_record, "field 'rvRechargeRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onRechargeLick'");
    toolbarBackView = view;
    view.setOnClickListener(new RecordBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordFragment target = this.target;
    // Guards against a second unbind: target is already null after the first one, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvRechargeRecord = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
