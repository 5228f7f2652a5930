/*
 * Writes RecommendPresenter's application, errorHandler, imageLoader and appManager fields by
 * direct assignment, one static method per field. RecommendPresenterFactory calls all four after
 * construction. injectMembers does nothing, so passing an instance through it changes no field.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendPresenterMembersInjector implements MembersInjector<RecommendPresenter> {
    /**
     * Each of these methods replaces whatever value its field held before.
     */
    public static void injectApplication(RecommendPresenter recommendPresenter, Application application) {
        recommendPresenter.application = application;
    }

    public static void injectErrorHandler(RecommendPresenter recommendPresenter, RxErrorHandler rxErrorHandler) {
        recommendPresenter.errorHandler = rxErrorHandler;
    }

    /**
     * Writes imageLoader; injectAppManager below writes appManager.
     */
    public static void injectImageLoader(RecommendPresenter recommendPresenter, ImageLoader imageLoader) {
        recommendPresenter.imageLoader = imageLoader;
    }

    /**
     * The factory calls this last, after the image loader.
     */
    public static void injectAppManager(RecommendPresenter recommendPresenter, AppManager appManager) {
        recommendPresenter.appManager = appManager;
    }

    @Override
    public void injectMembers(RecommendPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
