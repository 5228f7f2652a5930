/*
 * Debounced listener that hands clicks to EditAddressFragment.OnEditLick. That method, not this
 * class, chooses the action from the clicked view's id.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the click to EditAddressFragment.OnEditLick with the clicked view. The debouncing base
 * drops rapid repeat clicks.
 */
class EditAddressAreaClickListener extends DebouncingOnClickListener {
  final EditAddressFragment_ViewBinding binding;
  final EditAddressFragment fragment;

  EditAddressAreaClickListener(
      EditAddressFragment_ViewBinding binding, EditAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through unchanged so its id can be checked.
    fragment.OnEditLick(view);
  }
}
