/*
 * Handles one page of the attention list for an AttentionPresenter: onNext checks the response,
 * then either shows the empty layout, or shows content and passes the page to the presenter with
 * the refresh flag. Stream errors go to the RxErrorHandler given to the constructor.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Describe: 获取关注
 */
class AttentionSubscriber extends ErrorHandleSubscriber<LiveBaseBean<AttentionBean>> {
    /**
     * True for a refresh load and false for a load-more page; it gates the empty layout and is
     * passed on to showAttentionList.
     */
    final boolean isRefresh;
    final AttentionPresenter presenter;

    AttentionSubscriber(AttentionPresenter presenter, RxErrorHandler errorHandler, boolean isRefresh) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(LiveBaseBean<AttentionBean> liveTabBeanLiveBaseBean) {
        // Null data or a code other than "200" goes to the else branch; writing "200".equals(...)
        // keeps a null code from throwing.
        if (liveTabBeanLiveBaseBean != null && liveTabBeanLiveBaseBean.getData() != null && "200".equals(liveTabBeanLiveBaseBean.getCode())) {
            //下拉刷新，并且列表为空，显示空布局
            if (isRefresh && liveTabBeanLiveBaseBean.getData().getList().size() == 0 && presenter.mRootView.getStatusView() != null) {
                presenter.mRootView.getStatusView().showEmpty();
            } else {
                // Also reached on load-more with an empty page, and on refresh when
                // getStatusView() returns null. Rows hide the empty layout again.
                if (presenter.mRootView.getStatusView() != null) {
                    presenter.mRootView.getStatusView().showContent();
                }
                presenter.showAttentionList(liveTabBeanLiveBaseBean.getData(), isRefresh);
            }
        } else {
            // Error text is shown only while the session is logged in, so a logged-out user sees
            // no message for a failed load.
            if (UserSession.getInstance().loggedIn) {
                presenter.mRootView.showMessage(liveTabBeanLiveBaseBean.getMessage());
            }
        }
    }
}
