package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.PrizeModel2;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new PrizePresenter. Nothing is cached, so each call returns a separate
 * instance.
 */
public final class PrizePresenterFactory implements b_2<PrizePresenter> {
    private final a_2<PrizeModel2> apiProvider;
    private final a_2<PrizeView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<c_2> appManagerProvider;

    public PrizePresenterFactory(a_2<PrizeModel2> apiProvider, a_2<PrizeView> viewProvider,
                                 a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PrizePresenterFactory create(a_2<PrizeModel2> apiProvider, a_2<PrizeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        return new PrizePresenterFactory(apiProvider, viewProvider, errorHandlerProvider, appManagerProvider);
    }

    @Override
    public PrizePresenter get() {
        // The constructor receives only the model and view. The error handler and app manager are
        // set afterwards by the members injector, so the constructor cannot rely on them.
        PrizePresenter prizePresenter = new PrizePresenter(this.apiProvider.get(), this.viewProvider.get());
        PrizePresenterMembersInjector.injectErrorHandler(prizePresenter, this.errorHandlerProvider.get());
        PrizePresenterMembersInjector.injectAppManager(prizePresenter, this.appManagerProvider.get());
        return prizePresenter;
    }
}
