/*
 * Writes LoginPresenter's package-private errorHandler and imageLoader fields directly, through
 * static methods that the factory calls after construction.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    /**
     * Stores the argument as given, null included, with no check.
     */
    public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
