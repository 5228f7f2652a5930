package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.MainActionModel2;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MainActionPresenter on every get(); nothing is cached between calls.
 */
public final class MainActionPresenterFactory implements b_2<MainActionPresenter> {
  private final a_2<MainActionModel2> modelProvider;

  private final a_2<MainActionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<c_2> appManagerProvider;

  public MainActionPresenterFactory(
      a_2<MainActionModel2> modelProvider,
      a_2<MainActionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<c_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MainActionPresenterFactory create(
      a_2<MainActionModel2> modelProvider,
      a_2<MainActionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<c_2> appManagerProvider) {
    // Static equivalent of the constructor, with the providers in the same order.
    return new MainActionPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider);
  }

  @Override
  public MainActionPresenter get() {
    // Model and view go in through the constructor. errorHandler and appManager are written only
    // after it returns, so the constructor sees them as null.
    MainActionPresenter presenter =
        new MainActionPresenter(modelProvider.get(), viewProvider.get());
    MainActionPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MainActionPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
