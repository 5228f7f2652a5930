/*
 * Declares a single method that injects dependencies into a ManagerFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.user.ManagerFragment;

public interface ManagerFragmentComponent {
    void inject(ManagerFragment fragment);
}
