/*
 * Declares a single method that injects dependencies into a SplashActivity.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.activity.SplashActivity;

public interface SplashActivityComponent {
    void inject(SplashActivity activity);
}
