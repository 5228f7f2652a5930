/*
 * Declares a single method that injects dependencies into a CustomerSerFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.customer.CustomerSerFragment;

public interface CustomerSerFragmentComponent {
    void inject(CustomerSerFragment customerSerFragment);
}
