/*
 * Forwards a tap on a bound view of the customer-service fragment to its shared click handler,
 * keeping the binding and fragment as final fields set in the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends back-button clicks to onCustomerLick with the clicked view. The debouncing base drops
 * rapid repeat clicks.
 */
class CustomerBackClickListener extends DebouncingOnClickListener {
  final CustomerSerFragment_ViewBinding binding;
  final CustomerSerFragment fragment;

  CustomerBackClickListener(
      CustomerSerFragment_ViewBinding binding, CustomerSerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Runs from the base onClick only while the shared debounce flag is open, then passes the
    // tapped view through.
    fragment.onCustomerLick(view);
  }
}
