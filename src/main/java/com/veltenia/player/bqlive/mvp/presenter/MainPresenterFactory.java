/*
 * Dagger factory for MainPresenter that stores six providers until get is called. get builds a new
 * presenter from the user-home model and view. It then passes the error handler, Application,
 * image loader and AppManager, one at a time, to MainPresenterInjector's static methods. Those
 * four values reach the presenter only after its constructor returns, so the constructor cannot
 * rely on them. create is a static shortcut for the constructor.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.veltenia.player.bqlive.contract.UserHomeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<UserHomeModel> modelProvider;

  private final Provider<UserHomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency; values are produced
   * later, in get.
   */
  public MainPresenterFactory(
      Provider<UserHomeModel> modelProvider,
      Provider<UserHomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MainPresenterFactory create(
      Provider<UserHomeModel> modelProvider,
      Provider<UserHomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Every get call asks each provider again and returns a new presenter; whether the injected
    // objects are shared depends on the provider bindings.
    MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MainPresenterInjector.injectApplication(presenter, applicationProvider.get());
    MainPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MainPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
