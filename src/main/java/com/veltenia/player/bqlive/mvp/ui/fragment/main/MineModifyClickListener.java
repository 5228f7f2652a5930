/*
 * Links one bound view of MainMineFragment to its shared click handler through a debounced
 * listener holding the binding and fragment as final fields.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards to onMineLick. Repeat clicks are ignored until the debouncing base re-enables clicks.
 */
class MineModifyClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineModifyClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached from the base onClick only when the static debounce flag was open for this pass.
        fragment.onMineLick(view);

    }
}
