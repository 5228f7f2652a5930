package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the field directly, so errorHandler must stay package-visible in RegisterPresenter.
 */
public final class RegisterPresenterMembersInjector implements b_2<RegisterPresenter> {
  public static void injectErrorHandler(RegisterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
