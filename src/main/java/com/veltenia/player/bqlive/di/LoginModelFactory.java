/*
 * Turns a LoginModel into a SignUpModel on demand: get() pulls a LoginModel from modelProvider and
 * passes it through LoginModule.provideLoginModel, which returns the same object under the
 * contract type.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.SignUpModel;
import com.veltenia.player.bqlive.mvp.model.LoginModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginModelFactory implements Factory<SignUpModel> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignUpModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static LoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }

  public static SignUpModel provideModel(LoginModule instance, LoginModel model) {
    // Throws a NullPointerException carrying this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
