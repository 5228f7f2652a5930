/*
 * Fills MainActionFragment's toolbar title, action list, refresh layout and status view from the
 * inflated layout, matching its @BindView fields, and unbind nulls them, once.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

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

public class MainActionFragment_ViewBinding implements Unbinder {
  private MainActionFragment target;

  @UiThread
  public MainActionFragment_ViewBinding(MainActionFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAction = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rvAction'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActionFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its methods must not touch them.
    target.toolbarTitle = null;
    target.rvAction = null;
    target.refreshlayout = null;
    target.multipleStatusView = null;
  }
}
