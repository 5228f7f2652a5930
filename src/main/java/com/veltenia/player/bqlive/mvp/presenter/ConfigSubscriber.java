/*
 * Plain RxJava Observer for the config fetch behind the splash screen. It acts on subscription,
 * data and error; completion does nothing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Hands the fetched config to SplashPresenter.checkVersion. A failed fetch is only logged: the
 * timer stays hidden and a tap on it keeps asking the user to wait.
 */
class ConfigSubscriber implements Observer<ConfigInfo> {
    final SplashPresenter presenter;

    ConfigSubscriber(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Passed to the presenter's addDispose; this observer keeps no reference of its own.
        presenter.addDispose(disposable);
    }

    @Override
    public void onNext(ConfigInfo info) {
        presenter.checkVersion(info);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
