/*
 * Binds SettingFragment to its inflated layout. The constructor fills the version and title
 * fields, then gives each of the six clickable views its own listener, and every listener calls
 * onSettingLick. Each clickable view is kept in a field so that unbind can detach its listener.
 * unbind clears everything exactly once and throws if it is called again.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind, which is how a repeat unbind is detected.
   */
  private SettingFragment target;

  private View viewToolbarBack;

  private View viewAbout;

  private View viewVersion;

  private View viewFeedback;

  private View viewService;

  private View viewLoginOut;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from fragment_setting or has a different view type,
    // and the quoted text names the member in the error.
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'currentVersion'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // view is reused for every clickable, so each one is stored in its own field before the next
    // lookup replaces it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onSettingLick'");
    viewToolbarBack = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlayout_about, "method 'onSettingLick'");
    viewAbout = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlayout_version, "method 'onSettingLick'");
    viewVersion = view;
    view.setOnClickListener(new SettingVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlayout_feedback, "method 'onSettingLick'");
    viewFeedback = view;
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rlayout_service, "method 'onSettingLick'");
    viewService = view;
    view.setOnClickListener(new SettingServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onSettingLick'");
    viewLoginOut = view;
    view.setOnClickListener(new SettingLoginOutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentVersion = null;
    target.toolbarTitle = null;

    // Every listener set in the constructor is removed here so the views no longer hold the
    // binding or the fragment; a view added to one list must be added to the other.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
