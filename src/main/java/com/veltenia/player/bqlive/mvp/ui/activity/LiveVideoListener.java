package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import com.veltenia.player.bqlive.mvp.ui.widget.player.BQPlayer;
import com.shuyu.gsyvideoplayer.c.b_2;

import java.io.File;

class LiveVideoListener extends b_2 {
    final LiveActivity activity;

    LiveVideoListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(String s, Object... objects) {
        super.d(s, objects);
    }

    @Override
    public void h(String s, Object... objects) {
        super.h(s, objects);
    }

    @Override
    public void i(String s, Object... objects) {
        super.i(s, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }


    @Override
    public void l(String url, Object... objects) {
        super.l(url, objects);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.orientationUtils.setEnable(true);
        activity.fullScreen = true;
        //清除tip
        if (null != activity.mLlVideoTip) {
            activity.mLlVideoTip.setVisibility(View.GONE);
        }
        activity.imgLoadingBg.setVisibility(View.GONE);
        activity.loadingAnim.stop();
        activity.mVideoView.setVisibility(View.VISIBLE);
        activity.orientationUtils.setEnable(true);
        activity.fullScreen = true;
        if(!activity.destroyed) {
            BQPlayer bqPlayer = ((BQPlayer) activity.mVideoView.getCurrentPlayer());
            bqPlayer.setDanmaKuStream(new File(""));
        }
    }
}
