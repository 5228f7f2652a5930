/*
 * Supplies MinePresenter instances for dependency injection by pulling one value from each of four
 * providers per get() call. Model and view go into the constructor; errorHandler and imageLoader
 * are assigned directly to the new instance's fields through MinePresenterMembersInjector before
 * it is returned.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ResultContract;
import com.veltenia.player.bqlive.contract.ResultView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MinePresenter from model and view, then injects errorHandler and imageLoader in that
 * order.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
    /**
     * Typed ResultContract and ResultView; these two are the only providers the MinePresenter
     * constructor consumes.
     */
    private final Provider<ResultContract> modelProvider;
    private final Provider<ResultView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public MinePresenterFactory(Provider<ResultContract> modelProvider, Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public MinePresenter get() {
        // Both injected fields are still unset while the MinePresenter constructor runs, because
        // the injector calls come only after it returns.
        MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
        MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Only stores the four Provider arguments; each get() call creates a new MinePresenter.
     */
    public static MinePresenterFactory create(Provider<ResultContract> modelProvider, Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider);
    }
}
