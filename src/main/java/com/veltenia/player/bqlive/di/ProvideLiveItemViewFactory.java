/*
 * Injectable source for the LiveItemView stored in a SearchModule. Construction records the
 * module. get() calls the static proxyProvideLiveItemView, which reads getLiveItemView(),
 * null-checks it and returns the checked value directly.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveItemView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveItemView kept by SearchModule, reading it from the module on each call.
 */
public final class ProvideLiveItemViewFactory implements Factory<LiveItemView> {
  private final SearchModule module;

  public ProvideLiveItemViewFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * Static alternative to the constructor; returns a fresh factory each time.
   */
  public static ProvideLiveItemViewFactory create(SearchModule module) {
    return new ProvideLiveItemViewFactory(module);
  }

  /**
   * A module created with a null view fails here with NullPointerException.
   */
  public static LiveItemView proxyProvideLiveItemView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.getLiveItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveItemView get() {
    return proxyProvideLiveItemView(module);
  }
}
