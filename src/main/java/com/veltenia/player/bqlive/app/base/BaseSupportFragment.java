/*
 * Adapts an MVP base fragment to the Fragmentation library's ISupportFragment contract by
 * forwarding its lifecycle callbacks and navigation requests to one SupportFragmentDelegate. The
 * delegate tracks visibility, animations, fragment results and the child back stack. Most
 * overrides call the superclass before the delegate, while onDestroy and onDestroyView call the
 * delegate first. The host activity is captured at attach time and later used by popOrFinish. Page
 * analytics start on resume and end on pause, keyed by the fragment tag.
 */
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

public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    /**
     * One delegate per fragment, created with the instance so it exists before any callback;
     * getSupportDelegate returns this same object.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);
    /**
     * Null until onAttach runs; it is then taken from the delegate, and popOrFinish dereferences
     * it.
     */
    public FragmentActivity activity;

    /**
     * Searches only this fragment's child fragment manager, not the activity's, for a fragment of
     * the given class.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * showPosition is an index into tos choosing the fragment shown first in containerId.
     */
    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... tos) {
        delegate.loadMultipleRootFragment(containerId, showPosition, tos);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.start(toFragment);
    }

    @Override
    public void onNewBundle(Bundle savedInstanceState) {
        delegate.onNewBundle(savedInstanceState);
    }

    public void startWithPop(ISupportFragment toFragment) {
        delegate.startWithPop(toFragment);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        delegate.onEnterAnimationEnd(savedInstanceState);
    }

    /**
     * The false argument keeps the replacement off the back stack, so back does not return to the
     * replaced child.
     */
    public void replaceChild(ISupportFragment toFragment) {
        delegate.replaceFragment(toFragment, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        delegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public boolean onBackPressedSupport() {
        return delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);
        // Assigned after delegate.onAttach so the delegate has already received the activity it
        // hands back.
        this.activity = delegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // Teardown runs in reverse order: the delegate is released before the base fragment is
        // destroyed.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
        // Pages with a null or empty tag are not reported; the same test as in onResume keeps
        // start and end calls paired.
        if(!TextUtils.isEmpty(getTag())){
            MobclickAgent.onPageEnd(getTag());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();

        if(!TextUtils.isEmpty(getTag())){
            MobclickAgent.onPageStart(getTag());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public final boolean isSupportVisible() {
        return delegate.isSupportVisible();
    }

    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

    /**
     * Requires onAttach to have run. Example: with 3 child back-stack entries it pops one; with 2,
     * 1 or 0 it finishes the host activity.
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

    public void pop() {
        delegate.pop();
    }

    /**
     * Calls the same delegate.pop() as pop().
     */
    public void popChild() {
        delegate.pop();
    }
}
