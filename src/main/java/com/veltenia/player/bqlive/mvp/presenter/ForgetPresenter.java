/*
 * Runs the password reset flow: fetch a captcha, send a verification code, count down before the
 * code can be asked for again, then submit the new password. The three requests share one chain,
 * with io work, up to 3 retries 2 seconds apart, a loading view on the main thread and lifecycle
 * binding, and each ends in its own subscriber. The countdown is a separate timer held in the
 * presenter's disposables.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.widget.TextView;

import com.veltenia.player.bqlive.contract.ForgetContract;
import com.veltenia.player.bqlive.contract.LoginView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ForgetPresenter extends BasePresenter<ForgetContract, LoginView> {
    /**
     * Passed to each request subscriber and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    public ForgetPresenter(ForgetContract model, LoginView rootView) {
        super(model, rootView);
    }

    public void loadCaptcha(boolean code) {
        mModel.getCaptcha(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CaptchaSubscriber(this, errorHandler));
    }

    /**
     * intervalRange emits 0 to count-1, the first value at once and then one per second. For count
     * 60 the last tick comes at 59 seconds, and completion then runs ForgetCodeButtonResetAction.
     * The isEnabled check skips disabling a view that is already disabled.
     */
    public void startCountdown(int count, TextView codeView) {
        if (codeView.isEnabled()) {
            codeView.setEnabled(false);
        }
        // Ticks move to the main thread because both consumers touch the TextView. The timer is
        // added to the presenter's disposables, so unDispose or onDestroy stops it, and a stopped
        // timer never completes, so the reset action then does not run.
        addDispose(Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CountdownConsumer(this, codeView, count))
                .doOnComplete(new ForgetCodeButtonResetAction(this, codeView))
                .subscribe());
    }

    /**
     * codeView is handed to SendCodeSubscriber along with the handler, so the result handling has
     * the button.
     */
    public void sendCode(String area, int mobile, String operate, String captcha, boolean vCode, TextView codeView) {
        mModel.sendVerifyCode(area, mobile, operate, captcha, vCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SendCodeSubscriber(this, errorHandler, codeView));
    }

    /**
     * Passes both password fields unchanged to the model; the result goes to ForgetSubscriber.
     */
    public void resetPassword(String mobile, String code, String password, String confirmPsd, boolean vCode) {
        mModel.resetPassword(mobile, code, password, confirmPsd, vCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ForgetSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown.
        this.errorHandler = null;
    }
}
