/*
 * Supplies ManagerModel under the ManagerContract type: get() obtains a model from modelProvider
 * and runs it through ManagerModule.provideManagerModel, which returns the same object.
 * DaggerManagerComponent builds it with create() and caches its output through DoubleCheck.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ManagerContract;
import com.veltenia.player.bqlive.mvp.model.ManagerModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManagerModelFactory implements Factory<ManagerContract> {
  private final ManagerModule module;

  private final Provider<ManagerModel> modelProvider;

  public ManagerModelFactory(ManagerModule module, Provider<ManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerContract get() {
    return provideModel(module, modelProvider.get());
  }

  public static ManagerModelFactory create(ManagerModule module,
      Provider<ManagerModel> modelProvider) {
    return new ManagerModelFactory(module, modelProvider);
  }

  public static ManagerContract provideModel(ManagerModule instance, ManagerModel model) {
    // A null model makes this throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideManagerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
