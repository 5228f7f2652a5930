/*
 * Subscriber for a ChatPresenter request whose reply is judged only by its code. Errors in the
 * stream are routed to the RxErrorHandler given to the superclass, never to onNext.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports a failed chat request. A "200" response produces no UI at all, so success is silent
 * here.
 */
class ClearMessagesSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ChatPresenter presenter;

    ClearMessagesSubscriber(ChatPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        // The literal is on the left of equals, so a null code is treated as a failure instead of
        // throwing.
        if (liveBaseBean == null || !"200".equals(liveBaseBean.getCode())) {
            presenter.mRootView.showMessage(liveBaseBean.getMessage());
        }
    }
}
