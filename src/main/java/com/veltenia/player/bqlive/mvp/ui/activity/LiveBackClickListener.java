/*
 * Lets a view act as LiveActivity's back key by calling onBackPressedSupport on each click.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

class LiveBackClickListener implements View.OnClickListener {
    final LiveActivity activity;

    LiveBackClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressedSupport();
    }
}
