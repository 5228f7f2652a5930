package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.veltenia.player.bqlive.contract.UserHomeView;
import com.jess.arms.b.a.c_2;
import com.jess.arms.integration.g_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get(); nothing is cached between calls.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<UserHomeModel> modelProvider;

  private final a_2<UserHomeView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<g_2> imageLoaderProvider;

  public MainPresenterFactory(
      a_2<UserHomeModel> modelProvider,
      a_2<UserHomeView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<g_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MainPresenterFactory create(
      a_2<UserHomeModel> modelProvider,
      a_2<UserHomeView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<g_2> imageLoaderProvider) {
    // Static form of the constructor, with the six providers in the same order.
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  @Override
  public MainPresenter get() {
    // Model and view go in through the constructor. The four fields below are injected only after
    // it returns, in this order, so the constructor must not rely on them.
    MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MainPresenterInjector.injectApplication(presenter, applicationProvider.get());
    MainPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    MainPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    return presenter;
  }
}
