package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Returns a new ManagerModel on every get call. The provider is queried each time and nothing is
 * cached.
 */
public final class ManagerModelFactory implements b_2<ManagerModel> {
  private final a_2<l> integrationManagerProvider;

  public ManagerModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static ManagerModelFactory create(a_2<l> integrationManagerProvider) {
    return new ManagerModelFactory(integrationManagerProvider);
  }

  @Override
  public ManagerModel get() {
    return new ManagerModel(integrationManagerProvider.get());
  }
}
