package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.AttentionModel2;
import com.veltenia.player.bqlive.contract.AttentionView;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AttentionPresenter from model and view, then injects errorHandler; this presenter gets
 * no appManager.
 */
public final class AttentionPresenterFactory implements b_2<AttentionPresenter> {
    private final a_2<AttentionModel2> modelProvider;
    private final a_2<AttentionView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public AttentionPresenterFactory(a_2<AttentionModel2> modelProvider, a_2<AttentionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AttentionPresenter get() {
        // errorHandler is null until the next line runs, so the constructor must not use it.
        AttentionPresenter instance = new AttentionPresenter(modelProvider.get(), viewProvider.get());
        AttentionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the a_2 arguments for later use by get().
     */
    public static AttentionPresenterFactory create(a_2<AttentionModel2> modelProvider, a_2<AttentionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new AttentionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
