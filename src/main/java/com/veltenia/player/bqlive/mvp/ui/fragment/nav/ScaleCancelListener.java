/*
 * When the tab bounce is cancelled, returns the selected tab's icon and title to full scale; a
 * normal finish is left to the animators, which end at 1.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.nav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScaleCancelListener extends AnimatorListenerAdapter {
  final NavHomeFragment fragment;

  ScaleCancelListener(NavHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    this.fragment.tabIcon.setScaleX(1f);
    this.fragment.tabIcon.setScaleY(1f);
    this.fragment.tabTitle.setScaleX(1f);
    this.fragment.tabTitle.setScaleY(1f);
  }
}
