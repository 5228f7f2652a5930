/*
 * Supplies AddressView by asking the held ActionModule for its view on each get(). Callers receive
 * whatever view the module holds at that moment, and a null view makes checkNotNull throw
 * NullPointerException.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AddressView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressViewFactory implements Factory<AddressView> {
  private final ActionModule module;

  public ProvideAddressViewFactory(ActionModule module) {
    this.module = module;
  }

  public static ProvideAddressViewFactory create(ActionModule module) {
    return new ProvideAddressViewFactory(module);
  }

  public static AddressView proxyProvideAddressView(ActionModule instance) {
    return Preconditions.checkNotNull(instance.getAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressView get() {
    return proxyProvideAddressView(module);
  }
}
