/*
 * Stores the CommonView given at construction for getCommonView, and provideRechargeModel returns
 * its RechargeModel argument unchanged as CommonModel. Both are called by the CommonView and
 * CommonModel factories.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.veltenia.player.bqlive.contract.CommonView;
import com.veltenia.player.bqlive.mvp.model.RechargeModel;

public class RechargeModule {
    CommonView view;

    public RechargeModule(CommonView view) {
        this.view = view;
    }

    CommonModel provideRechargeModel(RechargeModel rechargeModel) {
        return rechargeModel;
    }

    CommonView getCommonView() {
        return view;
    }

}
