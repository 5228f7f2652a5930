/*
 * Hands the captcha response from RegisterPresenter's request straight to that presenter's view
 * through showCaptcha.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Receives the captcha response and hands the whole wrapper to the view without checking its code;
 * errors go to the RxErrorHandler.
 */
class RegisterCaptchaSubscriber extends ErrorHandleSubscriber<LiveBaseBean<CaptchaBean>> {
    final RegisterPresenter presenter;


    /**
     * self is the presenter whose mRootView is read on each onNext.
     */
    RegisterCaptchaSubscriber(RegisterPresenter self, RxErrorHandler handler) {
        super(handler);
        presenter = self;
    }


    @Override
    public void onNext(LiveBaseBean<CaptchaBean> captchaBeanLiveBaseBean) {
        // showCaptcha must deal with non-200 wrappers and null data on its own, since nothing is
        // filtered here.
        presenter.mRootView.showCaptcha(captchaBeanLiveBaseBean);
    }
}
