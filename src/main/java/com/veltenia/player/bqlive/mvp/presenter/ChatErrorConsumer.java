package com.veltenia.player.bqlive.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer of Throwable values that hands each send failure to its ChatPresenter's error handler.
 */
class ChatErrorConsumer implements Consumer<Throwable> {
    final ChatPresenter presenter;

    ChatErrorConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.errorHandler.getHandlerFactory().handleError(e);
    }
}
