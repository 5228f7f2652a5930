/*
 * Dagger factory that builds a ForgetPresenter on each get(): it reads the ForgetContract and
 * LoginView providers for the constructor, then sets the error handler through
 * ForgetPresenterMembersInjector before returning the instance.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ForgetContract;
import com.veltenia.player.bqlive.contract.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterFactory implements Factory<ForgetPresenter> {
  private final Provider<ForgetContract> forgetModelProvider;

  private final Provider<LoginView> commonModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ForgetPresenterFactory(
      Provider<ForgetContract> forgetModelProvider,
      Provider<LoginView> commonModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.forgetModelProvider = forgetModelProvider;
    this.commonModelProvider = commonModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ForgetPresenter get() {
    // Each call makes a new presenter and asks every provider again; the presenter has no error
    // handler from this factory until the next line sets it.
    ForgetPresenter instance = new ForgetPresenter(forgetModelProvider.get(), commonModelProvider.get());
    ForgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor with the same three providers.
   */
  public static ForgetPresenterFactory create(
      Provider<ForgetContract> forgetModelProvider,
      Provider<LoginView> commonModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ForgetPresenterFactory(forgetModelProvider, commonModelProvider, errorHandlerProvider);
  }
}
