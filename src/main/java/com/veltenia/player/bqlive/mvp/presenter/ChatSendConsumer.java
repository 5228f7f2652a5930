/*
 * Consumer of ChatSendMsg values for a ChatPresenter; accept leaves the presenter and its view
 * untouched.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatSendMsg;

import io.reactivex.functions.Consumer;

class ChatSendConsumer implements Consumer<ChatSendMsg> {
    final ChatPresenter presenter;

    ChatSendConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ChatSendMsg chatSendMsg) throws Exception {
    }
}
