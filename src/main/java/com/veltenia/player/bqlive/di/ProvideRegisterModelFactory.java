/*
 * Provides the AccountModel binding by feeding a RegisterModel from the provider into
 * RegisterModule.provideRegisterModel. get() fetches the model and delegates to the static
 * proxyProvideRegisterModel, which holds the only null check, so both paths reject a null result
 * the same way. The module and provider are fixed once the factory is built.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AccountModel;
import com.veltenia.player.bqlive.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountModel as the RegisterModel from the provider, passed through RegisterModule
 * unchanged.
 */
public final class ProvideRegisterModelFactory implements Factory<AccountModel> {
  private final RegisterModule module;

  /**
   * Read lazily: no RegisterModel is requested until get() is called.
   */
  private final Provider<RegisterModel> registerModelProvider;

  public ProvideRegisterModelFactory(RegisterModule module, Provider<RegisterModel> registerModelProvider) {
    this.module = module;
    this.registerModelProvider = registerModelProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProvideRegisterModelFactory create(RegisterModule module, Provider<RegisterModel> registerModelProvider) {
    return new ProvideRegisterModelFactory(module, registerModelProvider);
  }

  /**
   * Throws NullPointerException when the module's method returns null instead of returning it.
   */
  public static AccountModel proxyProvideRegisterModel(RegisterModule instance, RegisterModel registerModel) {
    return Preconditions.checkNotNull(instance.provideRegisterModel(registerModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountModel get() {
    // The provider is asked on every call; no instance is kept in this factory.
    return proxyProvideRegisterModel(module, registerModelProvider.get());
  }
}
