/*
 * Keeps the StatusListView from its constructor, returned by getStatusListView, and exposes a
 * RecommendModel as HomeModel by returning the argument unchanged. No null check happens here.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.HomeModel;
import com.veltenia.player.bqlive.contract.StatusListView;
import com.veltenia.player.bqlive.mvp.model.RecommendModel;

public class RecommendModule {
    private StatusListView view;

    public RecommendModule(StatusListView view) {
        this.view = view;
    }

    HomeModel provideRecommendModel(RecommendModel model) {
        return model;
    }

    StatusListView getStatusListView() {
        return view;
    }
}
