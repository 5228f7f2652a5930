/*
 * Shows each Long value it receives on the SplashPresenter's view through showCountdown; errors go
 * to the RxErrorHandler through the base class.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SplashTimerSubscriber extends ErrorHandleSubscriber<Long> {

    final SplashPresenter presenter;

    SplashTimerSubscriber(SplashPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Long count) {
        presenter.mRootView.showCountdown(count);
    }
}
