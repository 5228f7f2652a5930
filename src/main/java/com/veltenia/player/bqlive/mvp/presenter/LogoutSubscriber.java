/*
 * Reports the result of a request started by SettingPresenter to that presenter's view: a "200"
 * code calls showLogoutResult(true), and any other code shows the server message instead. Stream
 * failures never reach onNext; they go to the RxErrorHandler passed to the constructor.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles a settings request whose body is ignored; only the response code matters.
 */
class LogoutSubscriber extends ErrorHandleSubscriber<LiveBaseBean<Object>> {

    /**
     * Set once in the constructor and read on every result to reach mRootView.
     */
    final SettingPresenter presenter;

    LogoutSubscriber(SettingPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<Object> result) {

        // Success is exactly the string code "200", and any other code shows the server message.
        // The literal goes first, so a null code falls to the else branch.
        if (null != result && "200".equals(result.getCode())) {
            presenter.mRootView.showLogoutResult(true);
        } else {
            presenter.mRootView.showMessage(result.getMessage());
        }
    }
}
