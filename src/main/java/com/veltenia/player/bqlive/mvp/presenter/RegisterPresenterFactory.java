/*
 * Dagger factory that creates a RegisterPresenter from an AccountModel and an AccountView on every
 * get() and then sets its error handler through RegisterPresenterMembersInjector.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.AccountModel;
import com.veltenia.player.bqlive.contract.AccountView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<AccountModel> modelProvider;

  private final Provider<AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers; none is called until get().
   */
  public RegisterPresenterFactory(Provider<AccountModel> modelProvider,
      Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // A new presenter per call; each provider is queried again, and errorHandler is assigned only
    // after the constructor returns.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor taking the same three providers.
   */
  public static RegisterPresenterFactory create(Provider<AccountModel> modelProvider,
      Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
