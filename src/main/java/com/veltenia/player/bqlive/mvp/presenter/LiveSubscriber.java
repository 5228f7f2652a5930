/*
 * Rx subscriber for one live-details response: a failed or empty reply shows its message through
 * the LivePresenter's view, and a good one is handed to showLiveDetails with the refresh flag
 * fixed when the request was made.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveSubscriber extends ErrorHandleSubscriber<LiveBaseBean<LiveDetailsBean>> {
    final LivePresenter presenter;
    final boolean refresh;


    LiveSubscriber(LivePresenter self, RxErrorHandler handler, boolean willBeRefresh) {
        super(handler);
        presenter = self;
        refresh = willBeRefresh;
    }


    @Override
    public void onNext(LiveBaseBean<LiveDetailsBean> liveDetailsBeanLiveBaseBean) {
        // Putting the constant first in "200".equals means a null code counts as a failure instead
        // of throwing.
        if (liveDetailsBeanLiveBaseBean == null
                || liveDetailsBeanLiveBaseBean.getData() == null
                || !"200".equals(liveDetailsBeanLiveBaseBean.getCode())) {
            presenter.mRootView.showMessage(liveDetailsBeanLiveBaseBean.getMessage());
        } else {
            presenter.mRootView.showLiveDetails(liveDetailsBeanLiveBaseBean, refresh);
        }
    }
}
