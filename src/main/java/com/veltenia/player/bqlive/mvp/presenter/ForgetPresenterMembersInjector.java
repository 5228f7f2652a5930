package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the field directly, so errorHandler must stay visible within this package.
 */
public final class ForgetPresenterMembersInjector implements MembersInjector<ForgetPresenter> {
  public static void injectErrorHandler(ForgetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(ForgetPresenter instance) {
    // The factory sets each field through the static inject methods.
  }
}
