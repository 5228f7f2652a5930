package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.PrizeModel2;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.veltenia.player.bqlive.mvp.model.PrizeModel;

/**
 * Holds the PrizeView passed in and binds PrizeModel as the PrizeModel2 implementation.
 */
public class PrizeModule {
    PrizeView view;

    public PrizeModule(PrizeView view) {
        this.view = view;
    }

    PrizeModel2 providePrizeModel(PrizeModel prizeModel) {
        return prizeModel;
    }

    PrizeView getPrizeView() {
        return view;
    }

}
