package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles one page of classifier data; pageIndex, loadMore and cacheKey are fixed when the request
 * is made.
 */
class ClassifierSubscriber extends ErrorHandleSubscriber<LiveBaseBean<ClassifierBean>> {
    final LiveClassifierPresenter presenter;
    final int pageIndex;
    final boolean loadMore;
    final String cacheKey;

    ClassifierSubscriber(LiveClassifierPresenter self, RxErrorHandler handler
            , int index, boolean more, String key) {
        super(handler);
        presenter = self;
        this.pageIndex = index;
        this.loadMore = more;
        this.cacheKey = key;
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
            // an empty page while loading more means there is nothing further to show
            if (loadMore && presenter.mRootView != null && (classifierBeanLiveBaseBean.getData().getList_data() == null || classifierBeanLiveBaseBean.getData().getList_data().size() == 0)) {
                presenter.mRootView.clearList();
            } else {
                // cacheKey and loadMore decide where the page is stored and whether it is appended
                // or replaces the list.
                presenter.showList(cacheKey, classifierBeanLiveBaseBean.getData(), loadMore);
            }
        }
    }
}
