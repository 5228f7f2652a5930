/*
 * Builds RechargePresenter instances for Dagger from a common model, a common view and an error
 * handler. get() passes the first two to the constructor, then sets errorHandler through
 * RechargePresenterMembersInjector and returns a new presenter on each call.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.veltenia.player.bqlive.contract.CommonView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
    private final Provider<CommonModel> apiProvider;
    private final Provider<CommonView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public RechargePresenterFactory(Provider<CommonModel> apiProvider, Provider<CommonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only stores the providers, so no dependency is resolved until get().
     */
    public static RechargePresenterFactory create(Provider<CommonModel> apiProvider,
                                                  Provider<CommonView> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider) {
        return new RechargePresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public RechargePresenter get() {
        RechargePresenter rechargePresenter = new RechargePresenter(this.apiProvider.get(), this.viewProvider.get());
        // The handler is set after the constructor, so the constructor cannot use errorHandler.
        // Every get() call asks this provider again.
        RechargePresenterMembersInjector.injectErrorHandler(rechargePresenter, this.errorHandlerProvider.get());
        return rechargePresenter;
    }
}
