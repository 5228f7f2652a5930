package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.MainActionModel2;
import com.veltenia.player.bqlive.mvp.model.MainActionModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies MainActionModel under its MainActionModel2 type. Each get() asks modelProvider again,
 * so any sharing comes from that provider's caching.
 */
public final class MainActionModelFactory implements Factory<MainActionModel2> {
  private final MainActionModule module;

  private final Provider<MainActionModel> modelProvider;

  public MainActionModelFactory(MainActionModule module, Provider<MainActionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainActionModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static MainActionModelFactory create(MainActionModule module,
      Provider<MainActionModel> modelProvider) {
    return new MainActionModelFactory(module, modelProvider);
  }

  public static MainActionModel2 provideModel(MainActionModule instance, MainActionModel model) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideMainActionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
