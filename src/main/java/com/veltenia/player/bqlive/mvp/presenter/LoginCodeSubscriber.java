/*
 * Handles the reply to a LoginPresenter verification code request: a success code starts the
 * resend countdown, and the reply message is shown either way.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginCodeSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final LoginPresenter presenter;
    final TextView codeView;

    LoginCodeSubscriber(LoginPresenter presenter, RxErrorHandler errorHandler, TextView codeView) {
        super(errorHandler);
        this.presenter = presenter;
        this.codeView = codeView;
    }

    @Override
    public void onNext(LiveBaseBean<Object> result) {
        // Only code "200" starts a 60-second countdown on codeView; for "500" the message shows
        // and no timer starts. Comparing from the literal keeps a null code on the false side.
        if (result != null && "200".equals(result.getCode())) {
            presenter.startCountdown(60, codeView);
        }
        presenter.mRootView.showMessage(result.getMessage());
    }
}
