/*
 * Dagger factory that constructs SearchModel instances from a provider of the repository manager.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Nothing is cached in the factory: every get() builds a new SearchModel with the manager the
    // provider returns at that moment.
    return new SearchModel(repositoryManagerProvider.get());
  }

  public static SearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModelFactory(repositoryManagerProvider);
  }
}
