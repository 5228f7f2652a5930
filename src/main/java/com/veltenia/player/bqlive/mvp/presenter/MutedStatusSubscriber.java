/*
 * Reports the muted-status response for a ChatPresenter: when data is present and the code is
 * "200", the full bean goes to showMutedStatus; a response failing either check shows its message
 * instead.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MutedStatusSubscriber extends ErrorHandleSubscriber<LiveBaseBean<MutedStatusBean>> {
    final ChatPresenter presenter;

    MutedStatusSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<MutedStatusBean> mutedStatusBeanLiveBaseBean) {
        // A "200" response with null data counts as a failure here and reaches showMessage.
        if (mutedStatusBeanLiveBaseBean != null && mutedStatusBeanLiveBaseBean.getData() != null && "200".equals(mutedStatusBeanLiveBaseBean.getCode())) {
            presenter.mRootView.showMutedStatus(mutedStatusBeanLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(mutedStatusBeanLiveBaseBean.getMessage());
        }
    }
}
