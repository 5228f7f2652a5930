/*
 * Routes one manager-list response to the presenter and its view: a missing body or data, or any
 * code other than "200", shows the server message, and otherwise the page goes to
 * presenter.showManagers. On a refresh it also switches the view's status view between its empty
 * and content states.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.player.bqlive.contract.StatusContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ManagerSubscriber extends ErrorHandleSubscriber<LiveBaseBean<ManagerBean>> {

    final ManagerPresenter presenter;
    final boolean refresh;

    ManagerSubscriber(ManagerPresenter presenter, RxErrorHandler rxErrorHandler, boolean isRefresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        refresh = isRefresh;
    }

    @Override
    public void onNext(LiveBaseBean<ManagerBean> listLiveBaseBean) {
        if (listLiveBaseBean == null || listLiveBaseBean.getData() == null || !"200".equals(listLiveBaseBean.getCode())) {
            StatusContract contract = presenter.mRootView;
            contract.showMessage(listLiveBaseBean.getMessage());
        } else {
            // A load-more page (refresh false) goes straight to showManagers with no status-view
            // change, even when its list is empty.
            if (refresh) {
                if (listLiveBaseBean.getData().getList().size() == 0) {
                    StatusContract contract = presenter.mRootView;
                    // Without a status view, an empty refresh page still reaches showManagers, so
                    // the empty result is rendered there instead.
                    if (contract.getStatusView() != null) {
                        contract.getStatusView().showEmpty();
                    } else {
                        presenter.showManagers(listLiveBaseBean.getData(), refresh);
                    }
                } else {
                    // Rows hide the empty state again.
                    StatusContract contract = presenter.mRootView;
                    if (contract.getStatusView() != null) {
                        contract.getStatusView().showContent();
                    }
                    presenter.showManagers(listLiveBaseBean.getData(), refresh);
                }
            } else {
                presenter.showManagers(listLiveBaseBean.getData(), refresh);
            }
        }
    }
}
