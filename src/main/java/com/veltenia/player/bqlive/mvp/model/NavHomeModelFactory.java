package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Returns a new NavHomeModel on every get call. The provider is queried each time and nothing is
 * cached.
 */
public final class NavHomeModelFactory implements b_2<NavHomeModel> {
  private final a_2<l> integrationManagerProvider;

  public NavHomeModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static NavHomeModelFactory create(a_2<l> integrationManagerProvider) {
    return new NavHomeModelFactory(integrationManagerProvider);
  }

  @Override
  public NavHomeModel get() {
    return new NavHomeModel(integrationManagerProvider.get());
  }
}
