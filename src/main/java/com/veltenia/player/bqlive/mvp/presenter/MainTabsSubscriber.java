package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MainTabsSubscriber extends ErrorHandleSubscriber<LiveBaseBean<List<LiveTabBean>>> {
    final MainPresenter presenter;

    MainTabsSubscriber(MainPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<List<LiveTabBean>> data) {
        // Unlike CheckInDataSubscriber, a null payload with code "200" still counts as success, so
        // showHomeTabs must cope with missing tab data.
        if (data != null && "200".equals(data.getCode())) {
            presenter.mRootView.showHomeTabs(data);
        } else {
            presenter.mRootView.showMessage(data.getMessage());
        }
    }
}
