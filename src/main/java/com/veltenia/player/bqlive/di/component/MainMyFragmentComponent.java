/*
 * Declares a single method that injects dependencies into a MainMyFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainMyFragment;

public interface MainMyFragmentComponent {
    void inject(MainMyFragment fragment);
}
