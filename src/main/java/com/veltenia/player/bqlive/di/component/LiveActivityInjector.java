/*
 * Declares one inject entry point that accepts a LiveActivity instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;

public interface LiveActivityInjector {

    void inject(LiveActivity liveActivity);
}
