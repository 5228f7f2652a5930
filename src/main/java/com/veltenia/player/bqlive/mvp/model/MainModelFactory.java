/*
 * Dagger factory for MainModel. It passes the repository manager to the constructor, then sets
 * Gson and Application through MainModelMembersInjector. Construction and field injection happen
 * inside one get. Because of that, callers of get never see a model whose gson or application
 * field is still unset.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(Provider<IRepositoryManager> integrationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MainModelFactory create(Provider<IRepositoryManager> integrationManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModelFactory(integrationManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MainModel get() {
    // Only the repository manager goes through the constructor. Gson and Application are assigned
    // afterwards, so the constructor cannot use those two fields.
    MainModel instance = new MainModel(integrationManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    // The order of the two inject calls does not matter, because each writes a separate field.
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
