/*
 * Static setters that write imageLoader and errorHandler straight into an ActionPresenter's
 * fields; ActionPresenterFactory calls them right after construction, and injectMembers sets
 * nothing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActionPresenterMembersInjector implements MembersInjector<ActionPresenter> {
    public static void injectImageLoader(ActionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(ActionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(ActionPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
