/*
 * Keeps the LiveTabView passed at construction in a private field and exposes it to
 * NavHomeViewFactory. Also passes a NavHomeModel through as LiveTabModel for NavHomeModelFactory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.veltenia.player.bqlive.contract.LiveTabView;
import com.veltenia.player.bqlive.mvp.model.NavHomeModel;

public class NavHomeModule {

    private LiveTabView navHomeView;

    public NavHomeModule(LiveTabView navHomeView) {
        this.navHomeView = navHomeView;
    }

    LiveTabModel provideNavHomeModel(NavHomeModel navHomeModel) {
        return navHomeModel; //用来注入 IModel
    }

    LiveTabView getNavHomeView() {
        return navHomeView; //用来注入 IView
    }
}
