/*
 * Supplies ManagerPresenter instances for dependency injection: get() constructs one from the
 * model and view providers, typed ManagerContract and StatusContract, then sets its errorHandler
 * via ManagerPresenterMembersInjector. A new presenter is built on every get() call, and each
 * provider is asked once per call.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ManagerContract;
import com.veltenia.player.bqlive.contract.StatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerPresenterFactory implements Factory<ManagerPresenter> {
    private final Provider<ManagerContract> modelProvider;
    private final Provider<StatusContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ManagerPresenterFactory(Provider<ManagerContract> modelProvider, Provider<StatusContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ManagerPresenter get() {
        // Model and view are available at construction; errorHandler arrives only afterward, so
        // the ManagerPresenter constructor cannot use it.
        ManagerPresenter instance = new ManagerPresenter(modelProvider.get(), viewProvider.get());
        ManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the three Provider arguments; resolution happens in get().
     */
    public static ManagerPresenterFactory create(Provider<ManagerContract> modelProvider, Provider<StatusContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new ManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
