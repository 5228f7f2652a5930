/*
 * Links one bound view of LoginFragment to the fragment's onClick through a debounced listener
 * keeping only the fragment from the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the WeChat tap (ib_login_wechat) to the fragment's onClick, which has no case there, so nothing happens.
 */
class LoginWechatClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    LoginWechatClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base onClick passes the debounce check, so a double tap gives one
        // call.
        fragment.onClick(view);
    }
}
