/*
 * Routes clicks on the login link to RegisterFragment.onClick, which replaces this screen with a
 * new login fragment; the debouncing base class filters rapid repeat clicks first.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterLoginClickListener extends DebouncingOnClickListener {
    final RegisterFragment_ViewBinding binding;
    final RegisterFragment fragment;
    RegisterLoginClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
