/*
 * Declares injection for the settings, about and feedback fragments as three overloads chosen by
 * argument type, so any implementation must handle all three.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.setting.AboutFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.setting.FeedbackFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.setting.SettingFragment;

public interface SettingFragmentComponent {

    void inject(SettingFragment settingFragment);

    void inject(AboutFragment aboutFragment);

    void inject(FeedbackFragment feedbackFragment);
}
