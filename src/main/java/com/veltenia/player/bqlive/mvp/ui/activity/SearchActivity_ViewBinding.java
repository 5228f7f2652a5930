/*
 * Binds SearchActivity's annotated fields to views in the given source hierarchy and sends clicks
 * on the clear-history and cancel views to OnSearchLick. The constructor must run before any bound
 * field is used. unbind reverses the binding once; afterwards the target's view fields are null
 * and their click listeners are detached.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pedant.library.FlowTagLayout;

import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Clicked views are kept here so unbind can detach their listeners after the target's fields
   * have been nulled.
   */
  private View searchCancelView;

  private View clearHistoryView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // text names the field in the error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_result, "field 'mRecycleView'", RecyclerView.class);
    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.rlayout_search_history, "field 'mSearchHistory'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mClearHistory' and method 'OnSearchLick'");
    target.mClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mClearHistory'", TextView.class);
    clearHistoryView = view;
    // DebouncingOnClickListener ignores repeat clicks until the current one is handled, so a rapid
    // double tap reaches OnSearchLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSearchLick(v);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.color_flow_layout, "field 'mFlowLayout'", FlowTagLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // The cancel button has no field on the target; only its listener is bound, and the view is
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'OnSearchLick'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSearchLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRecycleView = null;
    target.mSearchHistory = null;
    target.mClearHistory = null;
    target.mFlowLayout = null;
    target.multipleStatusView = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click callbacks.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
