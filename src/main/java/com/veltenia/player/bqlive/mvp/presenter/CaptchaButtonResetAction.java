/*
 * An RxJava Action that, when run, makes the given captcha button clickable again and sets its
 * label back to the request-code text by touching the TextView directly.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import io.reactivex.functions.Action;

class CaptchaButtonResetAction implements Action {
    final RegisterPresenter presenter;
    final TextView button;


    CaptchaButtonResetAction(RegisterPresenter registerPresenter, TextView textView) {
        this.presenter = registerPresenter;
        this.button = textView;
    }


    @Override
    public void run() throws Exception {
        button.setEnabled(true);
        button.setText("获取验证码");
    }
}
