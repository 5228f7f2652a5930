package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, so those fields must stay visible to this package.
 */
public final class PrizePresenterMembersInjector implements b_2<PrizePresenter> {
    public static void injectAppManager(PrizePresenter prizePresenter, c_2 imageLoader) {
        prizePresenter.appManager = imageLoader;
    }

    public static void injectErrorHandler(PrizePresenter prizePresenter, RxErrorHandler rxErrorHandler) {
        prizePresenter.errorHandler = rxErrorHandler;
    }
}
