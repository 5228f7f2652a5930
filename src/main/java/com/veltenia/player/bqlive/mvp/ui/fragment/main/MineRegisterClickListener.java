/*
 * Routes a tap on one bound view of MainMineFragment to onMineLick, holding the binding and
 * fragment as final fields set by the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other listeners: a debounced click calls onMineLick with the clicked
 * view.
 */
class MineRegisterClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineRegisterClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Entered from the base onClick only when no other debounced click ran earlier in the same
        // main-thread pass.
        fragment.onMineLick(view);

    }
}
