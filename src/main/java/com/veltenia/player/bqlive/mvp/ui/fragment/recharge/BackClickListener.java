/*
 * Debounced click handler for the recharge toolbar's back button; it forwards the clicked view to
 * RechargeFragment.onRechargeLick, which chooses the action from the view's id.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.recharge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RechargeFragment_ViewBinding binding;

  final RechargeFragment fragment;

  BackClickListener(RechargeFragment_ViewBinding binding, RechargeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onRechargeLick(view);
  }
}
