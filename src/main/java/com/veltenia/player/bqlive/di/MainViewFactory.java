/*
 * Supplies the UserHomeView held by a MainModule. DaggerMainComponent caches the result through
 * DoubleCheck and passes it to MainPresenterFactory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.UserHomeView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainViewFactory implements Factory<UserHomeView> {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public UserHomeView get() {
    return provideMainView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static UserHomeView provideMainView(MainModule instance) {
    // Throws NullPointerException if the module was created with a null view.
    return Preconditions.checkNotNull(instance.getMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
