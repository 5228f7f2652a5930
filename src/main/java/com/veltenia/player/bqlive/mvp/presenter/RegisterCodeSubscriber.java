/*
 * Handles the response to a code request for RegisterPresenter. A "200" code starts a countdown of
 * 60 on the given text view, and the server message is shown whether or not the code is "200".
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegisterCodeSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final RegisterPresenter presenter;
    final TextView view;

    RegisterCodeSubscriber(RegisterPresenter presenter, RxErrorHandler rxErrorHandler, TextView textView) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.view = textView;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        if (liveBaseBean != null && "200".equals(liveBaseBean.getCode())) {
            presenter.startCountdown(60, this.view);
        }
        // This runs after the countdown starts, for success and failure alike.
        presenter.mRootView.showMessage(liveBaseBean.getMessage());
    }
}
