/*
 * Supplies NavHomeModel as a LiveTabModel: each get() fetches a model from modelProvider and
 * routes it through NavHomeModule.provideNavHomeModel, which returns the same object. Any caching
 * has to come from modelProvider or from wrapping this factory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.veltenia.player.bqlive.mvp.model.NavHomeModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NavHomeModelFactory implements Factory<LiveTabModel> {
  private final NavHomeModule module;

  private final Provider<NavHomeModel> modelProvider;

  public NavHomeModelFactory(NavHomeModule module, Provider<NavHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveTabModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static NavHomeModelFactory create(NavHomeModule module,
      Provider<NavHomeModel> modelProvider) {
    return new NavHomeModelFactory(module, modelProvider);
  }

  public static LiveTabModel provideModel(NavHomeModule instance, NavHomeModel model) {
    // A null model makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideNavHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
