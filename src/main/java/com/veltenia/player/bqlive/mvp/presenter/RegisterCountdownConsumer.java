/*
 * Takes the ticks of a countdown stream set up by RegisterPresenter and writes the remaining
 * seconds into the given button's text.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

/**
 * Turns each countdown tick into a remaining-seconds label on the button.
 */
class RegisterCountdownConsumer implements Consumer<Long> {
    final RegisterPresenter presenter;
    final TextView button;
    /**
     * Number shown on the first tick; the stream must stop after totalSeconds ticks for the label
     * to end at 1.
     */
    final int totalSeconds;


    RegisterCountdownConsumer(RegisterPresenter registerPresenter, TextView targetButton, int countSeconds) {
        this.totalSeconds = countSeconds;
        this.presenter = registerPresenter;
        this.button = targetButton;
    }


    @Override
    public void accept(Long aLong) throws Exception {
        // The tick counts up from 0. With 60 total seconds, tick 0 shows 60 and tick 59 shows 1.
        button.setText("重新获取(" + (totalSeconds - aLong) + ")");
    }
}
