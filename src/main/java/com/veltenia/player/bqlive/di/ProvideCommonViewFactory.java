/*
 * Supplies CommonView from the held RechargeModule. Each get() reads the module's view through
 * getCommonView and throws NullPointerException with the fixed message if the module holds null.
 * The create() factory and the constructor are interchangeable; both just wrap the module.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.CommonView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommonViewFactory implements Factory<CommonView> {
  private final RechargeModule module;

  public ProvideCommonViewFactory(RechargeModule module) {
    this.module = module;
  }

  public static ProvideCommonViewFactory create(RechargeModule module) {
    return new ProvideCommonViewFactory(module);
  }

  public static CommonView proxyProvideCommonView(RechargeModule instance) {
    return Preconditions.checkNotNull(instance.getCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public CommonView get() {
    return proxyProvideCommonView(module);
  }
}
