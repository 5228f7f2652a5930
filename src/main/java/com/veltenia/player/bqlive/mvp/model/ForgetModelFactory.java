/*
 * Dagger factory that builds a ForgetModel on each get, using the repository manager its provider
 * supplies at call time.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetModelFactory implements Factory<ForgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ForgetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static creator, same effect as the constructor.
    return new ForgetModelFactory(repositoryManagerProvider);
  }

  @Override
  public ForgetModel get() {
    // Builds a new instance per call; nothing is kept here.
    return new ForgetModel(repositoryManagerProvider.get());
  }
}
