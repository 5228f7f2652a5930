/*
 * Debounced click handler that ignores which view was tapped and calls the fragment's gotoLogin();
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionLoginListener extends DebouncingOnClickListener {
  final MainAttentionFragment_ViewBinding binding;
  final MainAttentionFragment fragment;

  AttentionLoginListener(MainAttentionFragment_ViewBinding binding, MainAttentionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.gotoLogin();
  }
}
