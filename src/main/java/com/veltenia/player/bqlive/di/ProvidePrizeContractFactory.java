/*
 * Binds PrizeContract for injection from a PrizeModule plus a PrizeModel provider. The instance
 * path fetches a model and hands it to the static proxyProvidePrizeContract, which calls the
 * module's providePrizeModel and null-checks the return before passing it on. Because the
 * conversion is static, component code can call it without a factory object.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.PrizeContract;
import com.veltenia.player.bqlive.mvp.model.PrizeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PrizeContract by passing a PrizeModel from the provider through PrizeModule, so the
 * result is that same PrizeModel object.
 */
public final class ProvidePrizeContractFactory implements Factory<PrizeContract> {
  private final PrizeModule module;

  /**
   * Source of the PrizeModel argument; it is not touched until get() runs.
   */
  private final Provider<PrizeModel> prizeModelProvider;

  public ProvidePrizeContractFactory(PrizeModule module, Provider<PrizeModel> prizeModelProvider) {
    this.module = module;
    this.prizeModelProvider = prizeModelProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static ProvidePrizeContractFactory create(PrizeModule module, Provider<PrizeModel> prizeModelProvider) {
    return new ProvidePrizeContractFactory(module, prizeModelProvider);
  }

  /**
   * A null from the module's method throws NullPointerException instead of being returned.
   */
  public static PrizeContract proxyProvidePrizeContract(PrizeModule instance, PrizeModel prizeModel) {
    return Preconditions.checkNotNull(instance.providePrizeModel(prizeModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrizeContract get() {
    // The provider is asked again on each call; nothing is cached here.
    return proxyProvidePrizeContract(module, prizeModelProvider.get());
  }
}
