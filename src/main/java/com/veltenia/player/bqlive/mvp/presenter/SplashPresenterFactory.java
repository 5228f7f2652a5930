package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ConfigView;
import com.veltenia.player.bqlive.contract.ShareModel;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SplashPresenter from its model and view, then sets errorHandler through
 * SplashPresenterInjector.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
    private final a_2<ShareModel> splashModelProvider;
    private final a_2<ConfigView> splashRepoProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public SplashPresenterFactory(a_2<ShareModel> splashModelProvider, a_2<ConfigView> splashRepoProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.splashModelProvider = splashModelProvider;
        this.splashRepoProvider = splashRepoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SplashPresenter get() {
        SplashPresenter instance = new SplashPresenter(splashModelProvider.get(), splashRepoProvider.get());
        SplashPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static SplashPresenterFactory create(a_2<ShareModel> splashModelProvider, a_2<ConfigView> splashRepoProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new SplashPresenterFactory(splashModelProvider, splashRepoProvider, errorHandlerProvider);
    }
}
