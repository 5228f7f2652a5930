package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the field directly, so errorHandler must stay visible within this package.
 */
public final class ForgetPresenterMembersInjector implements b_2<ForgetPresenter> {
  public static void injectErrorHandler(ForgetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
