package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterMembersInjector implements b_2<RechargePresenter> {
    /**
     * Direct field write, so errorHandler must stay accessible from this package.
     */
    public static void injectErrorHandler(RechargePresenter rechargePresenter, RxErrorHandler rxErrorHandler) {
        rechargePresenter.errorHandler = rxErrorHandler;
    }
}
