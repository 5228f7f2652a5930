package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.veltenia.player.bqlive.contract.LiveTabView;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NavHomepresenter from model and view, then injects errorHandler; it gets no appManager.
 */
public final class NavHomePresenterFactory implements b_2<NavHomepresenter> {
    private final a_2<LiveTabModel> modelProvider;
    private final a_2<LiveTabView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public NavHomePresenterFactory(a_2<LiveTabModel> modelProvider, a_2<LiveTabView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public NavHomepresenter get() {
        // errorHandler is set only after the constructor returns, so the constructor must not use
        // it.
        NavHomepresenter instance = new NavHomepresenter(modelProvider.get(), viewProvider.get());
        NavHomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the three a_2 arguments; resolution is deferred to get().
     */
    public static NavHomePresenterFactory create(a_2<LiveTabModel> modelProvider, a_2<LiveTabView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new NavHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
