/*
 * Builds CustomerSerPresenter instances for Dagger. get() constructs one from the service model
 * and view providers, then sets its error handler through CustomerSerPresenterMembersInjector
 * before returning it. Each get() call creates a new presenter and asks every provider again.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ServiceModel;
import com.veltenia.player.bqlive.contract.ServiceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSerPresenterFactory implements Factory<CustomerSerPresenter> {
    private final Provider<ServiceModel> apiProvider;
    private final Provider<ServiceView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CustomerSerPresenterFactory(Provider<ServiceModel> apiProvider, Provider<ServiceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only stores the providers; none of them is called until get().
     */
    public static CustomerSerPresenterFactory create(Provider<ServiceModel> apiProvider, Provider<ServiceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new CustomerSerPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public CustomerSerPresenter get() {
        // The error handler is set after the constructor returns, so the constructor cannot use
        // errorHandler.
        CustomerSerPresenter customerSerPresenter = new CustomerSerPresenter(this.apiProvider.get(), this.viewProvider.get());
        CustomerSerPresenterMembersInjector.injectErrorHandler(customerSerPresenter, this.errorHandlerProvider.get());
        return customerSerPresenter;
    }
}
