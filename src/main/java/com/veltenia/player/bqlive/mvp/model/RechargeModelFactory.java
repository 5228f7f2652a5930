package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Returns a new RechargeModel on every get call. The provider is queried each time and nothing is
 * cached.
 */
public final class RechargeModelFactory implements b_2<RechargeModel> {
  private final a_2<l> integrationManagerProvider;

  public RechargeModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static RechargeModelFactory create(a_2<l> integrationManagerProvider) {
    return new RechargeModelFactory(integrationManagerProvider);
  }

  @Override
  public RechargeModel get() {
    return new RechargeModel(integrationManagerProvider.get());
  }
}
