package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ServiceModel;
import com.veltenia.player.bqlive.contract.ServiceView;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new CustomerSerPresenter from the model and view providers.
 */
public final class CustomerSerPresenterFactory implements b_2<CustomerSerPresenter> {
    private final a_2<ServiceModel> apiProvider;
    private final a_2<ServiceView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public CustomerSerPresenterFactory(a_2<ServiceModel> apiProvider, a_2<ServiceView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static CustomerSerPresenterFactory create(a_2<ServiceModel> apiProvider, a_2<ServiceView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new CustomerSerPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public CustomerSerPresenter get() {
        // errorHandler is set only after construction, so code in the constructor cannot rely on
        // it.
        CustomerSerPresenter customerSerPresenter = new CustomerSerPresenter(this.apiProvider.get(), this.viewProvider.get());
        CustomerSerPresenterMembersInjector.injectErrorHandler(customerSerPresenter, this.errorHandlerProvider.get());
        return customerSerPresenter;
    }
}
