/*
 * Declares one inject entry point that accepts a MainActionFragment instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainActionFragment;

public interface MainActionFragmentInjector {

    void inject(MainActionFragment mainActionFragment);
}
