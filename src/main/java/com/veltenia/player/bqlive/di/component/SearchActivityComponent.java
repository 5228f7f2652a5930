/*
 * Declares a single method that injects dependencies into a SearchActivity.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.activity.SearchActivity;

public interface SearchActivityComponent {
    void inject(SearchActivity activity);
}
