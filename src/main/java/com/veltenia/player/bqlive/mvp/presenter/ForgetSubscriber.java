/*
 * Handles a response with untyped data for ForgetPresenter. A "200" code passes the whole response
 * to showLoginResult, and any other code shows the server message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ForgetSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ForgetPresenter presenter;

    ForgetSubscriber(ForgetPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        // Unlike the customer-service check, data may be null here; only the code decides success.
        if (liveBaseBean == null || !"200".equals(liveBaseBean.getCode())) {
            presenter.mRootView.showMessage(liveBaseBean.getMessage());
        }else {
            presenter.mRootView.showLoginResult(liveBaseBean);
        }
    }
}
