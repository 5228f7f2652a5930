/*
 * Bridges MainActionModel to the MainActionContract type. A caller builds the factory with
 * create(), then each get() takes a model from modelProvider and runs it through
 * MainActionModule.provideMainActionModel, which hands back the same object.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.MainActionContract;
import com.veltenia.player.bqlive.mvp.model.MainActionModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies MainActionModel under its MainActionContract type. Each get() asks modelProvider again,
 * so any sharing comes from that provider's caching.
 */
public final class MainActionModelFactory implements Factory<MainActionContract> {
  private final MainActionModule module;

  private final Provider<MainActionModel> modelProvider;

  public MainActionModelFactory(MainActionModule module, Provider<MainActionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainActionContract get() {
    return provideModel(module, modelProvider.get());
  }

  public static MainActionModelFactory create(MainActionModule module,
      Provider<MainActionModel> modelProvider) {
    return new MainActionModelFactory(module, modelProvider);
  }

  public static MainActionContract provideModel(MainActionModule instance, MainActionModel model) {
    // provideMainActionModel returns its argument, so a null here means a null model was passed
    // in; checkNotNull then throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainActionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
