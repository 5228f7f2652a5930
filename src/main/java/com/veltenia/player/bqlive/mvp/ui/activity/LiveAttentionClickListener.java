/*
 * Forwards a debounced click to the live activity's onAttentionLick handler, and the ButterKnife
 * base class drops repeat clicks that arrive before clicking is re-enabled.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class LiveAttentionClickListener extends DebouncingOnClickListener {
     final LiveActivity_ViewBinding binding;
     final LiveActivity activity;
     LiveAttentionClickListener(LiveActivity_ViewBinding binding,LiveActivity activity){
         this.binding = binding;
         this.activity=activity;
     }
    @Override
    public void doClick(View v) {
        activity.onAttentionLick();
    }
}
