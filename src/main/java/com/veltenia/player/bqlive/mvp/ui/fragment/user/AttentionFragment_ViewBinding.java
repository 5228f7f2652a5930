/*
 * Binds AttentionFragment's annotated view fields and its toolbar back click to views found in the
 * source layout, and undoes both in unbind. The constructor looks up each id with the ButterKnife
 * helpers, which throw if a required view is absent. It keeps the back view so that unbind can
 * detach its listener.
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

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  private View toolbarBackView;

  @UiThread
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new AttentionBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    // unbind may run only once per binding: the first call clears target, so a second call throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvAttention = null;
    target.refreshlayout = null;
    target.multipleStatusView = null;

    // Clears the click listener, which was built with this binding and the fragment, before
    // dropping the view reference.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
