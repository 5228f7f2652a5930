/*
 * Attaches one view of LoginFragment to the fragment's shared onClick through a debounced
 * listener, keeping only the fragment given to the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the forgot-password tap (tv_forget_password) to the fragment's onClick, which shows the reset screen.
 */
class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    ForgetPasswordClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called from the base onClick after the debounce check; the same view object is passed
        // on.
        fragment.onClick(view);
    }
}
