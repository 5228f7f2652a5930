/*
 * Hands clicks on the get-code text to RegisterFragment.onClick, which validates the phone and
 * captcha before asking for a code; the debouncing base class drops rapid repeated clicks.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterVerificeClickListener extends DebouncingOnClickListener {
    final RegisterFragment_ViewBinding binding;
    final RegisterFragment fragment;

    RegisterVerificeClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
