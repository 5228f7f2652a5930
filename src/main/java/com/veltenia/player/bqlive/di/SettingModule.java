/*
 * Holds one LoadingView and exposes it, along with the ConfigModel binding, to its injection
 * factories.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ConfigModel;
import com.veltenia.player.bqlive.contract.LoadingView;
import com.veltenia.player.bqlive.mvp.model.SettingModel;

/**
 * Holds the LoadingView passed in and binds SettingModel as the ConfigModel implementation.
 */
public class SettingModule {
    LoadingView view;

    public SettingModule(LoadingView view) {
        this.view = view;
    }

    /**
     * Returns its argument as-is, so any SettingModel, null included, becomes the ConfigModel.
     */
    ConfigModel provideSettingModel(SettingModel setModel) {
        return setModel;
    }

    LoadingView getLoadingView() {
        return view;
    }
}
