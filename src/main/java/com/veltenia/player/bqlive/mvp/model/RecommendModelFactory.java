package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Builds a RecommendModel per get call, supplying Gson and Application both through the
 * constructor and through field injection.
 */
public final class RecommendModelFactory implements b_2<RecommendModel> {
  private final a_2<l> integrationManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public RecommendModelFactory(a_2<l> integrationManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RecommendModelFactory create(a_2<l> integrationManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new RecommendModelFactory(integrationManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public RecommendModel get() {
    // Each provider is called twice, once for the constructor and once for the injector. The
    // injector therefore receives the result of a separate get call, applied after construction
    // finishes.
    RecommendModel instance = new RecommendModel(integrationManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    RecommendModelInjector.injectGson(instance, gsonProvider.get());
    RecommendModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
