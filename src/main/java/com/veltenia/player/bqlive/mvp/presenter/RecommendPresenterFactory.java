package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.veltenia.player.bqlive.contract.HomeModel;
import com.veltenia.player.bqlive.contract.StatusListView;
import com.jess.arms.b.a.c_2;
import com.jess.arms.integration.g_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new RecommendPresenter from six providers. Four of them are injected as
 * fields after construction.
 */
public final class RecommendPresenterFactory implements b_2<RecommendPresenter> {
    private final a_2<HomeModel> apiProvider;
    private final a_2<StatusListView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<g_2> repositoryManagerProvider;

    public RecommendPresenterFactory(a_2<HomeModel> apiProvider,
                                     a_2<StatusListView> viewProvider,
                                     a_2<RxErrorHandler> errorHandlerProvider,
                                     a_2<Application> applicationProvider,
                                     a_2<c_2> appManagerProvider,
                                     a_2<g_2> repositoryManagerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static RecommendPresenterFactory create(a_2<HomeModel> apiProvider,
                                                   a_2<StatusListView> viewProvider,
                                                   a_2<RxErrorHandler> errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<c_2> appManagerProvider,
                                                   a_2<g_2> repositoryManagerProvider) {
        return new RecommendPresenterFactory(apiProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
    }

    @Override
    public RecommendPresenter get() {
        // Injection follows construction, so the constructor cannot use errorHandler, application,
        // imageLoader or appManager. injectAppManager fills imageLoader and
        // injectRepositoryManager fills appManager; the names are crossed.
        RecommendPresenter recommendPresenter = new RecommendPresenter(this.apiProvider.get(), this.viewProvider.get());
        RecommendPresenterMembersInjector.injectErrorHandler(recommendPresenter, this.errorHandlerProvider.get());
        RecommendPresenterMembersInjector.injectApplication(recommendPresenter, this.applicationProvider.get());
        RecommendPresenterMembersInjector.injectAppManager(recommendPresenter, this.appManagerProvider.get());
        RecommendPresenterMembersInjector.injectRepositoryManager(recommendPresenter, this.repositoryManagerProvider.get());
        return recommendPresenter;
    }
}
