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

/**
 * Base activity that forwards fragment navigation and lifecycle to a SupportActivityDelegate and
 * reports resume and pause to MobclickAgent.
 */
public abstract class MySupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {

    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.a(getSupportFragmentManager(), fragmentClass);
    }

    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        mDelegate.a(containerId, showPosition, fragments);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        mDelegate.a(containerId, toFragment);
    }

    public void replaceFragment(ISupportFragment fromFragment, ISupportFragment toFragment) {
        mDelegate.a(fromFragment, toFragment);
    }

    public void popFragment() {
        mDelegate.h();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees the touch first; when it returns true, super never receives the event.
        if (mDelegate.a(ev) || super.dispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        mDelegate.e();
    }

    @Override
    public FragmentAnimator f() {
        return mDelegate.f();
    }

    @Override
    public SupportActivityDelegate i() {
        return mDelegate;
    }

    @Override
    public FragmentAnimator l() {
        return mDelegate.b();
    }

    /**
     * Final so subclasses cannot bypass the delegate's back handling.
     */
    @Override
    public final void onBackPressed() {
        mDelegate.d();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate runs before super.onCreate, and in onDestroy before super.onDestroy; keep
        // this order.
        mDelegate.a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mDelegate.g();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Unlike onCreate, this delegate call runs after super.
        mDelegate.b(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
