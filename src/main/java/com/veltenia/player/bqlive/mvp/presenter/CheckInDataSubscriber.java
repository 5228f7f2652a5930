/*
 * Delivers check-in data from an ActionPresenter request to the view. When the checks pass, onNext
 * forwards the whole response wrapper, not just its payload, to showCheckInData; any other reply
 * shows the server message instead.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CheckInDataSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    /**
     * The view is reached through this presenter's mRootView.
     */
    final ActionPresenter presenter;

    CheckInDataSubscriber(ActionPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> data) {
        // Success needs a non-null payload and the code "200" as a string, so a 200 with null data
        // takes the message branch. Stream errors skip onNext and go to the RxErrorHandler.
        if (data != null && data.getData() != null && "200".equals(data.getCode())) {
            presenter.mRootView.showCheckInData(data);
        } else {
            presenter.mRootView.showMessage(data.getMessage());
        }
    }
}
