package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ChatModel2;
import com.veltenia.player.bqlive.mvp.model.ChatModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ChatModel2 as the ChatModel from the provider, handed back unchanged by ChatModule.
 */
public final class ProvideChatModel2Factory implements Factory<ChatModel2> {
  private final ChatModule module;

  private final Provider<ChatModel> chatModelProvider;

  public ProvideChatModel2Factory(ChatModule module, Provider<ChatModel> chatModelProvider) {
    this.module = module;
    this.chatModelProvider = chatModelProvider;
  }

  public static ProvideChatModel2Factory create(ChatModule module, Provider<ChatModel> chatModelProvider) {
    return new ProvideChatModel2Factory(module, chatModelProvider);
  }

  /**
   * A null from the module's method throws NullPointerException rather than being returned.
   */
  public static ChatModel2 proxyProvideChatModel2(ChatModule instance, ChatModel chatModel) {
    return Preconditions.checkNotNull(instance.provideChatModel(chatModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatModel2 get() {
    // Each call fetches a model from the provider again; nothing is cached.
    return proxyProvideChatModel2(module, chatModelProvider.get());
  }
}
