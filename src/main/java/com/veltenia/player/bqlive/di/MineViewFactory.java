/*
 * Serves the ResultView stored in a MineModule through the Factory interface. get() defers to the
 * static provideMineView, so both paths share one null check.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ResultView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MineViewFactory implements Factory<ResultView> {
  private final MineModule module;

  public MineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ResultView get() {
    return provideMineView(module);
  }

  public static MineViewFactory create(MineModule module) {
    return new MineViewFactory(module);
  }

  public static ResultView provideMineView(MineModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.getMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
