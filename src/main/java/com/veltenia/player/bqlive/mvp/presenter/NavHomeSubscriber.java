/*
 * Delivers the live tab list response to a NavHomePresenter's view, sending a "200" response whole
 * to showLiveTabs and otherwise its message to showMessage.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NavHomeSubscriber extends ErrorHandleSubscriber<LiveBaseBean<List<LiveTabBean>>> {
    final NavHomePresenter presenter;

    NavHomeSubscriber(NavHomePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<List<LiveTabBean>> listLiveBaseBean) {
        if (listLiveBaseBean != null && "200".equals(listLiveBaseBean.getCode())) {
            presenter.mRootView.showLiveTabs(listLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(listLiveBaseBean.getMessage());
        }
    }


    /**
     * Overrides the default onError without calling super, so stream errors show one fixed message
     * and the RxErrorHandler passed to the constructor never sees them.
     */
    @Override
    public void onError(Throwable e) {

        presenter.mRootView.showMessage("网络错误");
    }
}
