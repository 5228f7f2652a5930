/*
 * Gives callers the UI-thread and IO schedulers through an interface instead of static calls.
 */
package com.veltenia.player.bqlive.app.scheduler;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    @NonNull
    Scheduler getMainScheduler();

    @NonNull
    Scheduler getIoScheduler();
}
