/*
 * Passes a click on the settings About row to SettingFragment.onSettingLick, which opens
 * AboutFragment, once ButterKnife's debouncing has dropped rapid repeat clicks.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingAboutClickListener extends DebouncingOnClickListener {
  final SettingFragment_ViewBinding binding;

  final SettingFragment fragment;

  SettingAboutClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSettingLick(view);
  }
}
