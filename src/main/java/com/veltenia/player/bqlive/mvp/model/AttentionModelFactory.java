/*
 * Dagger factory that builds a new AttentionModel on every get, reading the repository manager
 * from its provider at that moment rather than when the factory is created.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionModelFactory implements Factory<AttentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttentionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static AttentionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static creator that matches the constructor, for use by generated component code.
    return new AttentionModelFactory(repositoryManagerProvider);
  }

  @Override
  public AttentionModel get() {
    // Each call builds a new model; this factory itself keeps no instance.
    return new AttentionModel(repositoryManagerProvider.get());
  }
}
