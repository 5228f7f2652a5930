/*
 * Supplies PrizeView by reading the view held by PrizeModule each time get() runs. That field is
 * package-private and not final, so any later change to it is what subsequent lookups return, and
 * null throws.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.PrizeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePrizeViewFactory implements Factory<PrizeView> {
  private final PrizeModule module;

  public ProvidePrizeViewFactory(PrizeModule module) {
    this.module = module;
  }

  public static ProvidePrizeViewFactory create(PrizeModule module) {
    return new ProvidePrizeViewFactory(module);
  }

  public static PrizeView proxyProvidePrizeView(PrizeModule instance) {
    return Preconditions.checkNotNull(instance.getPrizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrizeView get() {
    return proxyProvidePrizeView(module);
  }
}
