/*
 * Dagger factory for RechargeModel that passes the IRepositoryManager from its provider into the
 * constructor.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeModelFactory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public RechargeModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static RechargeModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new RechargeModelFactory(integrationManagerProvider);
  }

  @Override
  public RechargeModel get() {
    // A fresh RechargeModel is returned per call. Sharing of the manager depends only on how the
    // provider is scoped.
    return new RechargeModel(integrationManagerProvider.get());
  }
}
