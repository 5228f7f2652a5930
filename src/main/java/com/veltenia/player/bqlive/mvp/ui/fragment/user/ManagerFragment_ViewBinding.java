/*
 * Binds ManagerFragment's title, list, refresh layout and status view, and makes the toolbar back
 * button call the fragment's `onClick`. The back button has no field on the fragment, so only this
 * binding holds it. `unbind` nulls the fields, detaches that listener, and throws if called a
 * second time.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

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

public class ManagerFragment_ViewBinding implements Unbinder {
  private ManagerFragment target;

  private View viewToolbarBack;

  @UiThread
  public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvManager = Utils.findRequiredViewAsType(source, R.id.rv_manager, "field 'rvManager'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // The description names only a method because this view has no field; `viewToolbarBack` is the
    // only reference `unbind` has to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new ManagerBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerFragment target = this.target;
    // A null target means `unbind` already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvManager = null;
    target.refreshlayout = null;
    target.multipleStatusView = null;

    // Without this, the back button would keep a listener built with this binding and the
    // fragment.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
