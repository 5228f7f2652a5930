/*
 * Entrance animation for adapter rows: for each view it returns three animators that together
 * scale the row up from 80% and fade it in from fully transparent.
 */
package com.veltenia.player.bqlive.mvp.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * Item entrance for the live lists: each row grows from 80% to full size while fading in.
 */
public class CustomAnimation implements BaseAnimation {
    @Override
    public Animator[] getAnimators(View view) {
        // Scaling uses the view's default pivot at its center, so a 100-pixel-tall row starts at
        // 80 pixels, centered, and grows to 100 while alpha goes from 0 to 1.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        };
    }
}
