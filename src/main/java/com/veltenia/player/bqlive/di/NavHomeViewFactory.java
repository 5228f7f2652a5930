/*
 * Returns the LiveTabView held by a NavHomeModule. Because the module's field is private and never
 * reassigned, every get() yields the same view.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveTabView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NavHomeViewFactory implements Factory<LiveTabView> {
  private final NavHomeModule module;

  public NavHomeViewFactory(NavHomeModule module) {
    this.module = module;
  }

  @Override
  public LiveTabView get() {
    return provideNavHomeView(module);
  }

  public static NavHomeViewFactory create(NavHomeModule module) {
    return new NavHomeViewFactory(module);
  }

  public static LiveTabView provideNavHomeView(NavHomeModule instance) {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(instance.getNavHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
