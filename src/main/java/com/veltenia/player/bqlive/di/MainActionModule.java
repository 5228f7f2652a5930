/*
 * Keeps the MainActionView given at construction and supplies it to the matching view and model
 * factories, together with a MainActionModel passed through as MainActionContract.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.MainActionContract;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.veltenia.player.bqlive.mvp.model.MainActionModel;

public class MainActionModule {

    MainActionView actionView;

    public MainActionModule(MainActionView actionView) {
        this.actionView = actionView;
    }

    MainActionContract provideMainActionModel(MainActionModel model) {
        return model;
    }

    MainActionView getActionView() {
        return actionView;
    }
}
