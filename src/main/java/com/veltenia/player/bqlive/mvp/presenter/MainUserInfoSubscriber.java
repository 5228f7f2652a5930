/*
 * Receives the user-info response for MainPresenter and passes it to the root view's
 * showUserHomeInfo only on success; stream errors go to the RxErrorHandler given to the
 * superclass.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MainUserInfoSubscriber extends ErrorHandleSubscriber<LiveBaseBean<UserInfo>> {
    final MainPresenter presenter;

    MainUserInfoSubscriber(MainPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<UserInfo> data) {
        // A response that is null, carries a code other than "200", or has no data is dropped
        // without any message to the user.
        if (data != null && data.getData() != null && "200".equals(data.getCode())) {
            presenter.mRootView.showUserHomeInfo(data);
        }
    }
}
