/*
 * Updates the resend button text on each countdown tick to the fixed label with seconds minus the
 * tick in parentheses, so tick 0 of a 60-second countdown shows 60.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

class ResendCountdownConsumer implements Consumer<Long> {
    final LoginPresenter presenter;
    final TextView view;
    final int seconds;

    ResendCountdownConsumer(LoginPresenter presenter, TextView view, int seconds) {
        this.presenter = presenter;
        this.view = view;
        this.seconds = seconds;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        view.setText("重新获取(" + (seconds - aLong) + ")");
    }
}
