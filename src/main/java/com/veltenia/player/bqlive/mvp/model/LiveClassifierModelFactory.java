/*
 * Dagger factory for LiveClassifierModel. It builds the model with the repository manager through
 * the constructor and then sets its gson and application fields through
 * LiveClassifierModelMembersInjector's static setters. Construction happens first and field
 * injection second, so these fields are not yet set while the constructor runs. Each of the three
 * providers is read on every get.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassifierModelFactory implements Factory<LiveClassifierModel> {
  /**
   * Supplies the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the value stored into the model's gson field after construction.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the value stored into the model's application field after construction.
   */
  private final Provider<Application> applicationProvider;

  public LiveClassifierModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LiveClassifierModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveClassifierModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LiveClassifierModel get() {
    // The constructor receives only the repository manager, so gson and application are still
    // unset here.
    LiveClassifierModel instance = new LiveClassifierModel(repositoryManagerProvider.get());
    // Field injection follows construction, and gson is set before application. Both values are
    // taken fresh from the providers on each get.
    LiveClassifierModelMembersInjector.injectGson(instance, gsonProvider.get());
    LiveClassifierModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
