/*
 * Drives a live detail screen: it sets up a tab indicator and, through LiveDetailsModel, loads
 * live details or follows a live room. Both network calls use the same chain, running the request
 * on an IO thread with retries and delivering results on the main thread to their own subscriber,
 * which receives the presenter and the error handler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.contract.LiveDetailsView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class LivePresenter extends BasePresenter<LiveDetailsModel, LiveDetailsView> {

    RxErrorHandler errorHandler;
    BaseSupportFragment[] channels;
    /**
     * commonNavigator and indicatorHelper are not set in this class and must be assigned before
     * bindIndicator runs.
     */
    CommonNavigator commonNavigator;
    FragmentContainerHelper indicatorHelper;
    int selectedIndex;

    public LivePresenter(LiveDetailsModel model, LiveDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * Adjust mode and follow-touch are set on the navigator before the titles adapter is attached;
     * then the navigator is given to the indicator, and the helper is attached to it.
     */
    public void bindIndicator(MagicIndicator indicator, String[] titles){
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);
        LivePlayIndicatorAdapter adapter = new LivePlayIndicatorAdapter(this,titles);
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        indicatorHelper.attachMagicIndicator(indicator);
    }

    public void loadLiveDetails(String userId,boolean forceRefresh, boolean refresh) {

        // The second subscribeOn moves subscription to the main thread, so showLoading runs there,
        // while the first keeps the model's request on an IO thread; retryWhen retries 3 times, 2
        // seconds apart, and refresh is passed on to LiveSubscriber.
        mModel.getLiveDetails(userId, forceRefresh).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveSubscriber(this, errorHandler, refresh));

    }

    public void followLive(String liveId,boolean forceRefresh) {

        // Same threading and retry chain as loadLiveDetails, with results going to
        // AttentionLiveSubscriber.
        mModel.followLive(liveId, forceRefresh).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AttentionLiveSubscriber(this, errorHandler));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.channels = null;
    }

}
