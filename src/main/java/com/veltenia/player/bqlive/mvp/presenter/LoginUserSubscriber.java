/*
 * Routes the reply to a LoginPresenter user request: a full success goes to showSignUpResult, and
 * anything else shows the reply's message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginUserSubscriber extends ErrorHandleSubscriber<LiveBaseBean<UserInfo>> {
    final LoginPresenter presenter;

    LoginUserSubscriber(LoginPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<UserInfo> result) {
        // Success needs a reply, non-null data and code "200" together; code "200" with null data
        // still takes the message branch.
        if (result != null && result.getData() != null && "200".equals(result.getCode())) {
            presenter.mRootView.showSignUpResult(result);
        } else {
            presenter.mRootView.showMessage(result.getMessage());
        }
    }
}
