/*
 * Passes a user-info response for a PersonalPresenter to its view: a "200" code sends the whole
 * bean to showUserInfo, and other codes show the response message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.UserView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserInfoSubscriber extends ErrorHandleSubscriber<LiveBaseBean<UserInfo>> {
    final PersonalPresenter presenter;

    UserInfoSubscriber(PersonalPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<UserInfo> userInfoLiveBaseBean) {
        // Data is not checked, so showUserInfo must handle a successful bean whose data is null.
        if (userInfoLiveBaseBean != null && "200".equals(userInfoLiveBaseBean.getCode())) {
            presenter.mRootView.showUserInfo(userInfoLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(userInfoLiveBaseBean.getMessage());
        }
    }
}
