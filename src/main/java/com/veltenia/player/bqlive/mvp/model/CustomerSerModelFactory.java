/*
 * Dagger factory that builds a new CustomerSerModel on each get, using the repository manager read
 * from its provider at that moment.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSerModelFactory implements Factory<CustomerSerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerSerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static CustomerSerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static creator that mirrors the constructor, for generated component code.
    return new CustomerSerModelFactory(repositoryManagerProvider);
  }

  @Override
  public CustomerSerModel get() {
    // A fresh model per call; this factory keeps no instance between calls.
    return new CustomerSerModel(repositoryManagerProvider.get());
  }
}
