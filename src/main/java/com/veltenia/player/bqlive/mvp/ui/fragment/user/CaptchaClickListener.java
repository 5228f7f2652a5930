/*
 * Connects one bound view of LoginFragment to its shared onClick handler through a debounced
 * listener that keeps only the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the captcha image tap (tv_captcha) to the fragment's onClick, which reloads the captcha.
 */
class CaptchaClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    CaptchaClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed on so the shared handler can branch on it.
        fragment.onClick(view);
    }
}
