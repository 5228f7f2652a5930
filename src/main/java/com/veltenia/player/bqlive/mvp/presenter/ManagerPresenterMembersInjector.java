package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The plain assignment sets errorHandler after construction and performs no null check.
 */
public final class ManagerPresenterMembersInjector implements b_2<ManagerPresenter> {
    public static void injectErrorHandler(ManagerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
