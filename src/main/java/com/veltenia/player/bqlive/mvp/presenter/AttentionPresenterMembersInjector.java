package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain assignment of errorHandler after construction, with no null check.
 */
public final class AttentionPresenterMembersInjector implements MembersInjector<AttentionPresenter> {
    public static void injectErrorHandler(AttentionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(AttentionPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
