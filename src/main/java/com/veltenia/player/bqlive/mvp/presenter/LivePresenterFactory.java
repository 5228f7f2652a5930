/*
 * Builds LivePresenter for Dagger. get constructs it from the model and view providers, then sets
 * four more fields through LivePresenterInjector's static methods. Each get call asks every
 * provider once and returns a new presenter.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.contract.LiveDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public final class LivePresenterFactory implements Factory<LivePresenter> {
    /**
     * One provider per constructor argument or injected field; none is read until get runs.
     */
    private final Provider<LiveDetailsModel> modelProvider;
    private final Provider<LiveDetailsView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<BaseSupportFragment[]> channelsProvider;
    private final Provider<CommonNavigator> navigatorProvider;
    private final Provider<FragmentContainerHelper> indicatorHelperProvider;

    public LivePresenterFactory(Provider<LiveDetailsModel> modelProvider, Provider<LiveDetailsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<BaseSupportFragment[]> channelsProvider, Provider<CommonNavigator> navigatorProvider, Provider<FragmentContainerHelper> indicatorHelperProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.channelsProvider = channelsProvider;
        this.navigatorProvider = navigatorProvider;
        this.indicatorHelperProvider = indicatorHelperProvider;
    }

    @Override
    public LivePresenter get() {
        // Constructor arguments come first and field injection follows, so the four injected
        // values are not yet set while the LivePresenter constructor runs.
        LivePresenter instance = new LivePresenter(modelProvider.get(), viewProvider.get());
        LivePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LivePresenterInjector.injectChannels(instance, channelsProvider.get());
        LivePresenterInjector.injectNavigator(instance, navigatorProvider.get());
        LivePresenterInjector.injectIndicatorHelper(instance, indicatorHelperProvider.get());
        return instance;
    }

    /**
     * Static entry point that only forwards to the constructor; it reads no provider.
     */
    public static LivePresenterFactory create(Provider<LiveDetailsModel> modelProvider, Provider<LiveDetailsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<BaseSupportFragment[]> channelsProvider, Provider<CommonNavigator> navigatorProvider, Provider<FragmentContainerHelper> indicatorHelperProvider) {
        return new LivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, channelsProvider, navigatorProvider, indicatorHelperProvider);
    }
}
