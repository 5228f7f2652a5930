/*
 * Dagger factory for MainActionModel that wraps a Provider of IRepositoryManager and passes its
 * value to the model's constructor.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActionModelFactory implements Factory<MainActionModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public MainActionModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static MainActionModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new MainActionModelFactory(integrationManagerProvider);
  }

  @Override
  public MainActionModel get() {
    // Each call creates a fresh model, and the repository manager is fetched from the provider per
    // call, not stored here.
    return new MainActionModel(integrationManagerProvider.get());
  }
}
