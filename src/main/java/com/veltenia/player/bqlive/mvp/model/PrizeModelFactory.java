/*
 * Dagger factory that builds a PrizeModel from the provider's IRepositoryManager on demand.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeModelFactory implements Factory<PrizeModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public PrizeModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static PrizeModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new PrizeModelFactory(integrationManagerProvider);
  }

  @Override
  public PrizeModel get() {
    // Nothing is cached here, so each get makes a new model and asks the provider again.
    return new PrizeModel(integrationManagerProvider.get());
  }
}
