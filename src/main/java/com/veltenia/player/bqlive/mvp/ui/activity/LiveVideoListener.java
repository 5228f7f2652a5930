/*
 * Playback callback for the live screen. Once the stream is prepared, it swaps the loading
 * background and animation for the video view and enables rotation into fullscreen. When
 * fullscreen is left, it returns the orientation helper to portrait. It reads and writes the
 * activity's fields directly, so it must be built with the activity whose player it listens to.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import com.veltenia.player.bqlive.mvp.ui.widget.player.BQPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.File;

class LiveVideoListener extends GSYSampleCallBack {
    final LiveActivity activity;

    LiveVideoListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String s, Object... objects) {
        super.onAutoComplete(s, objects);
    }

    @Override
    public void onClickStartError(String s, Object... objects) {
        super.onClickStartError(s, objects);
    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {
        super.onQuitFullscreen(s, objects);
        // Unlike onPrepared, this path checks the orientation helper for null before using it.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }


    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Preparation can finish after the screen has started closing; the view changes below are
        // skipped in that case.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.orientationUtils.setEnable(true);
        activity.fullScreen = true;
        //清除tip
        if (null != activity.mRlVideoTip) {
            activity.mRlVideoTip.setVisibility(View.GONE);
        }
        activity.imgLoadingBg.setVisibility(View.GONE);
        activity.loadingAnim.stop();
        activity.mVideoView.setVisibility(View.VISIBLE);
        activity.orientationUtils.setEnable(true);
        activity.fullScreen = true;
        if(!activity.destroyed) {
            // The current player is cast to BQPlayer, so the video view must hold that player type
            // before the danmaku stream is attached.
            BQPlayer bqPlayer = ((BQPlayer) activity.mVideoView.getCurrentPlayer());
            bqPlayer.setDanmaKuStream(new File(""));
        }
    }
}
