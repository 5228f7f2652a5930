/*
 * Reacts to the video player's lock button by disabling orientation handling while the screen is
 * locked and enabling it again on unlock, skipping both when unset.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

 class LiveLockStateListener implements LockClickListener {
     final LiveActivity activity;
  LiveLockStateListener(LiveActivity activity){
      this.activity=activity;
  }
    @Override
    public void onClick(View view, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
