/*
 * Handles the reply to an ActionPresenter address request. showAddress receives the full response
 * wrapper, not its payload, so the view must cope with getData() returning null. Stream failures
 * bypass onNext and go to the RxErrorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DefaultAddressSubscriber extends ErrorHandleSubscriber<LiveBaseBean<AddAddressBean>> {
    /**
     * Source of mRootView for both branches.
     */
    final ActionPresenter presenter;

    DefaultAddressSubscriber(ActionPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<AddAddressBean> data) {
        // Only the code decides success, so a null payload still reaches showAddress. Any other
        // code sends the server message to mRootView.showMessage().
        if (data != null && "200".equals(data.getCode())) {
            presenter.mRootView.showAddress(data);
        } else {
            presenter.mRootView.showMessage(data.getMessage());
        }
    }
}
