package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that ActionPresenterFactory calls after construction. Each one is a plain
 * assignment, so a null argument is stored as is.
 */
public final class ActionPresenterMembersInjector implements b_2<ActionPresenter> {
    public static void injectAppManager(ActionPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(ActionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
