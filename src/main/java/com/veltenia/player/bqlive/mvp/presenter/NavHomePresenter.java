package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.veltenia.player.bqlive.contract.LiveTabView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NavHomePresenter extends BasePresenter<LiveTabModel, LiveTabView> {
    RxErrorHandler errorHandler;

    public NavHomePresenter(LiveTabModel model, LiveTabView rootView) {
        super(model, rootView);
    }

    public void loadNavigation(String user_id, boolean isStartErrorToast) {
        // Same pipeline as the other presenters: io fetch, up to 3 retries 2 seconds apart,
        // mRootView.showLoading() once on the main thread, and mRootView.hideLoading() after any end.
        // isStartErrorToast is only forwarded to the model.
        mModel.getLiveTabs(user_id, isStartErrorToast)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NavHomeSubscriber(this, errorHandler));
    }
}
