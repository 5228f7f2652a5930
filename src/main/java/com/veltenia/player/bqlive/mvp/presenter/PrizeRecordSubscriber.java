package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeRecordBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles one page of prize records; isRefresh is passed to showPrizeRecords unchanged.
 */
class PrizeRecordSubscriber  extends ErrorHandleSubscriber<LiveBaseBean<PrizeRecordBean>> {
    final PrizePresenter presenter;
    final boolean isRefresh;

    PrizeRecordSubscriber(PrizePresenter presenter, RxErrorHandler rxErrorHandler, boolean isRefresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(LiveBaseBean<PrizeRecordBean> liveBaseBean) {
        // A non-"200" code or null data counts as failure; the error is shown only to a logged-in
        // user, otherwise the response is dropped without any UI.
        if (liveBaseBean == null || liveBaseBean.getData() == null || !"200".equals(liveBaseBean.getCode())) {
            if (UserSession.getInstance().loggedIn) {
                presenter.mRootView.showPrizeError(liveBaseBean.getMessage());
                return;
            }
            return;
        }
        // An empty page on a refresh shows the empty status; if there is no status view, the
        // empty page still reaches showPrizeRecords.
        if (this.isRefresh && liveBaseBean.getData().getList_data().size() == 0
                && presenter.mRootView.getStatusView() != null) {
            presenter.mRootView.getStatusView().showEmpty();
        }else {
            // Rows hide the empty status again.
            if (presenter.mRootView.getStatusView() != null) {
                presenter.mRootView.getStatusView().showContent();
            }
            presenter.showPrizeRecords(liveBaseBean.getData(), this.isRefresh);
        }
    }
}
