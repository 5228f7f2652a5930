package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.home.MainActionBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Delivers the sorted actions to the presenter. Errors and empty results both lead to the empty
 * state.
 */
class MainActionSubscriber extends ErrorHandleSubscriber<List<MainActionBean>> {
    final MainActionPresenter presenter;

    MainActionSubscriber(MainActionPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, so the error handler sees the error before the view changes.
        super.onError(e);
        if (null != presenter.mRootView.getStatusView()) {
            presenter.mRootView.getStatusView().showEmpty();
        }
    }

    @Override
    public void onNext(List<MainActionBean> mainActionBeans) {
        // A null or empty list shows the empty state, and the adapter keeps its previous items.
        // The empty state is shown only if the view has a loading layout; rows hide it again.
        if (null != mainActionBeans && mainActionBeans.size() > 0) {
            if (null != presenter.mRootView.getStatusView()) {
                presenter.mRootView.getStatusView().showContent();
            }
            presenter.showActions(mainActionBeans);
        } else {
            if (null != presenter.mRootView.getStatusView()) {
                presenter.mRootView.getStatusView().showEmpty();
            }
        }
    }

}
