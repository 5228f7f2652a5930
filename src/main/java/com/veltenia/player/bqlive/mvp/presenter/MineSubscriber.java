/*
 * Routes a generic LiveBaseBean<Object> result for a MinePresenter: code "200" hands the whole
 * bean to the view's onResult, and any other code shows the response message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.contract.ResultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MineSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {
    final MinePresenter presenter;

    MineSubscriber(MinePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> objectLiveBaseBean) {
        // Data is not inspected, so onResult also gets successful responses whose data is null.
        if (objectLiveBaseBean != null && "200".equals(objectLiveBaseBean.getCode())) {
            presenter.mRootView.onResult(objectLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(objectLiveBaseBean.getMessage());
        }
    }
}
