/*
 * Passes the answer of a ChatPresenter request to that presenter's view. On success the view gets
 * the full wrapper so it can read any part of it; otherwise only the server message is shown.
 * Stream errors go to the RxErrorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * On code "200" the whole response goes to showManagerResult, and any other code shows the server
 * message.
 */
class SetManagerSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ChatPresenter presenter;

    /**
     * Both arguments come from ChatPresenter; the presenter is kept only to reach mRootView.
     */
    SetManagerSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> objectLiveBaseBean) {
        // Only the code is checked here, so data may be null on success.
        if (objectLiveBaseBean != null && "200".equals(objectLiveBaseBean.getCode())) {
            presenter.mRootView.showManagerResult(objectLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(objectLiveBaseBean.getMessage());
        }
    }
}
