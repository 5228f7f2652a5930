/*
 * Forwards taps on one bound view of ForgetPwdFragment to its shared onClick, keeping only the
 * fragment as a final field set at construction.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the captcha image tap (img_forget_captcha) to the fragment's onClick, which reloads the captcha.
 */
class ForgetPwdCaptchaClickListener extends DebouncingOnClickListener {
    final ForgetPwdFragment fragment;
    ForgetPwdCaptchaClickListener(ForgetPwdFragment_ViewBinding binding, ForgetPwdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so the handler can tell this view from the others sharing
        // it.
        fragment.onClick(view);
    }
}
