/*
 * Debounced click handler for the recharge toolbar's right-hand view; it forwards to
 * RechargeFragment.onRechargeLick, which for that id opens the record screen with startWithPop.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.recharge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightClickListener extends DebouncingOnClickListener {
  final RechargeFragment_ViewBinding binding;

  final RechargeFragment fragment;

  RightClickListener(RechargeFragment_ViewBinding binding, RechargeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onRechargeLick(view);
  }
}
