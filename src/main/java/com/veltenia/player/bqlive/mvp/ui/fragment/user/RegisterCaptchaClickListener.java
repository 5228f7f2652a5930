/*
 * Passes clicks on the captcha image to RegisterFragment.onClick, which asks the presenter for a
 * new captcha; the debouncing base class suppresses quick repeat clicks beforehand.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCaptchaClickListener extends DebouncingOnClickListener {
    final RegisterFragment_ViewBinding binding;
    final RegisterFragment fragment;

    RegisterCaptchaClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
