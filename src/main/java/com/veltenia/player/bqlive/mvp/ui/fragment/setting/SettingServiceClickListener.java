/*
 * Passes a click on the settings service row to SettingFragment.onSettingLick once ButterKnife's
 * debouncing has dropped rapid repeat clicks; that handler matches the id in a case with no
 * action.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingServiceClickListener extends DebouncingOnClickListener {
  final SettingFragment_ViewBinding binding;

  final SettingFragment fragment;

  SettingServiceClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSettingLick(view);
  }
}
