/*
 * Delivers a chat-message list response to a ChatPresenter's view: with non-null data and code
 * "200" the list goes to showMessages, and a response failing either check shows its message.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChatMessagesSubscriber extends ErrorHandleSubscriber<LiveBaseBean<List<ChatMessage>>> {
    final ChatPresenter presenter;

    ChatMessagesSubscriber(ChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveBaseBean<List<ChatMessage>> listLiveBaseBean) {
        if (listLiveBaseBean != null && listLiveBaseBean.getData() != null && "200".equals(listLiveBaseBean.getCode())) {
            // Only the unwrapped list is passed; the code and message are dropped at this point.
            presenter.mRootView.showMessages(listLiveBaseBean.getData());
        } else {
            presenter.mRootView.showMessage(listLiveBaseBean.getMessage());
        }
    }
}
