/*
 * Wires one bound view of MainMineFragment to its shared onMineLick handler through a debounced
 * listener that keeps the binding and the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls onMineLick with the clicked view. A quick double tap is swallowed by the debouncing base.
 */
class MineAttentionClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineAttentionClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Entered from the base onClick after the debounce check; the tapped view is passed on
        // unchanged.
        fragment.onMineLick(view);

    }
}
