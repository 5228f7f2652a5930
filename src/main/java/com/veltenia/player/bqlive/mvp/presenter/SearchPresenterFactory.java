/*
 * Dagger factory for SearchPresenter. Each get() builds a new presenter from the model and view
 * providers, then sets its error handler and image loader through SearchPresenterMembersInjector.
 * The providers are read on every call, so each presenter gets what they return at that moment.
 * create is a static shorthand for the constructor.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.veltenia.player.bqlive.contract.LiveItemView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final Provider<LiveItemModel> modelProvider;
    /**
     * Despite its name, supplies the LiveItemView that goes to the presenter as its second
     * constructor argument.
     */
    private final Provider<LiveItemView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public SearchPresenterFactory(Provider<LiveItemModel> modelProvider, Provider<LiveItemView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public SearchPresenter get() {
        // Construction comes first; the injected fields are set only afterwards, so they are unset
        // while the constructor runs.
        SearchPresenter searchPresenter = new SearchPresenter(modelProvider.get(), repositoryProvider.get());
        SearchPresenterMembersInjector.injectErrorHandler(searchPresenter, errorHandlerProvider.get());
        SearchPresenterMembersInjector.injectImageLoader(searchPresenter, imageLoaderProvider.get());
        return searchPresenter;
    }

    public static SearchPresenterFactory create(Provider<LiveItemModel> modelProvider, Provider<LiveItemView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new SearchPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, imageLoaderProvider);
    }
}
