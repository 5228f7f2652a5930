/*
 * Declares injection for the prize details and prize record fragments; the argument's static type
 * chooses the overload.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.action.PrizeDetailsFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.PrizeRecordFragment;

public interface PrizeFragmentComponent {
    void inject(PrizeDetailsFragment prizeDetailsFragment);

    void inject(PrizeRecordFragment prizeRecordFragment);
}
