/*
 * Declares a single method that injects dependencies into a MainActivity.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;

public interface MainActivityComponent {
    void inject(MainActivity activity);
}
