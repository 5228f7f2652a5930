package com.veltenia.player.bqlive.mvp.ui.activity;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;

import dagger.MembersInjector;

public final class LiveActivityMembersInjector implements MembersInjector<LiveActivity> {
  /**
   * Stores the given array itself on the activity, so later changes to that array show through.
   */
  public static void injectFragments(LiveActivity instance, BaseSupportFragment[] fragments) {
    instance.fragments = fragments;
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // The component sets the field through the static inject method.
  }
}
