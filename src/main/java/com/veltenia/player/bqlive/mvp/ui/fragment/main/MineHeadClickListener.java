/*
 * Attaches a bound view of MainMineFragment to onMineLick; the listener stores the generated
 * binding and the fragment, both final and set at construction.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. A burst of rapid clicks reaches onMineLick only once per main-thread
 * pass.
 */
class MineHeadClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineHeadClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is the one that was tapped, letting the shared handler branch on it.
        fragment.onMineLick(view);

    }


}
