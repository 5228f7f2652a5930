/*
 * Routes a debounced tap to the prize-details fragment; the listener keeps the generated binding
 * and the fragment, both set once in its constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the click to PrizeDetailsFragment.onClick with the clicked view. The debouncing base drops
 * rapid repeat clicks.
 */
class PrizeDetailsBackClickListener extends DebouncingOnClickListener {
  final PrizeDetailsFragment_ViewBinding binding;
  final PrizeDetailsFragment fragment;

  PrizeDetailsBackClickListener(
      PrizeDetailsFragment_ViewBinding binding, PrizeDetailsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached only after the base onClick lets the tap through, so a quick double tap produces a
    // single call here.
    fragment.onClick(view);
  }
}
