/*
 * Hands out the StatusContract view held by a ManagerModule. DaggerManagerComponent caches it and
 * passes it to ManagerPresenterFactory as the presenter's view.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.StatusContract;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ManagerViewFactory implements Factory<StatusContract> {
  private final ManagerModule module;

  public ManagerViewFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public StatusContract get() {
    return provideManagerView(module);
  }

  public static ManagerViewFactory create(ManagerModule module) {
    return new ManagerViewFactory(module);
  }

  public static StatusContract provideManagerView(ManagerModule instance) {
    // Throws NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(instance.getManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
