/*
 * Factory that reads the AccountView from a RegisterModule on demand; its static methods let the
 * view be obtained with or without a factory instance.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AccountView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountView kept by RegisterModule, reading it from the module on each call.
 */
public final class ProvideAccountViewFactory implements Factory<AccountView> {
  private final RegisterModule module;

  /**
   * Keeps the module, so each get call reads whatever view the module holds at that moment.
   */
  public ProvideAccountViewFactory(RegisterModule module) {
    this.module = module;
  }

  public static ProvideAccountViewFactory create(RegisterModule module) {
    return new ProvideAccountViewFactory(module);
  }

  /**
   * A module created with a null view fails here with NullPointerException.
   */
  public static AccountView proxyProvideAccountView(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.getAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountView get() {
    // Delegates to the static method, so the null check runs on every get, not only once.
    return proxyProvideAccountView(module);
  }
}
