/*
 * Dagger factory that builds a new LiveModel on each get, with the repository manager read from
 * its provider at that moment.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModelFactory implements Factory<LiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static LiveModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static creator, equivalent to the constructor.
    return new LiveModelFactory(repositoryManagerProvider);
  }

  @Override
  public LiveModel get() {
    // No instance is cached, so every get yields a separate LiveModel.
    return new LiveModel(repositoryManagerProvider.get());
  }
}
