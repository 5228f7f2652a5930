/*
 * Supplies NavHomePresenter instances for dependency injection: get() reads the LiveTabModel and
 * LiveTabView providers for the constructor and then sets errorHandler through
 * NavHomePresenterMembersInjector. Every call to get() asks each provider again and returns a
 * newly built presenter.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.veltenia.player.bqlive.contract.LiveTabView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NavHomePresenter from model and view, then injects errorHandler; it gets no appManager.
 */
public final class NavHomePresenterFactory implements Factory<NavHomePresenter> {
    private final Provider<LiveTabModel> modelProvider;
    private final Provider<LiveTabView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public NavHomePresenterFactory(Provider<LiveTabModel> modelProvider, Provider<LiveTabView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public NavHomePresenter get() {
        // The constructor runs with only model and view; errorHandler is assigned afterward, so it
        // cannot be used inside the NavHomePresenter constructor.
        NavHomePresenter instance = new NavHomePresenter(modelProvider.get(), viewProvider.get());
        NavHomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the three Provider arguments; resolution is deferred to get().
     */
    public static NavHomePresenterFactory create(Provider<LiveTabModel> modelProvider, Provider<LiveTabView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new NavHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
