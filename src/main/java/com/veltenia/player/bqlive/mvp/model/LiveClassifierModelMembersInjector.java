/*
 * Field setters that store Gson and Application into LiveClassifierModel;
 * LiveClassifierModelFactory calls them after constructing the model.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LiveClassifierModelMembersInjector implements MembersInjector<LiveClassifierModel> {

  @Override
  public void injectMembers(LiveClassifierModel instance) {
    // A null instance throws NullPointerException; otherwise the method returns without setting
    // any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }

  public static void injectApplication(LiveClassifierModel instance, Application application) {
    // Writes the field directly, so it needs access to LiveClassifierModel within the same
    // package.
    instance.application = application;
  }

  public static void injectGson(LiveClassifierModel instance, Gson gson) {
    instance.gson = gson;
  }

}
