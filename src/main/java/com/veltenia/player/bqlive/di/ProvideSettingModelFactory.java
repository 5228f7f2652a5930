/*
 * get() fetches a SettingModel and delegates to the static proxyProvideSettingModel, which calls
 * the module and null-checks the result. Because SettingModule.provideSettingModel just returns
 * its argument, that check can only fail when the provider yields null. The same module also
 * supplies the LoadingView through its own factory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ConfigModel;
import com.veltenia.player.bqlive.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConfigModel as the SettingModel from the provider, passed through SettingModule
 * unchanged.
 */
public final class ProvideSettingModelFactory implements Factory<ConfigModel> {
  private final SettingModule module;

  /**
   * Asked only inside get(); constructing the factory creates no model.
   */
  private final Provider<SettingModel> settingModelProvider;

  public ProvideSettingModelFactory(SettingModule module, Provider<SettingModel> settingModelProvider) {
    this.module = module;
    this.settingModelProvider = settingModelProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProvideSettingModelFactory create(SettingModule module, Provider<SettingModel> settingModelProvider) {
    return new ProvideSettingModelFactory(module, settingModelProvider);
  }

  /**
   * A null from the module's method throws NullPointerException instead of being returned.
   */
  public static ConfigModel proxyProvideSettingModel(SettingModule instance,
      SettingModel settingModel) {
    return Preconditions.checkNotNull(instance.provideSettingModel(settingModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigModel get() {
    // Each call fetches from the provider again; this factory keeps no instance of its own.
    return proxyProvideSettingModel(module, settingModelProvider.get());
  }
}
