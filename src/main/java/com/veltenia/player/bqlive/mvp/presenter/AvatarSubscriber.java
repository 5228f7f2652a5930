/*
 * Receives the avatar response for a PersonalPresenter and routes it to the view: a "200" code
 * passes the whole LiveBaseBean to showAvatar, and any other code shows the response message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AvatarSubscriber extends ErrorHandleSubscriber<LiveBaseBean<AvatarBean>> {
    final PersonalPresenter presenter;

    AvatarSubscriber(PersonalPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<AvatarBean> avatarBeanLiveBaseBean) {
        // Unlike the list subscribers, getData() is not checked here, so showAvatar may receive a
        // bean whose data is null.
        if (avatarBeanLiveBaseBean != null && "200".equals(avatarBeanLiveBaseBean.getCode())) {
            presenter.mRootView.showAvatar(avatarBeanLiveBaseBean);
        } else {
            presenter.mRootView.showMessage(avatarBeanLiveBaseBean.getMessage());
        }
    }
}
