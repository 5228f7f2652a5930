/*
 * Debounced listener that AddressFragment_ViewBinding attaches to img_edit_address. The click
 * reaches OnEditLick, which opens EditAddressFragment with the loaded address.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the edit click to OnEditLick with the clicked view. The debouncing base drops rapid repeat
 * clicks.
 */
class AddressEditClickListener extends DebouncingOnClickListener {
  final AddressFragment_ViewBinding binding;
  final AddressFragment fragment;

  AddressEditClickListener(
      AddressFragment_ViewBinding binding, AddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The add and back listeners call the same method; only the view id tells the three apart.
    fragment.OnEditLick(view);
  }
}
