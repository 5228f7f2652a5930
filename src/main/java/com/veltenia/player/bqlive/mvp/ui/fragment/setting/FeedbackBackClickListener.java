/*
 * Passes a click on the Feedback screen's toolbar back view to FeedbackFragment.onFeedBack once
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat clicks.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackBackClickListener extends DebouncingOnClickListener {
  final FeedbackFragment_ViewBinding binding;

  final FeedbackFragment fragment;

  FeedbackBackClickListener(FeedbackFragment_ViewBinding binding, FeedbackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onFeedBack(view);
  }
}
