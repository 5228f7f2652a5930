/*
 * Supplies SplashPresenter instances to Dagger, holding one provider for each constructor argument
 * and one for the error handler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ConfigView;
import com.veltenia.player.bqlive.contract.ShareModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SplashPresenter from its model and view, then sets errorHandler through
 * SplashPresenter_MembersInjector.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<ShareModel> splashModelProvider;
    /**
     * splashRepoProvider supplies the ConfigView passed as the second constructor argument.
     */
    private final Provider<ConfigView> splashRepoProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SplashPresenterFactory(Provider<ShareModel> splashModelProvider, Provider<ConfigView> splashRepoProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.splashModelProvider = splashModelProvider;
        this.splashRepoProvider = splashRepoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SplashPresenter get() {
        // Each call asks every provider once and returns a new presenter; nothing is cached here.
        SplashPresenter instance = new SplashPresenter(splashModelProvider.get(), splashRepoProvider.get());
        SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only wraps the constructor; no provider is read until get runs.
     */
    public static SplashPresenterFactory create(Provider<ShareModel> splashModelProvider, Provider<ConfigView> splashRepoProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SplashPresenterFactory(splashModelProvider, splashRepoProvider, errorHandlerProvider);
    }
}
