/*
 * Builds PrizePresenter instances for Dagger. get() constructs one from the prize model and view
 * providers, then sets the error handler and image loader through PrizePresenterMembersInjector.
 * Every call returns a new presenter and asks every provider again.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.PrizeContract;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizePresenterFactory implements Factory<PrizePresenter> {
    private final Provider<PrizeContract> apiProvider;
    private final Provider<PrizeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public PrizePresenterFactory(Provider<PrizeContract> apiProvider, Provider<PrizeView> viewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Only wraps the four providers; none of them is called here.
     */
    public static PrizePresenterFactory create(Provider<PrizeContract> apiProvider, Provider<PrizeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new PrizePresenterFactory(apiProvider, viewProvider, errorHandlerProvider, imageLoaderProvider);
    }

    @Override
    public PrizePresenter get() {
        PrizePresenter prizePresenter = new PrizePresenter(this.apiProvider.get(), this.viewProvider.get());
        // These two fields are set after the constructor returns, so the constructor cannot use
        // errorHandler or imageLoader. Each setter writes its own field, so their order does not
        // matter.
        PrizePresenterMembersInjector.injectErrorHandler(prizePresenter, this.errorHandlerProvider.get());
        PrizePresenterMembersInjector.injectImageLoader(prizePresenter, this.imageLoaderProvider.get());
        return prizePresenter;
    }
}
