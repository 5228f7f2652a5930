package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.veltenia.player.bqlive.contract.UserHomeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<UserHomeModel, UserHomeView> {

    RxErrorHandler errorHandler;

    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MainPresenter(UserHomeModel model, UserHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the other loads, this chain has no doOnSubscribe or doFinally, so the view's showLoading() and
     * hideLoading() are not called. It retries 3 times, 2 seconds apart, and results arrive on the main
     * thread.
     */
    public void loadHomeTabs(String userId,boolean load) {

        mModel.getHomeTabs(userId, load).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MainTabsSubscriber(this, errorHandler));

    }

    public void loadUserInfo(String userId,boolean load) {
        // Same chain as loadHomeTabs, with results going to MainUserInfoSubscriber.
        mModel.getUserInfo(userId, load).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MainUserInfoSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        // Clears all four injected references after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
