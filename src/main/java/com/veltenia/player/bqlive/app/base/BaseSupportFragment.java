package com.veltenia.player.bqlive.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.animation.Animation;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;

/**
 * Base fragment that forwards lifecycle and navigation to a SupportFragmentDelegate and reports
 * page start and end by tag.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);
    /**
     * Null until onAttach assigns it; popOrFinish relies on it being set.
     */
    public FragmentActivity activity;

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches the child fragment manager, not the host activity's manager.
        return SupportHelper.a(getChildFragmentManager(), fragmentClass);
    }

    @Override
    public void a(int requestCode, int resultCode, Bundle data) {
        delegate.a(requestCode, resultCode, data);
    }

    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... tos) {
        delegate.a(containerId, showPosition, tos);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.a(toFragment);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        delegate.e(savedInstanceState);
    }

    public void startWithPop(ISupportFragment toFragment) {
        delegate.b(toFragment);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        delegate.c(savedInstanceState);
    }

    public void replaceChild(ISupportFragment toFragment) {
        delegate.c(toFragment);
    }

    @Override
    public void d(@Nullable Bundle savedInstanceState) {
        delegate.d(savedInstanceState);
    }

    @Override
    public boolean e() {
        return delegate.g();
    }

    @Override
    public FragmentAnimator f() {
        return delegate.h();
    }

    @Override
    public SupportFragmentDelegate i() {
        return delegate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.a(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.a(activity);
        // Taken from the delegate after it has received the activity, not from the parameter.
        this.activity = delegate.a();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.b(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.a(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // The delegate runs before super in onDestroy and onDestroyView, but after super in the
        // other callbacks.
        delegate.i();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        delegate.j();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.a(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.k();
        // Page end is reported only for tagged fragments, matching the start reported in onResume.
        if(!TextUtils.isEmpty(getTag())){
            MobclickAgent.onPageEnd(getTag());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.l();

        // An untagged fragment reports no page start, so no end is reported for it either.
        if(!TextUtils.isEmpty(getTag())){
            MobclickAgent.onPageStart(getTag());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.f(outState);
    }

    /**
     * Final so subclasses cannot change what this returns.
     */
    @Override
    public final boolean r() {
        return delegate.f();
    }

    @Override
    public void s() {
        delegate.m();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.b(isVisibleToUser);
    }

    @Override
    public void t() {
        delegate.n();
    }

    /**
     * Counts child back stack entries: with 3 it pops one child; with 2, 1 or 0 it finishes the
     * host activity.
     */
    public void popOrFinish() {
        // 当栈里面的fragment个数大于2时，pop，否则finish
        int entryCount = getChildFragmentManager().getBackStackEntryCount();
        if(entryCount > 2){
            popChild();
        }else{
            activity.finish();
        }
    }

    public void popToRoot() {
        delegate.o();
    }

    public void popChild() {
        delegate.p();
    }
}
