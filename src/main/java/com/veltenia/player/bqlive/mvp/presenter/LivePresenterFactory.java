package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.contract.LiveDetailsView;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.c_2;

/**
 * Builds LivePresenter. The model and view go through the constructor; the other four fields are
 * set afterwards through LivePresenterInjector.
 */
public final class LivePresenterFactory implements b_2<LivePresenter> {
    private final a_2<LiveDetailsModel> chatRepoProvider;
    private final a_2<LiveDetailsView> userRepoProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<BaseSupportFragment[]> appDelegatesProvider;
    private final a_2<CommonNavigator> navigatorProvider;
    private final a_2<c_2> indicatorProvider;

    public LivePresenterFactory(a_2<LiveDetailsModel> chatRepoProvider, a_2<LiveDetailsView> userRepoProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<BaseSupportFragment[]> appDelegatesProvider, a_2<CommonNavigator> navigatorProvider, a_2<c_2> indicatorProvider) {
        this.chatRepoProvider = chatRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appDelegatesProvider = appDelegatesProvider;
        this.navigatorProvider = navigatorProvider;
        this.indicatorProvider = indicatorProvider;
    }

    /**
     * Every call builds a new presenter and calls get() on each provider. The injected fields are
     * assigned only after the constructor returns, so the constructor cannot rely on them.
     */
    @Override
    public LivePresenter get() {
        LivePresenter instance = new LivePresenter(chatRepoProvider.get(), userRepoProvider.get());
        LivePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LivePresenterInjector.injectChannels(instance, appDelegatesProvider.get());
        LivePresenterInjector.injectNavigator(instance, navigatorProvider.get());
        LivePresenterInjector.injectIndicatorHelper(instance, indicatorProvider.get());
        return instance;
    }

    /**
     * Static creator equivalent to calling the constructor with the same providers.
     */
    public static LivePresenterFactory create(a_2<LiveDetailsModel> chatRepoProvider, a_2<LiveDetailsView> userRepoProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<BaseSupportFragment[]> appDelegatesProvider, a_2<CommonNavigator> navigatorProvider, a_2<c_2> indicatorProvider) {
        return new LivePresenterFactory(chatRepoProvider, userRepoProvider, errorHandlerProvider, appDelegatesProvider, navigatorProvider, indicatorProvider);
    }
}
