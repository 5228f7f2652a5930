/*
 * Subscriber for a ChatPresenter request. It tests the reply's code against the string "200" and
 * otherwise shows the server message. Stream errors skip onNext and go to the RxErrorHandler
 * passed to the superclass.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Only a non-"200" code reaches the view. Successful results are not shown by this subscriber.
 */
class ForceLeaveRoomSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ChatPresenter presenter;

    ForceLeaveRoomSubscriber(ChatPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        // A null code fails the check rather than throwing.
        if (liveBaseBean == null || !"200".equals(liveBaseBean.getCode())) {
            presenter.mRootView.showMessage(liveBaseBean.getMessage());
        }
    }
}
