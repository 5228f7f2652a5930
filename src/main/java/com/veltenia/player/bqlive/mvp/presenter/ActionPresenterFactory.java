package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.AddressModel;
import com.veltenia.player.bqlive.contract.AddressView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActionPresenter in two stages: model and view go through the constructor, then
 * errorHandler and imageLoader are set by field injection.
 */
public final class ActionPresenterFactory implements Factory<ActionPresenter> {
    private final Provider<AddressModel> modelProvider;
    private final Provider<AddressView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ActionPresenterFactory(Provider<AddressModel> modelProvider, Provider<AddressView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public ActionPresenter get() {
        // The injected fields are still unset while the constructor runs, so the presenter must
        // not use them before get() returns.
        ActionPresenter instance = new ActionPresenter(modelProvider.get(), viewProvider.get());
        ActionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ActionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the four Provider arguments; nothing is resolved until get()
     * is called.
     */
    public static ActionPresenterFactory create(Provider<AddressModel> modelProvider, Provider<AddressView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ActionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider);
    }
}
