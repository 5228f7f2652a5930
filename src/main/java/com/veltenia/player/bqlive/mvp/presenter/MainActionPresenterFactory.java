/*
 * Builds MainActionPresenter instances for Dagger, keeping one Provider for each of its four
 * dependencies. The constructor and create only store the providers, and no provider is called
 * until get. Each get call asks every provider for a value and builds a new presenter from the
 * model and view. It then passes the error handler and image loader to
 * MainActionPresenterMembersInjector's static setters before returning the presenter.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.MainActionContract;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActionPresenterFactory implements Factory<MainActionPresenter> {
  private final Provider<MainActionContract> modelProvider;

  private final Provider<MainActionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MainActionPresenterFactory(
      Provider<MainActionContract> modelProvider,
      Provider<MainActionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MainActionPresenterFactory create(
      Provider<MainActionContract> modelProvider,
      Provider<MainActionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MainActionPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public MainActionPresenter get() {
    // Model and view go in through the constructor. errorHandler and imageLoader are written only
    // after it returns, so the constructor sees them as null.
    MainActionPresenter presenter =
        new MainActionPresenter(modelProvider.get(), viewProvider.get());
    // Each get call pulls values from the providers again; whether the injected objects are shared
    // between presenters depends on how those providers are bound.
    MainActionPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MainActionPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    return presenter;
  }
}
