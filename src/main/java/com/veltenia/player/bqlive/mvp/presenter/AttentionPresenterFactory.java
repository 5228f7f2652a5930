/*
 * Builds AttentionPresenter instances for dependency injection: get() resolves the model and view
 * providers for the constructor, then sets errorHandler through AttentionPresenterMembersInjector.
 * Each get() call asks every provider again and returns a new presenter, so the presenter's fields
 * are filled only after its constructor has run.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.AttentionContract;
import com.veltenia.player.bqlive.contract.AttentionView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionPresenterFactory implements Factory<AttentionPresenter> {
    private final Provider<AttentionContract> modelProvider;
    private final Provider<AttentionView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AttentionPresenterFactory(Provider<AttentionContract> modelProvider, Provider<AttentionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The constructor runs before injectErrorHandler, so errorHandler is not yet set while the
     * AttentionPresenter constructor executes.
     */
    @Override
    public AttentionPresenter get() {
        AttentionPresenter instance = new AttentionPresenter(modelProvider.get(), viewProvider.get());
        AttentionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the Provider arguments for later use by get().
     */
    public static AttentionPresenterFactory create(Provider<AttentionContract> modelProvider, Provider<AttentionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new AttentionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
