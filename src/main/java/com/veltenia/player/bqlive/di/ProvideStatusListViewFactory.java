/*
 * Injectable source for the StatusListView held by a RecommendModule. The factory records the
 * module. get() runs the static proxyProvideStatusListView, which reads getStatusListView() and
 * null-checks it. RecommendModule also feeds the HomeModel factory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.StatusListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StatusListView kept by RecommendModule, reading it from the module on each call.
 */
public final class ProvideStatusListViewFactory implements Factory<StatusListView> {
  private final RecommendModule module;

  public ProvideStatusListViewFactory(RecommendModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor; each call builds a new factory.
   */
  public static ProvideStatusListViewFactory create(RecommendModule module) {
    return new ProvideStatusListViewFactory(module);
  }

  /**
   * A module created with a null view fails here with NullPointerException.
   */
  public static StatusListView proxyProvideStatusListView(RecommendModule instance) {
    return Preconditions.checkNotNull(instance.getStatusListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StatusListView get() {
    return proxyProvideStatusListView(module);
  }
}
