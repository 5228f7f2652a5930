package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the field directly, so errorHandler must stay package-visible in RegisterPresenter.
 */
public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  public static void injectErrorHandler(RegisterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // The factory sets each field through the static inject methods.
  }
}
