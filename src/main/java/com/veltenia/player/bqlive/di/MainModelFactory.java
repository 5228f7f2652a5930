/*
 * Yields the home-screen model under the UserHomeModel type: get() fetches a MainModel from
 * modelProvider and passes it through MainModule.provideMainModel, which returns it unchanged.
 * DaggerMainComponent wraps this factory in DoubleCheck, so there it runs once per component.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.veltenia.player.bqlive.mvp.model.MainModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModelFactory implements Factory<UserHomeModel> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserHomeModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static MainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }

  public static UserHomeModel provideModel(MainModule instance, MainModel model) {
    // Throws NullPointerException with this message if a null model reaches here.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
