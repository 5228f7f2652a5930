package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ResultContract;
import com.veltenia.player.bqlive.contract.ResultView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MinePresenter from model and view, then injects errorHandler and appManager in that
 * order.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
    private final a_2<ResultContract> modelProvider;
    private final a_2<ResultView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<c_2> appManagerProvider;

    public MinePresenterFactory(a_2<ResultContract> modelProvider, a_2<ResultView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MinePresenter get() {
        // The injected fields are unset during construction, so the constructor must not use them.
        MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
        MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the four a_2 arguments; each get() call creates a new MinePresenter.
     */
    public static MinePresenterFactory create(a_2<ResultContract> modelProvider, a_2<ResultView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider);
    }
}
