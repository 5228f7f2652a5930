package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AttentionModel2;
import com.veltenia.player.bqlive.mvp.model.AttentionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AttentionModel2 as the AttentionModel from the provider, handed back unchanged by
 * AttentionModule.
 */
public final class ProvideAttentionModel2Factory implements Factory<AttentionModel2> {
  private final AttentionModule module;

  private final Provider<AttentionModel> attentionModelProvider;

  public ProvideAttentionModel2Factory(AttentionModule module,
      Provider<AttentionModel> attentionModelProvider) {
    this.module = module;
    this.attentionModelProvider = attentionModelProvider;
  }

  public static ProvideAttentionModel2Factory create(AttentionModule module,
      Provider<AttentionModel> attentionModelProvider) {
    return new ProvideAttentionModel2Factory(module, attentionModelProvider);
  }

  /**
   * A null from the module's method throws NullPointerException with the given message.
   */
  public static AttentionModel2 proxyProvideAttentionModel2(AttentionModule instance,
      AttentionModel attentionModel) {
    return Preconditions.checkNotNull(instance.provideAttentionModel(attentionModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AttentionModel2 get() {
    // Each call fetches from the provider again, so sharing of the model depends on that provider,
    // not on this factory.
    return proxyProvideAttentionModel2(module, attentionModelProvider.get());
  }
}
