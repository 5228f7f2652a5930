/*
 * Forwards clicks on the register button to RegisterFragment.onClick, which picks the action by
 * view id; the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterButtonClickListener extends DebouncingOnClickListener {
    final RegisterFragment_ViewBinding binding;
    final RegisterFragment fragment;

    RegisterButtonClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
