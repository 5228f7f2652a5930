/*
 * Supplies the SocketEventListener that was handed to ChatModule's constructor. get() reads it
 * back through getSocketEventListener and checks it is non-null, so a ChatModule built with a null
 * listener causes NullPointerException the first time this binding is requested.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.SocketEventListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSocketEventListenerFactory implements Factory<SocketEventListener> {
  private final ChatModule module;

  public ProvideSocketEventListenerFactory(ChatModule module) {
    this.module = module;
  }

  public static ProvideSocketEventListenerFactory create(ChatModule module) {
    return new ProvideSocketEventListenerFactory(module);
  }

  public static SocketEventListener proxyProvideSocketEventListener(ChatModule instance) {
    return Preconditions.checkNotNull(instance.getSocketEventListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SocketEventListener get() {
    return proxyProvideSocketEventListener(module);
  }
}
