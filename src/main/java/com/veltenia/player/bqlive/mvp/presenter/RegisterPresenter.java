/*
 * Backs the registration screen: a captcha-button countdown, plus three network calls (send a
 * verification code, register, load a captcha). Each call shows loading while it runs and passes
 * its result to a dedicated subscriber built with this presenter and errorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import com.veltenia.player.bqlive.contract.AccountModel;
import com.veltenia.player.bqlive.contract.AccountView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RegisterPresenter extends BasePresenter<AccountModel, AccountView> {
    RxErrorHandler errorHandler;

    public RegisterPresenter(AccountModel model, AccountView rootView) {
        super(model, rootView);
    }

    /**
     * intervalRange emits 0 to max-1, the first at once and then one per second, so max 60 gives
     * 60 ticks and completes about 59 seconds after the call; max 0 completes at once, and a
     * negative max throws IllegalArgumentException.
     */
    public void startCountdown(int max, TextView captcha) {
        // The button is disabled before the first tick; the same TextView goes to both the
        // per-tick consumer and the completion action.
        if (captcha.isEnabled()) {
            captcha.setEnabled(false);
        }

        // addDispose ties the timer to the presenter's own disposables rather than to the view
        // lifecycle.
        addDispose(Flowable.intervalRange(0, max, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new RegisterCountdownConsumer(this, captcha, max))
                .doOnComplete(new CaptchaButtonResetAction(this, captcha))
                .subscribe());
    }

    /**
     * textView is handed to RegisterCodeSubscriber along with the response.
     */
    public void sendCode(String phone, int country, String regionCode, String crypto, boolean only, TextView textView) {
        // The first subscribeOn keeps the request on io; the later subscribeOn(mainThread) makes
        // doOnSubscribe, and so mRootView.showLoading(), run on the main thread. Failures are retried up to
        // 3 times, 2 seconds apart. registerAccount and loadCaptcha follow the same order.
        mModel.sendVerification(phone, country, regionCode, crypto, only)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RegisterCodeSubscriber(this, errorHandler, textView));
    }

    /**
     * Passes all form values to mModel.register unchanged; the response goes to
     * RegisterSubscriber.
     */
    public void registerAccount(String account, String password, String nick, String email, int country, String region, boolean version) {
        mModel.register(account, password, nick, email, country, region, version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RegisterSubscriber(this, errorHandler));
    }

    public void loadCaptcha(boolean only) {
        mModel.getCaptcha(only)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RegisterCaptchaSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling errorHandler means a call made after onDestroy builds its subscriber with null.
        this.errorHandler = null;
    }
}
