/*
 * Dagger factory that builds a LoginModel from the IRepositoryManager that its provider supplies.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public LoginModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new LoginModelFactory(integrationManagerProvider);
  }

  @Override
  public LoginModel get() {
    // A new model is built on every get, and the provider is asked again each time, so that
    // provider's scoping decides whether models share a manager.
    return new LoginModel(integrationManagerProvider.get());
  }
}
