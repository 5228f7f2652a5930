/*
 * Sends clicks on the cancel button to RegisterFragment.onClick, where that id pops the fragment
 * or finishes; the debouncing base class filters rapid repeated taps first.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCancelClickListener extends DebouncingOnClickListener {
    final RegisterFragment_ViewBinding binding;
    final RegisterFragment fragment;
    RegisterCancelClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
