/*
 * Assigns gson and application straight onto a SplashModel's fields; SplashModelFactory calls
 * injectGson first, then injectApplication.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SplashModelInjector {
  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(SplashModel instance, Gson gson) {
    instance.gson = gson;
  }
}
