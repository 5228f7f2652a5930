package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.a.c_2;
import com.jess.arms.integration.g_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one package-visible field of the presenter. The factory calls them after
 * construction.
 */
public final class LiveClassifierPresenterMembersInjector implements b_2<LiveClassifierPresenter> {
  public static void injectApplication(LiveClassifierPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(LiveClassifierPresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the injected value in the imageLoader field.
   */
  public static void injectImageLoader(LiveClassifierPresenter instance,
      g_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(LiveClassifierPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
