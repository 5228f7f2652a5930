package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler after construction as a plain assignment with no null check.
 */
public final class NavHomePresenterMembersInjector implements b_2<NavHomepresenter> {
    public static void injectErrorHandler(NavHomepresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
