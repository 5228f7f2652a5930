/*
 * Factory that produces a ChatContract by passing a ChatModel from its provider through
 * ChatModule, then checking that the result is not null. It holds only the module and the
 * provider, so every instance built from the same pair behaves alike.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ChatContract;
import com.veltenia.player.bqlive.mvp.model.ChatModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ChatContract as the ChatModel from the provider, handed back unchanged by ChatModule.
 */
public final class ProvideChatContractFactory implements Factory<ChatContract> {
  private final ChatModule module;

  /**
   * Supplies the model; whether successive get calls share one model depends on this provider's
   * scope.
   */
  private final Provider<ChatModel> chatModelProvider;

  public ProvideChatContractFactory(ChatModule module, Provider<ChatModel> chatModelProvider) {
    this.module = module;
    this.chatModelProvider = chatModelProvider;
  }

  /**
   * Plain constructor wrapper that adds no caching of factories.
   */
  public static ProvideChatContractFactory create(ChatModule module, Provider<ChatModel> chatModelProvider) {
    return new ProvideChatContractFactory(module, chatModelProvider);
  }

  /**
   * A null from the module's method throws NullPointerException rather than being returned.
   */
  public static ChatContract proxyProvideChatContract(ChatModule instance, ChatModel chatModel) {
    return Preconditions.checkNotNull(instance.provideChatModel(chatModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatContract get() {
    // Each call fetches a model from the provider again; nothing is cached.
    return proxyProvideChatContract(module, chatModelProvider.get());
  }
}
