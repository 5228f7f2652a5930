package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly, so it must stay in the same package.
 */
public final class MainActionPresenterMembersInjector
    implements b_2<MainActionPresenter> {
  public static void injectErrorHandler(
      MainActionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MainActionPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }
}
