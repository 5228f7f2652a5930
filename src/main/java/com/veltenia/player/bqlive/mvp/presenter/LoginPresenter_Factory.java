/*
 * Dagger factory that builds a LoginPresenter from four providers: the model and view go to the
 * constructor, and the error handler and image loader are then set as fields through
 * LoginPresenter_MembersInjector.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.SignUpModel;
import com.veltenia.player.bqlive.contract.SignUpView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<SignUpModel> modelProvider;

    private final Provider<SignUpView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public LoginPresenter_Factory(Provider<SignUpModel> modelProvider, Provider<SignUpView> rootViewProvider,
                                  Provider<RxErrorHandler> errorHandlerProvider,
                                  Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public LoginPresenter get() {
        // Fields are injected after construction, so errorHandler and imageLoader are still null
        // inside the LoginPresenter constructor; each get() asks every provider again, so whether
        // instances are shared depends on the providers.
        LoginPresenter instance =
                new LoginPresenter(
                        modelProvider.get(), rootViewProvider.get());
        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static helper that wraps the providers in a new factory without calling any of them.
     */
    public static LoginPresenter_Factory create(
            Provider<SignUpModel> modelProvider,
            Provider<SignUpView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new LoginPresenter_Factory(
                modelProvider, rootViewProvider, errorHandlerProvider, imageLoaderProvider);
    }
}
