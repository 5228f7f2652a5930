/*
 * Subscriber for a ChatPresenter request. Stream errors go to the RxErrorHandler passed to the
 * superclass. onNext calls equals on the literal "200", so a null code counts as failure rather
 * than throwing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Status reply handler whose success path has no visible effect on the view.
 */
class BlackUserSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ChatPresenter presenter;

    BlackUserSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        // The handler must reach the superclass so that stream errors are routed to it instead of
        // onNext.
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * On code "200" nothing happens and the response body, including its data, is discarded.
     */
    @Override
    public void onNext(LiveBaseBean<Object> objectLiveBaseBean) {
        // only failures are reported to the view
        if (objectLiveBaseBean == null || !"200".equals(objectLiveBaseBean.getCode())) {
            presenter.mRootView.showMessage(objectLiveBaseBean.getMessage());
        }
    }
}
