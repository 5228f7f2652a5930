/*
 * Passes the answer of a request made through ChatPresenter to that presenter's view, splitting
 * answers by their code. Stream errors go to the RxErrorHandler given to the constructor, not to
 * this class.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * On code "200" the whole response goes to showActionResult, and otherwise the server message is
 * shown.
 */
class MuteUserSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final ChatPresenter presenter;

    MuteUserSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        // ErrorHandleSubscriber keeps the handler and handles onError with it, so only onNext is
        // overridden here.
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> objectLiveBaseBean) {
        // Only the code is checked, so data may be null when showActionResult is called.
        if (objectLiveBaseBean != null && "200".equals(objectLiveBaseBean.getCode())) {
            // The view gets the whole wrapper and may read the code or message from it as well as
            // the data.
            presenter.mRootView.showActionResult(objectLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(objectLiveBaseBean.getMessage());
        }
    }
}
