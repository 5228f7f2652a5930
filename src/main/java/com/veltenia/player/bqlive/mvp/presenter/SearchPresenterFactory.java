package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.veltenia.player.bqlive.contract.LiveItemView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SearchPresenter on every get(). Nothing is cached, so two calls give two separate
 * instances.
 */
public final class SearchPresenterFactory implements b_2<SearchPresenter> {
    private final a_2<LiveItemModel> modelProvider;
    /**
     * Despite its name, this supplies the LiveItemView passed as the presenter's second
     * constructor argument.
     */
    private final a_2<LiveItemView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<c_2> appManagerProvider;

    public SearchPresenterFactory(a_2<LiveItemModel> modelProvider, a_2<LiveItemView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SearchPresenter get() {
        // Only the model and view go through the constructor. The error handler and app manager
        // are set after it, so they are still unset while the constructor runs.
        SearchPresenter searchPresenter = new SearchPresenter(modelProvider.get(), repositoryProvider.get());
        SearchPresenterMembersInjector.injectErrorHandler(searchPresenter, errorHandlerProvider.get());
        SearchPresenterMembersInjector.injectAppManager(searchPresenter, appManagerProvider.get());
        return searchPresenter;
    }

    public static SearchPresenterFactory create(a_2<LiveItemModel> modelProvider, a_2<LiveItemView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        return new SearchPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider);
    }
}
