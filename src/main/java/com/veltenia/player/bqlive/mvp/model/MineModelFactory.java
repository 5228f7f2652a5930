/*
 * Dagger factory that returns a new MineModel built from the provider's IRepositoryManager.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public MineModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static MineModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new MineModelFactory(integrationManagerProvider);
  }

  @Override
  public MineModel get() {
    // The provider is read on each call, so every MineModel gets whatever manager the provider
    // yields at that moment.
    return new MineModel(integrationManagerProvider.get());
  }
}
