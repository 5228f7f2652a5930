/*
 * Assigns MainActionPresenter's errorHandler and imageLoader fields through two static methods,
 * which the factory calls right after construction; injectMembers sets nothing itself.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActionPresenterMembersInjector
    implements MembersInjector<MainActionPresenter> {
  public static void injectErrorHandler(
      MainActionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MainActionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(MainActionPresenter instance) {
    // The factory sets each field through the static inject methods.
  }
}
