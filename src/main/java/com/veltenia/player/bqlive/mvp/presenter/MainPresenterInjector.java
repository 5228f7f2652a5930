/*
 * Sets MainPresenter's application, image loader, app manager and error handler by writing its
 * fields directly, one static method per field; injectMembers changes nothing, so a field stays
 * unset until its static method is called.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector implements MembersInjector<MainPresenter> {
  /**
   * Each method assigns the value as given, with no null check, so passing null clears the field.
   */
  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // The factory sets each field through the static inject methods.
  }
}
