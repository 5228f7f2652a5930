/*
 * Declares a single method that injects dependencies into a PersonalFragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.user.PersonalFragment;

public interface PersonalFragmentComponent {

    void inject(PersonalFragment personalFragment);
}
