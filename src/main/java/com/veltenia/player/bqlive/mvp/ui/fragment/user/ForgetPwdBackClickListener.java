/*
 * Links a bound view of ForgetPwdFragment to its onClick through a debounced listener that stores
 * only the fragment from the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the back tap (toolbar_back) to the fragment's onClick, which goes back.
 */
class ForgetPwdBackClickListener extends DebouncingOnClickListener {
    final ForgetPwdFragment fragment;
    ForgetPwdBackClickListener(ForgetPwdFragment_ViewBinding binding, ForgetPwdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the base class's static debounce flag is open, then forwards the tapped
        // view.
        fragment.onClick(view);
    }
}
