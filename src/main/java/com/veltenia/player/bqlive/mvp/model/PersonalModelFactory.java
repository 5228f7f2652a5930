package com.veltenia.player.bqlive.mvp.model;

import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Returns a new PersonalModel on every get call. The provider is queried each time and nothing is
 * cached.
 */
public final class PersonalModelFactory implements b_2<PersonalModel> {
  private final a_2<l> integrationManagerProvider;

  public PersonalModelFactory(a_2<l> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static PersonalModelFactory create(a_2<l> integrationManagerProvider) {
    return new PersonalModelFactory(integrationManagerProvider);
  }

  @Override
  public PersonalModel get() {
    return new PersonalModel(integrationManagerProvider.get());
  }
}
