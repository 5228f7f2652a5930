package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.contract.LiveDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * Builds LivePresenter. The model and view go through the constructor; the other four fields are
 * set afterwards through LivePresenterInjector.
 */
public final class LivePresenterFactory implements Factory<LivePresenter> {
    private final Provider<LiveDetailsModel> chatRepoProvider;
    private final Provider<LiveDetailsView> userRepoProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<BaseSupportFragment[]> appDelegatesProvider;
    private final Provider<CommonNavigator> navigatorProvider;
    private final Provider<FragmentContainerHelper> indicatorProvider;

    public LivePresenterFactory(Provider<LiveDetailsModel> chatRepoProvider, Provider<LiveDetailsView> userRepoProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<BaseSupportFragment[]> appDelegatesProvider, Provider<CommonNavigator> navigatorProvider, Provider<FragmentContainerHelper> indicatorProvider) {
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
    public static LivePresenterFactory create(Provider<LiveDetailsModel> chatRepoProvider, Provider<LiveDetailsView> userRepoProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<BaseSupportFragment[]> appDelegatesProvider, Provider<CommonNavigator> navigatorProvider, Provider<FragmentContainerHelper> indicatorProvider) {
        return new LivePresenterFactory(chatRepoProvider, userRepoProvider, errorHandlerProvider, appDelegatesProvider, navigatorProvider, indicatorProvider);
    }
}
