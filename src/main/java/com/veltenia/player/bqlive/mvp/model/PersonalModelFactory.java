/*
 * Dagger factory that constructs a PersonalModel from the IRepositoryManager its provider returns.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalModelFactory implements Factory<PersonalModel> {
  private final Provider<IRepositoryManager> integrationManagerProvider;

  public PersonalModelFactory(Provider<IRepositoryManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static PersonalModelFactory create(Provider<IRepositoryManager> integrationManagerProvider) {
    return new PersonalModelFactory(integrationManagerProvider);
  }

  @Override
  public PersonalModel get() {
    // Every get produces a separate PersonalModel. The repository manager is requested from the
    // provider on each call.
    return new PersonalModel(integrationManagerProvider.get());
  }
}
