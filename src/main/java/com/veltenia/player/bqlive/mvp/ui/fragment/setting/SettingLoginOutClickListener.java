/*
 * Passes a click on the settings logout button to SettingFragment.onSettingLick, which asks for
 * confirmation before logging out, once ButterKnife's debouncing has dropped rapid repeat clicks.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLoginOutClickListener extends DebouncingOnClickListener {
  final SettingFragment_ViewBinding binding;

  final SettingFragment fragment;

  SettingLoginOutClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSettingLick(view);
  }
}
