/*
 * Reports the outcome of a ChatPresenter request by showing the server's message. Only a null
 * reply is skipped. Network or parsing errors never reach onNext and are handled by the
 * RxErrorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DisableUserSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ChatPresenter presenter;

    /**
     * The handler goes to the superclass, which handles onError.
     */
    DisableUserSubscriber(ChatPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        // Unlike the other chat subscribers, this one shows the server message whatever the code,
        // success included.
        if (liveBaseBean != null) {
            presenter.mRootView.showMessage(liveBaseBean.getMessage());
        }
    }
}
