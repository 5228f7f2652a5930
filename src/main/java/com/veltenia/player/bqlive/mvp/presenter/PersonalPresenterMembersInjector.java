/*
 * Static setters that assign imageLoader and errorHandler on a PersonalPresenter;
 * PersonalPresenterFactory calls them right after construction, and injectMembers is empty, so it
 * sets nothing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPresenterMembersInjector implements MembersInjector<PersonalPresenter> {
    public static void injectImageLoader(PersonalPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(PersonalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(PersonalPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
