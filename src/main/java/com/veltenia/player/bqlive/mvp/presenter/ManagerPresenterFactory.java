package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ManagerContract;
import com.veltenia.player.bqlive.contract.StatusContract;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ManagerPresenter from model and view, then injects errorHandler only; this presenter
 * gets no appManager.
 */
public final class ManagerPresenterFactory implements b_2<ManagerPresenter> {
    private final a_2<ManagerContract> modelProvider;
    private final a_2<StatusContract> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public ManagerPresenterFactory(a_2<ManagerContract> modelProvider, a_2<StatusContract> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ManagerPresenter get() {
        // errorHandler is assigned after construction, so the constructor cannot rely on it.
        ManagerPresenter instance = new ManagerPresenter(modelProvider.get(), viewProvider.get());
        ManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only stores the three a_2 arguments; resolution happens in get().
     */
    public static ManagerPresenterFactory create(a_2<ManagerContract> modelProvider, a_2<StatusContract> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new ManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
