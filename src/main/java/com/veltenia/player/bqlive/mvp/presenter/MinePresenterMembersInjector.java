/*
 * Static setters that assign imageLoader and errorHandler directly on a MinePresenter;
 * MinePresenterFactory calls them after construction, while injectMembers leaves the instance as
 * it is.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
    public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
