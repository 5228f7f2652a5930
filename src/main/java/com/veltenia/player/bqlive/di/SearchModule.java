/*
 * Keeps the LiveItemView passed to the constructor for getLiveItemView and returns a given
 * SearchModel unchanged as LiveItemModel. The view cannot be swapped once set.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.veltenia.player.bqlive.contract.LiveItemView;
import com.veltenia.player.bqlive.mvp.model.SearchModel;

public class SearchModule {
    private LiveItemView view;

    public SearchModule(LiveItemView view) {
        this.view = view;
    }

    LiveItemModel provideSearchModel(SearchModel searchModel) {
        return searchModel;
    }

    LiveItemView getLiveItemView() {
        return view;
    }
}
