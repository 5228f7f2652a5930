/*
 * Forwards taps on one view of MainMineFragment to its common handler, holding the binding and
 * fragment handed in by the constructor as final fields.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to onMineLick. The debouncing base drops repeat clicks until the main thread
 * runs again.
 */
class MineLoginClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineLoginClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the base onClick only after it has closed the static debounce flag, so nested or
     * repeated taps in one pass do not reach here.
     */
    @Override
    public void doClick(View view) {
        // onMineLick receives the clicked view, so the handler can tell which bound item fired.
        fragment.onMineLick(view);

    }
}
