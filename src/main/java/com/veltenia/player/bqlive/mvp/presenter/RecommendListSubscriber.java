/*
 * Receives one page of recommended rows for RecommendPresenter and switches the status view
 * between content and empty. A non-empty page goes to showRecommendList with the view and refresh
 * flag given at construction; an empty page or an error shows the empty status.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.view.View;

import com.veltenia.player.bqlive.app.data.entry.home.RecommendData;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RecommendListSubscriber extends ErrorHandleSubscriber<List<RecommendData>> {
    final boolean isRefresh;
    final RecommendPresenter presenter;
    final View view;

    RecommendListSubscriber(RecommendPresenter presenter, RxErrorHandler rxErrorHandler, View view, boolean isRefresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.view = view;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(List<RecommendData> value) {
        // A null or empty list shows the empty status view, when one exists, instead of calling
        // showRecommendList; rows hide it again.
        if (value != null && value.size() > 0) {
            if (presenter.mRootView.getStatusView() != null) {
                presenter.mRootView.getStatusView().showContent();
            }
            // isRefresh is passed through unchanged, and showRecommendList decides whether the
            // rows replace or extend the list.
            presenter.showRecommendList(this.view, value, this.isRefresh);
        } else if (presenter.mRootView.getStatusView() != null) {
            presenter.mRootView.getStatusView().showEmpty();
        }
    }

    @Override
    public void onError(Throwable th) {
        // super.onError runs first, so the RxErrorHandler still sees the error. The empty status
        // then shows even on a later page, when rows are already listed.
        super.onError(th);
        if (presenter.mRootView.getStatusView() != null) {
            presenter.mRootView.getStatusView().showEmpty();
        }
    }
}
