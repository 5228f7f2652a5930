/*
 * Sends a bound view's tap on MainMineFragment to onMineLick; the binding and fragment are stored
 * once, and the base class applies the debounce.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarding to onMineLick. Clicks on any debounced view are held off until the next
 * frame.
 */
class MineManagerClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineManagerClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed as is, so onMineLick sees the same view that was clicked.
        fragment.onMineLick(view);

    }
}
