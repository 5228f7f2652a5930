/*
 * Reports the outcome of an address save made through ActionPresenter to that presenter's view.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Only the exact code "200" counts as success; stream errors go to the RxErrorHandler given to the
 * constructor.
 */
class SaveAddressSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    /**
     * Each result leads to exactly one call on its mRootView, either showSaveResult or
     * showMessage.
     */
    final ActionPresenter presenter;

    SaveAddressSubscriber(ActionPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> data) {
        // Success depends on the "200" code alone, so a null payload still reaches
        // showSaveResult. Other codes pass the message to mRootView.showMessage().
        if (data != null && "200".equals(data.getCode())) {
            presenter.mRootView.showSaveResult(data);
        } else {
            presenter.mRootView.showMessage(data.getMessage());
        }
    }
}
