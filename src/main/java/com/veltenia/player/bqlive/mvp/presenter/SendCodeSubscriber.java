/*
 * Handles the response to a code request for ForgetPresenter. On code "200" it reports success to
 * the view and starts a countdown of 60 on the given text view.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SendCodeSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ForgetPresenter presenter;
    final TextView view;

    SendCodeSubscriber(ForgetPresenter presenter, RxErrorHandler rxErrorHandler, TextView textView) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.view = textView;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        if (liveBaseBean != null && "200".equals(liveBaseBean.getCode())) {
            // The view is told of success before the countdown starts. On failure neither of these
            // happens, and only the message below is shown.
            presenter.mRootView.showSendResult(liveBaseBean);
            presenter.startCountdown(60, this.view);
        }
        presenter.mRootView.showMessage(liveBaseBean.getMessage());
    }
}
