/*
 * Dagger factory that builds a ChatModel on every get, using the repository manager its provider
 * supplies at call time.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModelFactory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ChatModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static creator, equivalent to calling the constructor.
    return new ChatModelFactory(repositoryManagerProvider);
  }

  @Override
  public ChatModel get() {
    // Nothing is cached here, so each get returns a separate ChatModel.
    return new ChatModel(repositoryManagerProvider.get());
  }
}
