/*
 * Writes PrizePresenter's imageLoader and errorHandler fields by direct assignment, one static
 * method per field. PrizePresenterFactory calls both after construction, while injectMembers
 * changes nothing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizePresenterMembersInjector implements MembersInjector<PrizePresenter> {
    /**
     * A later call replaces the earlier loader.
     */
    public static void injectImageLoader(PrizePresenter prizePresenter, ImageLoader imageLoader) {
        prizePresenter.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(PrizePresenter prizePresenter, RxErrorHandler rxErrorHandler) {
        prizePresenter.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(PrizePresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
