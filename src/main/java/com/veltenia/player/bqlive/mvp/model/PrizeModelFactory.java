package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Returns a new PrizeModel on every get call. The provider is queried each time and nothing is
 * cached.
 */
public final class PrizeModelFactory implements b_2<PrizeModel> {
  private final a_2<l> integrationManagerProvider;

  public PrizeModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static PrizeModelFactory create(a_2<l> integrationManagerProvider) {
    return new PrizeModelFactory(integrationManagerProvider);
  }

  @Override
  public PrizeModel get() {
    return new PrizeModel(integrationManagerProvider.get());
  }
}
