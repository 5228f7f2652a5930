/*
 * Exposes the MainActionView stored in a MainActionModule as a Factory. get() delegates to the
 * static provideActionView, which reads the module's field and rejects null.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.MainActionView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainActionViewFactory implements Factory<MainActionView> {
  private final MainActionModule module;

  public MainActionViewFactory(MainActionModule module) {
    this.module = module;
  }

  @Override
  public MainActionView get() {
    return provideActionView(module);
  }

  public static MainActionViewFactory create(MainActionModule module) {
    return new MainActionViewFactory(module);
  }

  public static MainActionView provideActionView(MainActionModule instance) {
    // A module constructed with a null view makes every call here throw NullPointerException.
    return Preconditions.checkNotNull(instance.getActionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
