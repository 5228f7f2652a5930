/*
 * Handles the sign-in screen: a resend countdown on a code button, plus code sending, login and
 * captcha loading through SignUpModel. Each network call runs on an IO thread with up to 3 retries
 * 2 seconds apart. It shows loading on subscribe, hides it when the stream ends, and hands the
 * result to its own subscriber with the presenter and error handler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import com.veltenia.player.bqlive.contract.SignUpModel;
import com.veltenia.player.bqlive.contract.SignUpView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends BasePresenter<SignUpModel, SignUpView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public LoginPresenter(SignUpModel model, SignUpView rootView) {
        super(model, rootView);
    }

    /**
     * Disables the button, then emits 0 up to countdown minus 1, the first at once and then one
     * per second. With countdown 60 the consumer shows 60 down to 1, and after the last tick
     * ResetCodeButtonAction runs. The subscription is registered with addDispose so the presenter
     * can dispose it.
     */
    public void startCountdown(int countdown, TextView view) {
        if (view.isEnabled()) {
            view.setEnabled(false);
        }
        addDispose(Flowable.intervalRange(0, countdown,
                0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ResendCountdownConsumer(this, view, countdown))
                .doOnComplete(new ResetCodeButtonAction(this, view))
                .subscribe());
    }

    public void sendCode(String userName, int codeType, String channel, String code, boolean isWechat, TextView view) {
        // The later subscribeOn puts subscription, and so showLoading, on the main thread, while
        // the earlier one keeps the request on an IO thread; the button view goes to
        // LoginCodeSubscriber.
        mModel.sendCode(userName, codeType, channel, code, isWechat)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginCodeSubscriber(this, errorHandler, view));
    }


    public void login(String userName, String pwd, String confirmPwd, boolean isWechatChecked, int codeType, String channel) {
        // Same threading, retry and lifecycle chain as sendCode, with results going to
        // LoginUserSubscriber.
        mModel.login(userName, pwd, confirmPwd, isWechatChecked, codeType, channel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginUserSubscriber(this, errorHandler));
    }


    public void loadCaptcha(boolean update) {
        mModel.getCaptcha(update)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginCaptchaSubscriber(this, errorHandler));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
    }
}
