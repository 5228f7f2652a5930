/*
 * Debounced click handler for the record screen's back button; it hands the clicked view to
 * RechargeRecordFragment.onRechargeLick, whose only case pops the screen.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.recharge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordBackClickListener extends DebouncingOnClickListener {
  final RechargeRecordFragment_ViewBinding binding;

  final RechargeRecordFragment fragment;

  RecordBackClickListener(RechargeRecordFragment_ViewBinding binding,
      RechargeRecordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onRechargeLick(view);
  }
}
