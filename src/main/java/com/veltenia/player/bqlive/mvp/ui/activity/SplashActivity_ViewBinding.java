/*
 * Binds SplashActivity's timer label and makes a tap on it call toMain through a debouncing click
 * listener. unbind clears the field and listener, and throws if called a second time.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View launcherTimerView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The timer view is both a field and a click target, so one lookup serves the typed field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_launcher_timer, "field 'mTextView' and method 'toMain'");
    target.mTextView = Utils.castView(view, R.id.tv_launcher_timer, "field 'mTextView'", AppCompatTextView.class);
    launcherTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    // The kept view reference lets the listener, which holds the activity, be detached after the
    // field is cleared.
    launcherTimerView.setOnClickListener(null);
    launcherTimerView = null;
  }
}
