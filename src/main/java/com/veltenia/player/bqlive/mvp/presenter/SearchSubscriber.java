/*
 * Rx subscriber for a search response: when the code is "200" and the list is non-null, the list
 * goes first to the SearchPresenter and then to its view; otherwise the reply's message is shown.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SearchSubscriber extends ErrorHandleSubscriber<LiveBaseBean<List<LiveItemBean>>> {
    final SearchPresenter presenter;


    SearchSubscriber(SearchPresenter self, RxErrorHandler handler) {
        super(handler);
        presenter = self;
    }


    @Override
    public void onNext(LiveBaseBean<List<LiveItemBean>> listLiveBaseBean) {
        if (listLiveBaseBean == null || listLiveBaseBean.getData() == null ||
                !"200".equals(listLiveBaseBean.getCode())) {
            presenter.mRootView.showMessage(listLiveBaseBean.getMessage());
        } else {
            // Presenter and view receive the same list object, handed over in this order.
            presenter.showSearchResult(listLiveBaseBean.getData());
            presenter.mRootView.showLiveItems(listLiveBaseBean.getData());
        }
    }
}
