/*
 * RxJava Action that returns a TextView used as the code button to its idle state.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import io.reactivex.functions.Action;

/**
 * Action that re-enables the code button and sets its text back to the fixed label.
 */
class ForgetCodeButtonResetAction implements Action {
    final ForgetPresenter presenter;
    final TextView view;

    ForgetCodeButtonResetAction(ForgetPresenter presenter, TextView textView) {
        this.presenter = presenter;
        this.view = textView;
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        // Enabled first, so the button can be tapped again once its text is reset.
        this.view.setEnabled(true);
        this.view.setText("获取验证码");
    }
}
