package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain assignment of errorHandler after construction, with no null check.
 */
public final class AttentionPresenterMembersInjector implements b_2<AttentionPresenter> {
    public static void injectErrorHandler(AttentionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
