/*
 * Supplies AttentionView from the held AttentionModule: get() delegates to the static proxy, which
 * reads the module's view and passes it through checkNotNull. A module built with a null view
 * therefore fails with NullPointerException at lookup time rather than at construction.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AttentionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAttentionViewFactory implements Factory<AttentionView> {
  private final AttentionModule module;

  public ProvideAttentionViewFactory(AttentionModule module) {
    this.module = module;
  }

  public static ProvideAttentionViewFactory create(AttentionModule module) {
    return new ProvideAttentionViewFactory(module);
  }

  public static AttentionView proxyProvideAttentionView(AttentionModule instance) {
    return Preconditions.checkNotNull(instance.getAttentionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AttentionView get() {
    return proxyProvideAttentionView(module);
  }
}
