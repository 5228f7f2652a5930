package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles one page of classifier data; pageIndex, isRefresh and categoryId are fixed when the request
 * is made.
 */
class ClassifierSubscriber extends ErrorHandleSubscriber<LiveBaseBean<ClassifierBean>> {
    final LiveClassifierPresenter presenter;
    final int pageIndex;
    final boolean isRefresh;
    final String categoryId;

    ClassifierSubscriber(LiveClassifierPresenter self, RxErrorHandler handler
            , int index, boolean isRefresh, String categoryId) {
        super(handler);
        presenter = self;
        this.pageIndex = index;
        this.isRefresh = isRefresh;
        this.categoryId = categoryId;
    }


    @Override
    public void onNext(LiveBaseBean<ClassifierBean> classifierBeanLiveBaseBean) {
        // The page is recorded before the response is checked, so even a failed or non-200 reply
        // updates it.
        presenter.mPage = pageIndex;
        if (classifierBeanLiveBaseBean == null || classifierBeanLiveBaseBean.getData() == null ||
                !"200".equals(classifierBeanLiveBaseBean.getCode())) {
            presenter.mRootView.showMessage(classifierBeanLiveBaseBean.getMessage());
        } else {
            // an empty page on a refresh means there is nothing to show
            if (isRefresh && presenter.mRootView != null && (classifierBeanLiveBaseBean.getData().getList_data() == null || classifierBeanLiveBaseBean.getData().getList_data().size() == 0)) {
                presenter.mRootView.clearList();
            } else {
                // categoryId and isRefresh decide which category the page belongs to and whether it
                // replaces the list or is appended.
                presenter.showList(categoryId, classifierBeanLiveBaseBean.getData(), isRefresh);
            }
        }
    }
}
