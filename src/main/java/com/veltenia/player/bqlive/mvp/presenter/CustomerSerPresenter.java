/*
 * Loads customer service data for its view with one request. The request runs on the io scheduler,
 * with up to 3 retries 2 seconds apart and a loading indicator shown on the main thread, and its
 * result goes to CustomerSerSubscriber.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ServiceModel;
import com.veltenia.player.bqlive.contract.ServiceView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CustomerSerPresenter extends BasePresenter<ServiceModel, ServiceView> {
    /**
     * Handed to CustomerSerSubscriber, which reports failures through it.
     */
    RxErrorHandler errorHandler;

    public CustomerSerPresenter(ServiceModel model, ServiceView rootView) {
        super(model, rootView);
    }

    /**
     * showLoading runs once per call even when retries happen, because doOnSubscribe sits below
     * retryWhen.
     */
    public void loadCustomerService() {
        mModel.getCustomerService()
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
                .subscribe(new CustomerSerSubscriber(this, errorHandler));
    }
}
