/*
 * Dagger factory producing RegisterModel instances from an injected repository manager provider.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegisterModel get() {
    // A new RegisterModel is built per call; the provider is read anew each time, so it decides
    // which manager is used.
    return new RegisterModel(repositoryManagerProvider.get());
  }

  public static RegisterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModelFactory(repositoryManagerProvider);
  }
}
