/*
 * Click handler for the error page's retry button; it repeats the navigation request made in
 * initData, with the same arguments.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.nav;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
  final NavHomeFragment fragment;

  RetryClickListener(NavHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.mPresenter.loadNavigation("1", true);
  }
}
