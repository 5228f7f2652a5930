/*
 * Links one bound view of the prize-record fragment to its onClick through a debounced listener;
 * the binding and fragment are stored once and never reassigned.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the back-button click to PrizeRecordFragment.onClick. The debouncing base drops rapid
 * repeat clicks.
 */
class PrizeRecordBackClickListener extends DebouncingOnClickListener {
  final PrizeRecordFragment_ViewBinding binding;
  final PrizeRecordFragment fragment;

  PrizeRecordBackClickListener(
      PrizeRecordFragment_ViewBinding binding, PrizeRecordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The same view object is handed on, so the handler can tell which bound view fired.
    fragment.onClick(view);
  }
}
