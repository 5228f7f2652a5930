/*
 * Receives the customer-service response for CustomerSerPresenter and shows either its data or its
 * server message on the view.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.CustomerSerBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CustomerSerSubscriber extends ErrorHandleSubscriber<LiveBaseBean<CustomerSerBean>> {
    final CustomerSerPresenter presenter;

    CustomerSerSubscriber(CustomerSerPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<CustomerSerBean> liveBaseBean) {
        // Success needs code "200" and non-null data. Any other code, or "200" with null data,
        // shows the server message instead.
        if (liveBaseBean == null || !"200".equals(liveBaseBean.getCode()) || liveBaseBean.getData() == null) {
            presenter.mRootView.showMessage(liveBaseBean.getMessage());
        }else {
            // Only the data part reaches the view, not the wrapper around it.
            presenter.mRootView.showCustomerService(liveBaseBean.getData());
        }
    }
}
