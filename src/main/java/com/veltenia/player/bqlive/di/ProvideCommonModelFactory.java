/*
 * Produces CommonModel for Dagger: get() takes a RechargeModel from the provider and routes it
 * through RechargeModule.provideRechargeModel, which returns it unchanged, then null-checks the
 * result. The binding needs both the module and the RechargeModel provider in place before get()
 * is first called.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.veltenia.player.bqlive.mvp.model.RechargeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCommonModelFactory implements Factory<CommonModel> {
  private final RechargeModule module;

  private final Provider<RechargeModel> rechargeModelProvider;

  public ProvideCommonModelFactory(RechargeModule module, Provider<RechargeModel> rechargeModelProvider) {
    this.module = module;
    this.rechargeModelProvider = rechargeModelProvider;
  }

  public static ProvideCommonModelFactory create(RechargeModule module,
      Provider<RechargeModel> rechargeModelProvider) {
    return new ProvideCommonModelFactory(module, rechargeModelProvider);
  }

  /**
   * Usable without a Provider when a RechargeModel is already at hand, with the same null check.
   */
  public static CommonModel proxyProvideCommonModel(RechargeModule instance,
      RechargeModel rechargeModel) {
    return Preconditions.checkNotNull(instance.provideRechargeModel(rechargeModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public CommonModel get() {
    return proxyProvideCommonModel(module, rechargeModelProvider.get());
  }
}
