/*
 * Dagger factory that builds an ActionModel from the repository manager supplied by its provider.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionModelFactory implements Factory<ActionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActionModel get() {
    // Builds a new ActionModel on every call and reads the provider each time, so any scoping is
    // left to the provider.
    return new ActionModel(repositoryManagerProvider.get());
  }

  public static ActionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActionModelFactory(repositoryManagerProvider);
  }
}
