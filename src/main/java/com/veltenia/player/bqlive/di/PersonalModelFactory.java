/*
 * Supplies PersonalModel under the UserModel type: get() pulls a model from modelProvider and
 * hands it to PersonalModule.providePersonalModel, which returns it unchanged. create() and the
 * constructor only store the module and provider, so no model is built until get() runs.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.UserModel;
import com.veltenia.player.bqlive.mvp.model.PersonalModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalModelFactory implements Factory<UserModel> {
  private final PersonalModule module;

  private final Provider<PersonalModel> modelProvider;

  public PersonalModelFactory(PersonalModule module, Provider<PersonalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static PersonalModelFactory create(PersonalModule module,
      Provider<PersonalModel> modelProvider) {
    return new PersonalModelFactory(module, modelProvider);
  }

  public static UserModel provideModel(PersonalModule instance, PersonalModel model) {
    // Throws NullPointerException with this message on a null model.
    return Preconditions.checkNotNull(instance.providePersonalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
