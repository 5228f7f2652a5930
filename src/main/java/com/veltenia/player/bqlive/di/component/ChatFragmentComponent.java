/*
 * Declares a single method that injects dependencies into a ChatFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.live.ChatFragment;

public interface ChatFragmentComponent {
    void inject(ChatFragment fragment);
}
