/*
 * Declares a single method that injects dependencies into a RegisterFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.user.RegisterFragment;

public interface RegisterFragmentComponent {

    void inject(RegisterFragment fragment);
}
