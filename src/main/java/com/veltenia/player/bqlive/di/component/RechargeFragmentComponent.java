/*
 * Declares injection for the recharge and recharge record fragments; the argument's static type
 * selects between the overloads.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.recharge.RechargeFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.recharge.RechargeRecordFragment;

public interface RechargeFragmentComponent {
    void inject(RechargeFragment data);

    void inject(RechargeRecordFragment rechargeRecordFragment);
}
