// Stand-in for ImmersionBar 3.0 (only an androidx build is served): a plain builder that, on init(), sets the status bar
// colour and shows or hides the status bar; title bars and status bar views are left as laid out.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersionBar {
    private final Activity mActivity;
    private final Window mWindow;
    private Integer mStatusBarColor;
    private BarHide mBarHide;

    private ImmersionBar(Activity activity, Window window) {
        mActivity = activity;
        mWindow = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return new ImmersionBar(activity, activity == null ? null : activity.getWindow());
    }

    public static ImmersionBar with(DialogFragment dialogFragment) {
        Activity activity = dialogFragment.getActivity();
        Window window = dialogFragment.getDialog() != null ? dialogFragment.getDialog().getWindow()
                : activity == null ? null : activity.getWindow();
        return new ImmersionBar(activity, window);
    }

    /**
     * The view id is ignored and this is returned unchanged, whereas ImmersionBar pads the given
     * title bar by the status bar height.
     */
    public ImmersionBar titleBar(@IdRes int viewId) {
        return this;
    }

    /**
     * The view is ignored, whereas ImmersionBar sizes the given view to the status bar height.
     */
    public ImmersionBar statusBarView(View view) {
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        if (mActivity != null) {
            mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        }
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    public void init() {
        if (mWindow == null) {
            return;
        }
        if (mStatusBarColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(mStatusBarColor);
        }
        if (mBarHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (mBarHide == BarHide.FLAG_SHOW_BAR) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
