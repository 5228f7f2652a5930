/*
 * Builds the AddressModel binding for Dagger. Each get() pulls an ActionModel from the provider,
 * passes it through ActionModule.provideActionModel, and checks the result with Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException with the given message if it is
 * null.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AddressModel;
import com.veltenia.player.bqlive.mvp.model.ActionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAddressModelFactory implements Factory<AddressModel> {
  private final ActionModule module;

  private final Provider<ActionModel> actionModelProvider;

  public ProvideAddressModelFactory(ActionModule module, Provider<ActionModel> actionModelProvider) {
    this.module = module;
    this.actionModelProvider = actionModelProvider;
  }

  public static ProvideAddressModelFactory create(ActionModule module, Provider<ActionModel> actionModelProvider) {
    return new ProvideAddressModelFactory(module, actionModelProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller already holding an ActionModel can run
   * the same null-checked module call directly.
   */
  public static AddressModel proxyProvideAddressModel(ActionModule instance, ActionModel actionModel) {
    return Preconditions.checkNotNull(instance.provideActionModel(actionModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressModel get() {
    return proxyProvideAddressModel(module, actionModelProvider.get());
  }
}
