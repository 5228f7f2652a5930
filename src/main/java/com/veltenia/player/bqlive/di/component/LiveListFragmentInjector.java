/*
 * Declares one inject entry point that accepts a LiveListFragment instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.LiveListFragment;

public interface LiveListFragmentInjector {

    void inject(LiveListFragment liveListFragment);
}
