/*
 * Carries the UserHomeView for MainActivity and feeds it into DaggerMainComponent's factories,
 * plus a MainModel cast up to UserHomeModel.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.veltenia.player.bqlive.contract.UserHomeView;
import com.veltenia.player.bqlive.mvp.model.MainModel;

public class MainModule {
    private UserHomeView mainView;

    public MainModule(UserHomeView mainView) {
        this.mainView = mainView;
    }

    UserHomeModel provideMainModel(MainModel mainModel) {
        return mainModel;
    }

    UserHomeView getMainView() {
        return mainView;
    }
}
