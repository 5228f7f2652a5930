/*
 * Static helpers that write a Gson and an Application directly into a MainModel's fields after it
 * has been constructed.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModelMembersInjector {
  
  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }
}
