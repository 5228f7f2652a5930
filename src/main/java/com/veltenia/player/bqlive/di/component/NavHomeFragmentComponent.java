/*
 * Declares a single method that injects dependencies into a NavHomeFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.nav.NavHomeFragment;

public interface NavHomeFragmentComponent {
    void inject(NavHomeFragment fragment);
}
