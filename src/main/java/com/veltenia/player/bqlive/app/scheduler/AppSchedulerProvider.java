/*
 * Hands out one shared SchedulerProvider. Its main scheduler is the Android main thread and its IO
 * scheduler is the RxJava io pool, for use with subscribeOn and observeOn.
 */
package com.veltenia.player.bqlive.app.scheduler;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    @Nullable
    private static AppSchedulerProvider INSTANCE;

    // Prevent direct instantiation.
    private AppSchedulerProvider() {
    }

    /**
     * Because the method is synchronized, the lazy null check and the creation happen as one step,
     * so concurrent first calls still share one instance.
     */
    public synchronized static AppSchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppSchedulerProvider();
        }
        return INSTANCE;
    }

    @Override
    public
    @NonNull
    Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public
    @NonNull
    Scheduler getIoScheduler() {
        return Schedulers.io();
    }

}
