package com.veltenia.player.bqlive.mvp.presenter;

import android.os.Handler;
import android.os.Message;

/**
 * Dispatches by msg.what: 1 starts the LoadAddressDataTask thread, 2 opens the city picker, and any
 * other code is ignored.
 */
class ActionHandler extends Handler {
    final ActionPresenter presenter;

    ActionHandler(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // start the worker thread only once
                if (presenter.thread == null) {
                    presenter.thread = new Thread(new LoadAddressDataTask(this));
                    presenter.thread.start();
                } else if (!presenter.thread.isAlive()) {
                    presenter.showCityPicker(); // the lists are loaded: show the picker again
                }
                break;
            case 2:
                presenter.showCityPicker();
                break;
        }
    }
}
