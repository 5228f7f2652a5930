/*
 * Supplies PersonalPresenter instances for dependency injection: each get() call takes one value
 * from each of the four providers. UserModel and UserView are constructor arguments; errorHandler
 * and imageLoader are then set on the new instance's fields through
 * PersonalPresenterMembersInjector, errorHandler first.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.UserModel;
import com.veltenia.player.bqlive.contract.UserView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonalPresenter from model and view, then injects errorHandler and imageLoader in that
 * order.
 */
public final class PersonalPresenterFactory implements Factory<PersonalPresenter> {
    /**
     * Only these first two providers are needed by the PersonalPresenter constructor; the other
     * two are used after construction.
     */
    private final Provider<UserModel> modelProvider;
    private final Provider<UserView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public PersonalPresenterFactory(Provider<UserModel> modelProvider, Provider<UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public PersonalPresenter get() {
        // Because the injector calls follow the constructor, neither errorHandler nor imageLoader
        // is set while the PersonalPresenter constructor runs.
        PersonalPresenter instance = new PersonalPresenter(modelProvider.get(), viewProvider.get());
        PersonalPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PersonalPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Only stores the four Provider arguments; each get() call creates a new PersonalPresenter.
     */
    public static PersonalPresenterFactory create(Provider<UserModel> modelProvider, Provider<UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new PersonalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider);
    }
}
