/*
 * Dagger factory that creates a ManagerModel around the IRepositoryManager supplied by the
 * injected provider.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModelFactory implements Factory<ManagerModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public ManagerModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static ManagerModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new ManagerModelFactory(integrationManagerProvider);
  }

  @Override
  public ManagerModel get() {
    // Builds a new ManagerModel on every get. The manager is fetched from the provider each time
    // and is not cached in this factory.
    return new ManagerModel(integrationManagerProvider.get());
  }
}
