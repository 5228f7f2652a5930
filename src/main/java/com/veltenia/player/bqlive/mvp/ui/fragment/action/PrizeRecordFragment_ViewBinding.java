/*
 * Wires a PrizeRecordFragment to its inflated layout. The constructor looks up the toolbar title,
 * swipe refresh layout, record list and status view by id and stores them in the fragment's
 * fields, then hooks a click listener onto the back button; unbind reverses all of this. The
 * constructor must run before the fragment touches those fields, and unbind may run only once.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;

public class PrizeRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PrizeRecordFragment target;

  private View viewToolbarBack;

  @UiThread
  public PrizeRecordFragment_ViewBinding(final PrizeRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout_prize, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.rvPrizeRecord = Utils.findRequiredViewAsType(source, R.id.rv_prize_record, "field 'rvPrizeRecord'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView_prize, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new PrizeRecordBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.refreshlayout = null;
    target.rvPrizeRecord = null;
    target.multipleStatusView = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
