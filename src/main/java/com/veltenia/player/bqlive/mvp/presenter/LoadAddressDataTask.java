/*
 * Runnable that asks the owner's presenter to load address data.
 */
package com.veltenia.player.bqlive.mvp.presenter;

/**
 * Calls initAddressData on the owner's presenter each time it runs.
 */
class LoadAddressDataTask implements Runnable {
    final ActionHandler owner;

    LoadAddressDataTask(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reads owner.presenter when run() executes, not at construction.
        owner.presenter.initAddressData();
    }
}
