/*
 * Delivers one prize-details response from PrizePresenter's request to the view, either as the
 * details or as an error message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrizeDetailsSubscriber  extends ErrorHandleSubscriber<LiveBaseBean<PrizeDetailsBean>> {
    final PrizePresenter presenter;

    PrizeDetailsSubscriber(PrizePresenter presenter, RxErrorHandler rxErrorHandler) {
        // The superclass keeps the RxErrorHandler, which deals with stream errors, so onNext sees
        // only delivered responses.
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<PrizeDetailsBean> liveBaseBean) {
        // Failure is a non-"200" code or null data. It calls showPrizeError. showPrizeDetails
        // runs only with data present.
        if (liveBaseBean == null || liveBaseBean.getData() == null || !"200".equals(liveBaseBean.getCode())) {
            presenter.mRootView.showPrizeError(liveBaseBean.getMessage());
            return;
        }
        // Only the data part is passed; on success the code and message are dropped.
        presenter.mRootView.showPrizeDetails(liveBaseBean.getData());
    }
}
