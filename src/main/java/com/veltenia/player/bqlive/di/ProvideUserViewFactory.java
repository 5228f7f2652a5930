/*
 * Supplies UserView by calling getPersonalView on the held PersonalModule on every get(). Whatever
 * that returns is passed through checkNotNull, so a null result throws NullPointerException with
 * the fixed message.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.UserView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserViewFactory implements Factory<UserView> {
  private final PersonalModule module;

  public ProvideUserViewFactory(PersonalModule module) {
    this.module = module;
  }

  public static ProvideUserViewFactory create(PersonalModule module) {
    return new ProvideUserViewFactory(module);
  }

  public static UserView proxyProvideUserView(PersonalModule instance) {
    return Preconditions.checkNotNull(instance.getPersonalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserView get() {
    return proxyProvideUserView(module);
  }
}
