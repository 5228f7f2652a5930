/*
 * Dagger factory for SplashModel that constructs it with the repository manager and then fills its
 * gson and application fields through SplashModelInjector. The fields are set only after the
 * constructor returns, so the constructor cannot rely on them.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // Each provider is read once per get(), so every SplashModel receives whatever instances the
    // providers give at that time.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModelInjector.injectGson(instance, gsonProvider.get());
    SplashModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SplashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point taking the same three providers in the constructor's order.
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
