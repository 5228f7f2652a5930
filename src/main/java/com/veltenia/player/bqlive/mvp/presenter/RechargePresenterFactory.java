package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.veltenia.player.bqlive.contract.CommonView;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new RechargePresenter. Only the error handler is injected after
 * construction.
 */
public final class RechargePresenterFactory implements b_2<RechargePresenter> {
    private final a_2<CommonModel> apiProvider;
    private final a_2<CommonView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public RechargePresenterFactory(a_2<CommonModel> apiProvider, a_2<CommonView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static RechargePresenterFactory create(a_2<CommonModel> apiProvider,
                                                  a_2<CommonView> viewProvider,
                                                  a_2<RxErrorHandler> errorHandlerProvider) {
        return new RechargePresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public RechargePresenter get() {
        // errorHandler is assigned only after the constructor returns, so the constructor must not
        // subscribe through it.
        RechargePresenter rechargePresenter = new RechargePresenter(this.apiProvider.get(), this.viewProvider.get());
        RechargePresenterMembersInjector.injectErrorHandler(rechargePresenter, this.errorHandlerProvider.get());
        return rechargePresenter;
    }
}
