/*
 * Handles LivePresenter's follow-list response. A result that has data and the code "200" goes to
 * the view's showAttention, and any other result shows its message. Errors are passed to the
 * RxErrorHandler through the base subscriber.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AttentionLiveSubscriber extends ErrorHandleSubscriber<LiveBaseBean<AttentionLiveBean>> {

    final LivePresenter livePresenter;

    AttentionLiveSubscriber(LivePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.livePresenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<AttentionLiveBean> result) {

        if (null != result && null != result.getData() && "200".equals(result.getCode())) {
            livePresenter.mRootView.showAttention(result);
        } else {
            livePresenter.mRootView.showMessage(result.getMessage());
        }
    }
}
