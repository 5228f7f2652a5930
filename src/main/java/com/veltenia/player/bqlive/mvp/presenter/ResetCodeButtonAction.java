/*
 * An RxJava Action that re-enables a code button and sets a fixed label on it, holding a
 * LoginPresenter alongside the view.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import io.reactivex.functions.Action;

class ResetCodeButtonAction implements Action{
    final LoginPresenter presenter;
    final TextView codeView;

    ResetCodeButtonAction(LoginPresenter presenter, TextView codeView) {
        this.presenter = presenter;
        this.codeView = codeView;
    }

    @Override
    public void run() throws Exception {
        codeView.setEnabled(true);
        codeView.setText("获取验证码");
    }
}
