/*
 * Declares one inject entry point that accepts a ForgetPwdFragment instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.user.ForgetPwdFragment;

public interface ForgetPwdFragmentInjector {

    void inject(ForgetPwdFragment forgetPwdFragment);
}
