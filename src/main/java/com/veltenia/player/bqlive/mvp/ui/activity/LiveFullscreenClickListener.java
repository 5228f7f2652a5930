/*
 * Click handler that puts the live player into fullscreen: the orientation helper handles the
 * click first, then the player opens its fullscreen window on the activity.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

class LiveFullscreenClickListener implements View.OnClickListener {
    final LiveActivity activity;

    LiveFullscreenClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
        activity.mVideoView.startWindowFullscreen(activity, true, true);
    }
}
