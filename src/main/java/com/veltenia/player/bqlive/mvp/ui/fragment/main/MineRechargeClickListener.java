/*
 * Attaches one view of MainMineFragment to its common onMineLick handler, keeping the generated
 * binding and the fragment from the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that calls onMineLick. Several listeners share that handler, which branches on
 * the view.
 */
class MineRechargeClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineRechargeClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called after the base onClick has passed the debounce check, with the same view object
        // that was tapped.
        fragment.onMineLick(view);

    }
}
