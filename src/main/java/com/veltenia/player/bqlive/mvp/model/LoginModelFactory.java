package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Builds a new LoginModel on every get call. Nothing here caches the instance between calls.
 */
public final class LoginModelFactory implements b_2<LoginModel> {
  private final a_2<l> integrationManagerProvider;

  public LoginModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static LoginModelFactory create(a_2<l> integrationManagerProvider) {
    return new LoginModelFactory(integrationManagerProvider);
  }

  @Override
  public LoginModel get() {
    return new LoginModel(integrationManagerProvider.get());
  }
}
