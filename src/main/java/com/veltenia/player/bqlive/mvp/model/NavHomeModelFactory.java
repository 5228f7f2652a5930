/*
 * Dagger factory for NavHomeModel. It holds only a Provider of IRepositoryManager and passes its
 * result to the model constructor.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavHomeModelFactory implements Factory<NavHomeModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public NavHomeModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static NavHomeModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new NavHomeModelFactory(integrationManagerProvider);
  }

  @Override
  public NavHomeModel get() {
    // A new instance is made per get, and no model is kept or reused by this factory.
    return new NavHomeModel(integrationManagerProvider.get());
  }
}
