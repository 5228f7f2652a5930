/*
 * Sets a RecommendModel's application and gson fields by direct assignment, for field injection
 * after the model is constructed.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RecommendModelInjector {
  public static void injectApplication(RecommendModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(RecommendModel instance, Gson gson) {
    instance.gson = gson;
  }
}
