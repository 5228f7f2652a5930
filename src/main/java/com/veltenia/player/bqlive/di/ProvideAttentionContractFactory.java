/*
 * Factory that turns an AttentionModel from a provider into the AttentionContract the module
 * supplies, and checks that the result is not null. The static create and proxy methods let
 * callers build the factory, or get one contract, without holding an instance.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AttentionContract;
import com.veltenia.player.bqlive.mvp.model.AttentionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AttentionContract as the AttentionModel from the provider, handed back unchanged by
 * AttentionModule.
 */
public final class ProvideAttentionContractFactory implements Factory<AttentionContract> {
  private final AttentionModule module;

  /**
   * Source of the model; every get call asks it again.
   */
  private final Provider<AttentionModel> attentionModelProvider;

  public ProvideAttentionContractFactory(AttentionModule module,
      Provider<AttentionModel> attentionModelProvider) {
    this.module = module;
    this.attentionModelProvider = attentionModelProvider;
  }

  public static ProvideAttentionContractFactory create(AttentionModule module,
      Provider<AttentionModel> attentionModelProvider) {
    return new ProvideAttentionContractFactory(module, attentionModelProvider);
  }

  /**
   * A null from the module's method throws NullPointerException with the given message.
   */
  public static AttentionContract proxyProvideAttentionContract(AttentionModule instance,
      AttentionModel attentionModel) {
    // The module method decides what is returned, and its result is checked before it reaches the
    // caller.
    return Preconditions.checkNotNull(instance.provideAttentionModel(attentionModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AttentionContract get() {
    // Each call fetches from the provider again, so sharing of the model depends on that provider,
    // not on this factory.
    return proxyProvideAttentionContract(module, attentionModelProvider.get());
  }
}
