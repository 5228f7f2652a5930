package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by MinePresenterFactory after construction. Each is a plain assignment
 * with no null check.
 */
public final class MinePresenterMembersInjector implements b_2<MinePresenter> {
    public static void injectAppManager(MinePresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
