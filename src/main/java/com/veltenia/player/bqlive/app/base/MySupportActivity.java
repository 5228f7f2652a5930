/*
 * Activity counterpart of the support fragment base. It forwards root fragment loading, show/hide
 * switching, back handling, touch dispatch and animator setup to one SupportActivityDelegate. It
 * also reports sessions to Umeng analytics on resume and pause.
 */
package com.veltenia.player.bqlive.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class MySupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {

    /**
     * Created with the activity; getSupportDelegate returns this same instance.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, fragments);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void replaceFragment(ISupportFragment fromFragment, ISupportFragment toFragment) {
        // Switches visibility between the two fragments with show/hide rather than a replace
        // transaction, so neither fragment is removed.
        mDelegate.showHideFragment(fromFragment, toFragment);
    }

    public void popFragment() {
        mDelegate.pop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees the event first; if it consumes it, super.dispatchTouchEvent is
        // skipped.
        if (mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public final void onBackPressed() {
        mDelegate.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate is created before the base activity's onCreate.
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the base class has finished post-creation.
        mDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
