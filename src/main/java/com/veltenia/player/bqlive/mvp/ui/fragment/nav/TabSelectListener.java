/*
 * Handles a bottom-bar tab selection by recording tab i's icon and title on the fragment and
 * bouncing them. It then shows child fragment i and hides the one shown before; reselecting a tab
 * does nothing.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.nav;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
  final NavHomeFragment fragment;

  TabSelectListener(NavHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(int i) {
    fragment.tabIcon = fragment.mBottomBar.getIconView(i);
    fragment.tabTitle = fragment.mBottomBar.getTitleView(i);
    fragment.playBounceAnimation();
    fragment.getSupportDelegate().showHideFragment(this.fragment.fragments[i]);
  }

  @Override
  public void onTabReselect(int i) {
  }
}
