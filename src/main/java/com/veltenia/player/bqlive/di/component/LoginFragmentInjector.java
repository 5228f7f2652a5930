/*
 * Declares one inject entry point that accepts a LoginFragment instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.user.LoginFragment;

public interface LoginFragmentInjector {

    void inject(LoginFragment loginFragment);
}
