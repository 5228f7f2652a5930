package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import d.a.b_2;

import f.a.a_2;

/**
 * Builds MainModel in two steps: constructor injection first, then field injection of Gson and
 * Application.
 */
public final class MainModelFactory implements b_2<MainModel> {
  private final a_2<l> integrationManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public MainModelFactory(a_2<l> integrationManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MainModelFactory create(a_2<l> integrationManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new MainModelFactory(integrationManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MainModel get() {
    // Gson and Application are assigned only after the constructor returns. MainModel's
    // constructor therefore sees those fields still unset and must not read them.
    MainModel instance = new MainModel(integrationManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
