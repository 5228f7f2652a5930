/*
 * Dagger factory that builds a LiveClassifierPresenter from a ClassifierModel and a
 * ClassifierView, then fills in four more fields (error handler, application, image loader and app
 * manager) through the static methods of LiveClassifierPresenterMembersInjector. Each get() call
 * creates a fresh presenter and pulls a value from every provider, so any sharing of instances
 * comes from the providers themselves.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.veltenia.player.bqlive.contract.ClassifierView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveClassifierPresenterFactory implements Factory<LiveClassifierPresenter> {
  private final Provider<ClassifierModel> modelProvider;

  private final Provider<ClassifierView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling them; nothing is resolved until get().
   */
  public LiveClassifierPresenterFactory(
      Provider<ClassifierModel> modelProvider,
      Provider<ClassifierView> viewProvider,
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

  @Override
  public LiveClassifierPresenter get() {
    // Only the model and view go through the constructor, so the four fields set below have not
    // yet been assigned by this factory while the constructor runs.
    LiveClassifierPresenter instance = new LiveClassifierPresenter(modelProvider.get(), viewProvider.get());
    LiveClassifierPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveClassifierPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LiveClassifierPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The provider named appManagerProvider supplies the field called mAppManager.
    LiveClassifierPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four injected fields set.
    return instance;
  }

  /**
   * Static shortcut that forwards the same six providers to the constructor in the same order.
   */
  public static LiveClassifierPresenterFactory create(Provider<ClassifierModel> modelProvider,
      Provider<ClassifierView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveClassifierPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
