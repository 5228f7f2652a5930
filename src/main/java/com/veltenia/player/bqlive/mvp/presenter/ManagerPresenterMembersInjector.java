package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The plain assignment sets errorHandler after construction and performs no null check.
 */
public final class ManagerPresenterMembersInjector implements MembersInjector<ManagerPresenter> {
    public static void injectErrorHandler(ManagerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(ManagerPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
