/*
 * Receives a captcha response for ForgetPresenter and passes it whole to the view's showCaptcha
 * without checking its code; stream errors go to the RxErrorHandler given to the superclass.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CaptchaSubscriber extends ErrorHandleSubscriber<LiveBaseBean<CaptchaBean>> {
    final ForgetPresenter presenter;

    CaptchaSubscriber(ForgetPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<CaptchaBean> liveBaseBean) {
        presenter.mRootView.showCaptcha(liveBaseBean);
    }
}
