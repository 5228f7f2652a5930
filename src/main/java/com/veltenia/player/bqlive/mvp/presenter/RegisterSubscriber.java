/*
 * Handles the response for RegisterPresenter. On success the whole response goes to
 * showRegisterResult, and the server message is shown either way.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegisterSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final RegisterPresenter presenter;

    RegisterSubscriber(RegisterPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        // Success needs non-null data as well as code "200"; a "200" with null data only shows the
        // message.
        if (liveBaseBean != null && liveBaseBean.getData() != null && "200".equals(liveBaseBean.getCode())) {
            presenter.mRootView.showRegisterResult(liveBaseBean);
        }
        presenter.mRootView.showMessage(liveBaseBean.getMessage());
    }
}
