/*
 * Supplies ChatView by reading the view stored in the held ChatModule. ChatModule's constructor
 * accepts null, so the checkNotNull in the static proxy is where a missing view is first reported,
 * as a NullPointerException.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ChatView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatViewFactory implements Factory<ChatView> {
  private final ChatModule module;

  public ProvideChatViewFactory(ChatModule module) {
    this.module = module;
  }

  public static ProvideChatViewFactory create(ChatModule module) {
    return new ProvideChatViewFactory(module);
  }

  public static ChatView proxyProvideChatView(ChatModule instance) {
    return Preconditions.checkNotNull(instance.getChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatView get() {
    return proxyProvideChatView(module);
  }
}
