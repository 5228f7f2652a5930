/*
 * Handles the reply to an AttentionPresenter request tied to one list row. On success it asks the
 * presenter to remove the row at the position captured at construction; otherwise the view gets
 * the server message. Stream errors never reach onNext and are left to the RxErrorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Removes the row at the captured position after the server confirms with non-null data and code
 * "200".
 */
class CancelAttentionSubscriber extends ErrorHandleSubscriber<LiveBaseBean<AttentionLiveBean>> {
    /**
     * Index into the presenter's list as it was when the request was made; being final, it is not
     * adjusted if rows change before the reply.
     */
    final int position;
    final AttentionPresenter presenter;

    CancelAttentionSubscriber(AttentionPresenter presenter, RxErrorHandler errorHandler, int position) {
        super(errorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(LiveBaseBean<AttentionLiveBean> attentionLiveBeanLiveBaseBean) {
        // Only the failure branch calls hideLoading, after showing the server message.
        if (attentionLiveBeanLiveBaseBean != null && attentionLiveBeanLiveBaseBean.getData() != null && "200".equals(attentionLiveBeanLiveBaseBean.getCode())) {
            presenter.removeItem(position);
        } else {
            presenter.mRootView.showMessage(attentionLiveBeanLiveBaseBean.getMessage());
            presenter.mRootView.hideLoading();
        }
    }
}
