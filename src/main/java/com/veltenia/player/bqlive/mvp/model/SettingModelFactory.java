/*
 * Dagger factory for SettingModel, taking the repository manager from its provider on demand.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // Builds a fresh SettingModel per call; only the repository manager is supplied, so no field
    // injection takes place.
    return new SettingModel(repositoryManagerProvider.get());
  }

  public static SettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModelFactory(repositoryManagerProvider);
  }
}
