package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler after construction as a plain assignment with no null check.
 */
public final class NavHomePresenterMembersInjector implements MembersInjector<NavHomePresenter> {
    public static void injectErrorHandler(NavHomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(NavHomePresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
