package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. A burst of rapid clicks reaches onMineLick only once per main-thread
 * pass.
 */
class MineClickListener3 extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineClickListener3(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMineLick(view);

    }


}
