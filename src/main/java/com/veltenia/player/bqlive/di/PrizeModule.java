package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.PrizeContract;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.veltenia.player.bqlive.mvp.model.PrizeModel;

/**
 * Holds the PrizeView passed in and binds PrizeModel as the PrizeContract implementation.
 */
public class PrizeModule {
    PrizeView view;

    public PrizeModule(PrizeView view) {
        this.view = view;
    }

    PrizeContract providePrizeModel(PrizeModel prizeModel) {
        return prizeModel;
    }

    PrizeView getPrizeView() {
        return view;
    }

}
