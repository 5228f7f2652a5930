/*
 * Subscriber for a ManagerPresenter delete request on one row. Success asks the presenter to drop
 * the row by the stored index, while any other code shows the server message and leaves the list
 * untouched. Stream errors are left to the RxErrorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the reply for one row of the list, which is removed only when the response code is the
 * string "200".
 */
class DeleteManagerSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final int position;
    final ManagerPresenter presenter;

    DeleteManagerSubscriber(ManagerPresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        // The position is captured when the request is made, so it must still point at the same
        // row when the reply arrives.
        this.position = position;
    }

    @Override
    public void onNext(LiveBaseBean<Object> liveBaseBean) {
        // Unlike CancelAttentionSubscriber, this check does not look at the payload, so a null
        // payload does not block removal.
        if (liveBaseBean != null && "200".equals(liveBaseBean.getCode())) {
            presenter.removeItem(position);
        } else {
            presenter.mRootView.showMessage(liveBaseBean.getMessage());
        }
    }
}
