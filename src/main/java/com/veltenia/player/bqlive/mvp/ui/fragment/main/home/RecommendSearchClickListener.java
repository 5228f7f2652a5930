/*
 * Passes a search-label click on to RecommendFragment.onSearchJump. The DebouncingOnClickListener
 * base drops further clicks until it re-enables itself, so rapid taps produce one call.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendSearchClickListener extends DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendSearchClickListener(RecommendFragment_ViewBinding binding, RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSearchJump();
    }
}
