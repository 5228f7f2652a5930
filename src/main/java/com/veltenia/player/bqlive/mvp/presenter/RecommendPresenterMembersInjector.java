package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.a.c_2;
import com.jess.arms.integration.g_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field setters that the factory calls after construction.
 */
public final class RecommendPresenterMembersInjector implements b_2<RecommendPresenter> {
    public static void injectApplication(RecommendPresenter recommendPresenter, Application application) {
        recommendPresenter.application = application;
    }

    public static void injectErrorHandler(RecommendPresenter recommendPresenter, RxErrorHandler rxErrorHandler) {
        recommendPresenter.errorHandler = rxErrorHandler;
    }

    /**
     * Writes imageLoader even though the method is named injectAppManager. injectRepositoryManager
     * below writes appManager.
     */
    public static void injectAppManager(RecommendPresenter recommendPresenter, c_2 imageLoader) {
        recommendPresenter.imageLoader = imageLoader;
    }

    public static void injectRepositoryManager(RecommendPresenter recommendPresenter, g_2 appManager) {
        recommendPresenter.appManager = appManager;
    }
}
