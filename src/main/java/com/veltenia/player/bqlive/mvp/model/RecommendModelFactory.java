/*
 * Dagger factory for RecommendModel. It passes the repository manager, Gson and Application to the
 * constructor, and then passes Gson and Application again through RecommendModelInjector. Every
 * get builds a new model, and both steps finish before it is returned.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendModelFactory implements Factory<RecommendModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendModelFactory(Provider<IRepositoryManager> integrationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RecommendModelFactory create(Provider<IRepositoryManager> integrationManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecommendModelFactory(integrationManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public RecommendModel get() {
    // The Gson and Application providers are each called here and again on the next two lines, so
    // every model triggers two get calls per provider. Whether both calls return the same object
    // depends on how those providers are scoped.
    RecommendModel instance = new RecommendModel(integrationManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    RecommendModelInjector.injectGson(instance, gsonProvider.get());
    RecommendModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
