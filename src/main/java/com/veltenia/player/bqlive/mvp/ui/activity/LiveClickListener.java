package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

class LiveClickListener implements View.OnClickListener {
    final LiveActivity activity;

    LiveClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressedSupport();
    }
}
