/*
 * Passes a debounced click to the web activity's onWebClick handler, and ButterKnife's base drops
 * repeat clicks that arrive before clicking is re-enabled.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WebClickListener extends DebouncingOnClickListener {
     final WebActivity_ViewBinding binding;
     final WebActivity activity;
     WebClickListener(WebActivity_ViewBinding binding,WebActivity activity){
         this.binding = binding;
         this.activity=activity;
     }
    @Override
    public void doClick(View v) {
        activity.onWebClick();
    }
}
