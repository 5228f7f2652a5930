package com.veltenia.player.bqlive.mvp.presenter;

/**
 * Calls initAddressData on the owner's presenter each time it runs.
 */
class DelayedRefreshTask implements Runnable {
    final ActionHandler owner;

    DelayedRefreshTask(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.presenter.initAddressData();
    }
}
