/*
 * Sends a debounced click on the splash screen to the activity's toMain, and the ButterKnife base
 * drops repeat clicks that arrive before clicking is re-enabled.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SplashToMainClickListener extends DebouncingOnClickListener {
     final SplashActivity_ViewBinding binding;
    final  SplashActivity activity;
     SplashToMainClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
         this.binding = binding;
         this.activity = activity;
     }
    @Override
    public void doClick(View v) {
            activity.toMain();
    }
}
