/*
 * Keeps the ConfigView given at construction for getView(), and returns a SplashModel unchanged,
 * typed as its ShareModel contract.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ConfigView;
import com.veltenia.player.bqlive.contract.ShareModel;
import com.veltenia.player.bqlive.mvp.model.SplashModel;

@SuppressWarnings("ALL")
public class SplashModule {
    private ConfigView view;

    public SplashModule(ConfigView view) {
        this.view = view;
    }

    ShareModel provideSplashModel(SplashModel model) {
        return model;
    }


    ConfigView getView(){
        return view;
    }

}
