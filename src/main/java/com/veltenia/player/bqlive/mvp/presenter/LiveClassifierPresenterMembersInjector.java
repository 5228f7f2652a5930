/*
 * Static setters that write straight into LiveClassifierPresenter's fields;
 * LiveClassifierPresenterFactory.get() calls all four after construction, while injectMembers
 * changes nothing, so an instance passed only to it keeps its fields unassigned.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveClassifierPresenterMembersInjector implements MembersInjector<LiveClassifierPresenter> {
  /**
   * Writes the field directly with no null check, so a null argument leaves mApplication null.
   */
  public static void injectApplication(LiveClassifierPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(LiveClassifierPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Stores the injected value in the mAppManager field.
   */
  public static void injectAppManager(LiveClassifierPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(LiveClassifierPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @Override
  public void injectMembers(LiveClassifierPresenter instance) {
    // The factory sets each field through the static inject methods.
  }
}
