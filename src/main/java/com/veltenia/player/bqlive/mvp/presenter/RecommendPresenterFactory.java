/*
 * Builds RecommendPresenter instances for Dagger from six providers. get() passes the home model
 * and status list view to the constructor, then sets the error handler, application, image loader
 * and app manager through the static methods of RecommendPresenterMembersInjector. Every call
 * returns a new presenter and asks each provider again, so whether those dependencies are shared
 * depends on the providers' scope.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.veltenia.player.bqlive.contract.HomeModel;
import com.veltenia.player.bqlive.contract.StatusListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
    private final Provider<HomeModel> apiProvider;
    /**
     * Supplies the view passed to the presenter's constructor.
     */
    private final Provider<StatusListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Supplies the Application written into the presenter's application field.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RecommendPresenterFactory(Provider<HomeModel> apiProvider,
                                     Provider<StatusListView> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider,
                                     Provider<AppManager> appManagerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Only wraps the six providers in a new factory. None of them is called until get(), so a
     * failing provider fails only when a presenter is requested.
     */
    public static RecommendPresenterFactory create(Provider<HomeModel> apiProvider,
                                                   Provider<StatusListView> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new RecommendPresenterFactory(apiProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RecommendPresenter get() {
        // Injection follows construction, so the constructor cannot use errorHandler, application,
        // imageLoader or appManager. injectImageLoader fills imageLoader and
        // injectAppManager fills appManager.
        RecommendPresenter recommendPresenter = new RecommendPresenter(this.apiProvider.get(), this.viewProvider.get());
        // Each of these four calls writes a separate field, so they can run in any order. All of
        // them finish before the presenter is returned.
        RecommendPresenterMembersInjector.injectErrorHandler(recommendPresenter, this.errorHandlerProvider.get());
        RecommendPresenterMembersInjector.injectApplication(recommendPresenter, this.applicationProvider.get());
        RecommendPresenterMembersInjector.injectImageLoader(recommendPresenter, this.imageLoaderProvider.get());
        RecommendPresenterMembersInjector.injectAppManager(recommendPresenter, this.appManagerProvider.get());
        // The presenter leaves here with every injected field set, and injectMembers is never
        // called.
        return recommendPresenter;
    }
}
