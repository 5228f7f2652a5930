/*
 * Serves the SignUpView held by a LoginModule through the Factory interface. Both get() and the
 * static provideLoginView read the module's field, so every call yields the same view.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.SignUpView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LoginViewFactory implements Factory<SignUpView> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public SignUpView get() {
    return provideLoginView(module);
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  public static SignUpView provideLoginView(LoginModule instance) {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(instance.getLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
