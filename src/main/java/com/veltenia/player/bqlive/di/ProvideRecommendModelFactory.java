/*
 * Supplies the HomeModel binding from a RecommendModule and a provider of RecommendModel. get()
 * pulls a RecommendModel and routes it through the static proxyProvideRecommendModel, which calls
 * the module's provideRecommendModel and null-checks the result. The module instance is fixed at
 * construction; only the provider is consulted per request.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.HomeModel;
import com.veltenia.player.bqlive.mvp.model.RecommendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HomeModel as the RecommendModel from the provider, passed through RecommendModule
 * unchanged.
 */
public final class ProvideRecommendModelFactory implements Factory<HomeModel> {
  private final RecommendModule module;

  /**
   * Not called until get(), so building the factory creates no RecommendModel.
   */
  private final Provider<RecommendModel> recommendModelProvider;

  public ProvideRecommendModelFactory(RecommendModule module, Provider<RecommendModel> recommendModelProvider) {
    this.module = module;
    this.recommendModelProvider = recommendModelProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new factory on every call.
   */
  public static ProvideRecommendModelFactory create(RecommendModule module, Provider<RecommendModel> recommendModelProvider) {
    return new ProvideRecommendModelFactory(module, recommendModelProvider);
  }

  /**
   * Throws NullPointerException when the module's method returns null instead of returning it.
   */
  public static HomeModel proxyProvideRecommendModel(RecommendModule instance, RecommendModel recommendModel) {
    return Preconditions.checkNotNull(instance.provideRecommendModel(recommendModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeModel get() {
    // The provider is asked on every call; no instance is kept in this factory.
    return proxyProvideRecommendModel(module, recommendModelProvider.get());
  }
}
