/*
 * Declares a single method that injects dependencies into a RecommendFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.RecommendFragment;

public interface RecommendFragmentComponent {
    void inject(RecommendFragment fragment);
}
