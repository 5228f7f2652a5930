/*
 * Binds AboutFragment to its inflated layout. The constructor looks up each required view by id,
 * writes it into the fragment's fields, and attaches an AboutBackClickListener to the back view.
 * unbind reverses this exactly once: it clears the fragment fields and the click listener so the
 * views and fragment can be released, and a second call throws.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View viewToolbarBack;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
    target.tvAboutQQ = Utils.findRequiredViewAsType(source, R.id.tv_about_qq, "field 'tvAboutQQ'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onAboutLick'");
    viewToolbarBack = view;
    view.setOnClickListener(new AboutBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // target doubles as the bound flag, so a null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAboutVersion = null;
    target.tvAboutQQ = null;
    target.tvOfficial = null;

    // The listener holds both the binding and the fragment, so removing it drops those references
    // from the view.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
