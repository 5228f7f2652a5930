package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Returns a new MineModel on every get call. The provider is queried each time and nothing is
 * cached.
 */
public final class MineModelFactory implements b_2<MineModel> {
  private final a_2<l> integrationManagerProvider;

  public MineModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static MineModelFactory create(a_2<l> integrationManagerProvider) {
    return new MineModelFactory(integrationManagerProvider);
  }

  @Override
  public MineModel get() {
    return new MineModel(integrationManagerProvider.get());
  }
}
