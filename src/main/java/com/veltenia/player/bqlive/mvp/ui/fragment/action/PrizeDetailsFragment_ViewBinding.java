/*
 * Binds seven text views of a PrizeDetailsFragment by id and routes clicks on the toolbar back
 * view to its onClick. unbind clears those fields and the listener, and it may run only once.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class PrizeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private PrizeDetailsFragment target;

  /**
   * Held only so unbind can remove its listener; the back view has no field in the fragment.
   */
  private View viewToolbarBack;

  @UiThread
  public PrizeDetailsFragment_ViewBinding(final PrizeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view is not
    // a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", TextView.class);
    target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'tvDetailsTime'", TextView.class);
    target.tvDetailsDelivery = Utils.findRequiredViewAsType(source, R.id.tv_details_delivery, "field 'tvDetailsDelivery'", TextView.class);
    target.tvDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_details_status, "field 'tvDetailsStatus'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    // Taps that arrive before the previous click has been handled are dropped, so a double tap
    // cannot call pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDetailsFragment target = this.target;
    // Guards against a second unbind, which would otherwise act on references that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvActivityName = null;
    target.tvGoodsName = null;
    target.tvDetailsAddress = null;
    target.tvDetailsTime = null;
    target.tvDetailsDelivery = null;
    target.tvDetailsStatus = null;

    // Removing the listener stops the view from keeping the fragment reachable.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
