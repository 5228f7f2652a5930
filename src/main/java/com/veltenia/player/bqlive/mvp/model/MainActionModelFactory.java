package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Each get returns a new MainActionModel, asking the provider again every time. No instance is
 * reused here.
 */
public final class MainActionModelFactory implements b_2<MainActionModel> {
  private final a_2<l> integrationManagerProvider;

  public MainActionModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static MainActionModelFactory create(a_2<l> integrationManagerProvider) {
    return new MainActionModelFactory(integrationManagerProvider);
  }

  @Override
  public MainActionModel get() {
    return new MainActionModel(integrationManagerProvider.get());
  }
}
