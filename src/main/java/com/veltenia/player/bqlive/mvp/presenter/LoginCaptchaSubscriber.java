/*
 * Passes a captcha reply from a LoginPresenter request to the view. Errors go to the
 * RxErrorHandler through the ErrorHandleSubscriber base, so only onNext is handled here.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginCaptchaSubscriber extends ErrorHandleSubscriber<LiveBaseBean<CaptchaBean>> {
    final LoginPresenter presenter;

    LoginCaptchaSubscriber(LoginPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<CaptchaBean> result) {
        // The whole reply goes to showCaptcha, with no check of its code.
        presenter.mRootView.showCaptcha(result);
    }
}
