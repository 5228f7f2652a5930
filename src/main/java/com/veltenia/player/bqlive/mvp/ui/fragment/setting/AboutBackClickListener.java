/*
 * Passes a click on the About screen's toolbar back view to AboutFragment.onAboutLick once
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat clicks.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutBackClickListener extends DebouncingOnClickListener {
  final AboutFragment_ViewBinding binding;

  final AboutFragment fragment;

  AboutBackClickListener(AboutFragment_ViewBinding binding, AboutFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAboutLick(view);
  }
}
