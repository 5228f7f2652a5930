/*
 * Sets SearchPresenter's errorHandler and imageLoader fields by direct assignment, so both fields
 * must be visible from this package. injectMembers does nothing, so only the two static methods
 * assign them.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {

    public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
