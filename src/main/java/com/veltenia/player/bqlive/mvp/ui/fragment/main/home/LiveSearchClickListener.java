/*
 * Forwards a click on the search label to LiveListFragment.onSearchJump. The
 * DebouncingOnClickListener base drops further clicks that arrive before it re-enables itself.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSearchClickListener extends DebouncingOnClickListener {
    final LiveListFragment_ViewBinding binding;
    final LiveListFragment fragment;

    LiveSearchClickListener(LiveListFragment_ViewBinding binding, LiveListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSearchJump();
    }
}
