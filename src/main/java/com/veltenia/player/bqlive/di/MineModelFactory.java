/*
 * Yields MineModel under the ResultContract type: get() pulls a model from modelProvider and
 * passes it through MineModule.provideMineModel, which returns it unchanged, then rejects a null
 * result. The static provideModel performs the same step for callers that already hold both
 * values.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ResultContract;
import com.veltenia.player.bqlive.mvp.model.MineModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MineModelFactory implements Factory<ResultContract> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResultContract get() {
    // Makes a new request to modelProvider on every call; whether instances are shared depends on
    // that provider.
    return provideModel(module, modelProvider.get());
  }

  public static MineModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModelFactory(module, modelProvider);
  }

  public static ResultContract provideModel(MineModule instance, MineModel model) {
    return Preconditions.checkNotNull(instance.provideMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
