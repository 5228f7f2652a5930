/*
 * Declares injection for two attention fragments from different packages; each call resolves to an
 * overload by the argument's static type.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainAttentionFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.AttentionFragment;

public interface AttentionFragmentComponent {
    void inject(MainAttentionFragment fragment);

    void inject(AttentionFragment fragment);
}
