/*
 * Updates a text view on each countdown tick, showing the fixed label followed by the count left
 * in parentheses.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer<Long> {
    final ForgetPresenter presenter;
    final int totalSeconds;
    final TextView view;

    CountdownConsumer(ForgetPresenter presenter, TextView textView, int i) {
        this.presenter = presenter;
        this.view = textView;
        this.totalSeconds = i;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Long aLong) throws Exception {
        // The count left is totalSeconds minus the tick. With 60, tick 0 shows 60 and tick 59
        // shows 1.
        this.view.setText("重新获取(" + (this.totalSeconds - aLong) + ")");
    }
}
