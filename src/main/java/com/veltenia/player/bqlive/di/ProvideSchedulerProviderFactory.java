/*
 * Supplies SchedulerProvider through ChatModule's static method, so no module is needed and
 * create() always returns the single shared INSTANCE. Each get() still calls through to
 * AppSchedulerProvider.getInstance() and null-checks the result.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private static final ProvideSchedulerProviderFactory INSTANCE = new ProvideSchedulerProviderFactory();

  public static ProvideSchedulerProviderFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideSchedulerProvider() {
    return Preconditions.checkNotNull(ChatModule.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SchedulerProvider get() {
    return proxyProvideSchedulerProvider();
  }
}
