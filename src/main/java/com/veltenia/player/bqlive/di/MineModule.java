/*
 * Holds the ResultView given at construction and returns it for MineViewFactory. Also returns a
 * MineModel, passed through as ResultContract, for MineModelFactory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ResultContract;
import com.veltenia.player.bqlive.contract.ResultView;
import com.veltenia.player.bqlive.mvp.model.MineModel;

public class MineModule {

    ResultView mineView;

    public MineModule(ResultView mineView) {
        this.mineView = mineView;
    }

    ResultContract provideMineModel(MineModel mineModel) {
        return mineModel; //用来注入 IModel
    }

    ResultView getMineView() {
        return mineView; //用来注入 IView
    }
}
