/*
 * Connects NavHomeFragment's two bound fields to views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.nav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.flyco.tablayout.CommonTabLayout;

public class NavHomeFragment_ViewBinding implements Unbinder {
  private NavHomeFragment target;

  @UiThread
  public NavHomeFragment_ViewBinding(NavHomeFragment target, View source) {
    this.target = target;

    // Throws if the bottom_bar view is missing or is not a CommonTabLayout; the quoted field name
    // goes into that error message.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", CommonTabLayout.class);
    target.homeStatusView = Utils.findRequiredViewAsType(source, R.id.homeStatusView, "field 'homeStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavHomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
    target.homeStatusView = null;
  }
}
