/*
 * Turns a SearchModel from the provider into the LiveItemModel binding by way of
 * SearchModule.provideSearchModel. get() fetches the model and hands it to the static
 * proxyProvideSearchModel, which both calls the module and null-checks the result. The
 * LiveItemView factory also takes a SearchModule, so one module instance can feed both.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.veltenia.player.bqlive.mvp.model.SearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LiveItemModel as the SearchModel from the provider, passed through SearchModule
 * unchanged.
 */
public final class ProvideSearchModelFactory implements Factory<LiveItemModel> {
  private final SearchModule module;

  /**
   * Requested only inside get(), never at construction.
   */
  private final Provider<SearchModel> searchModelProvider;

  public ProvideSearchModelFactory(SearchModule module, Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProvideSearchModelFactory create(SearchModule module, Provider<SearchModel> searchModelProvider) {
    return new ProvideSearchModelFactory(module, searchModelProvider);
  }

  /**
   * Throws NullPointerException when the module's method returns null.
   */
  public static LiveItemModel proxyProvideSearchModel(SearchModule instance, SearchModel searchModel) {
    return Preconditions.checkNotNull(instance.provideSearchModel(searchModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveItemModel get() {
    // The provider is asked on every call, so sharing of the model depends on that provider.
    return proxyProvideSearchModel(module, searchModelProvider.get());
  }
}
