// Stand-in for Fragmentation's SupportFragmentDelegate (library not served): visibility hooks (lazy init, visible/invisible,
// enter end) and the stack operations of a fragment.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    private boolean mResumed;
    private Bundle mSaveInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        if (activity instanceof FragmentActivity) {
            mActivity = (FragmentActivity) activity;
        }
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
    }

    /**
     * Returns null in this stub, so no transition animation plays; Fragmentation builds the enter
     * and exit animations from the FragmentAnimator here.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /** No enter animation runs, so onEnterAnimationEnd follows as soon as the main looper is free. */
    public void onActivityCreated(final Bundle savedInstanceState) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mFragment.isAdded() && mFragment.getView() != null) {
                    mSupportF.onEnterAnimationEnd(savedInstanceState);
                }
            }
        });
    }

    /**
     * Saves nothing in this stub; Fragmentation stores the fragment's hidden state here so that it
     * can be restored.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        mResumed = true;
        checkVisible();
    }

    public void onPause() {
        mResumed = false;
        dispatchSupportVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            dispatchSupportVisible(false);
        } else {
            checkVisible();
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mResumed) {
            return;
        }
        if (isVisibleToUser) {
            checkVisible();
        } else {
            dispatchSupportVisible(false);
        }
    }

    public void onDestroyView() {
        dispatchSupportVisible(false);
        mIsFirstVisible = true;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        if (mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) mActivity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRootFragment(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows showFragment among the child fragments and hides the others. */
    public void showHideFragment(ISupportFragment showFragment) {
        TransactionDelegate.showHideFragment(mFragment.getChildFragmentManager(), showFragment, null);
    }

    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(mFragment, toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(mFragment, toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replaceFragment(mFragment, toFragment, addToBackStack);
    }

    /** Pops the back stack this fragment is on. */
    public void pop() {
        TransactionDelegate.pop(mFragment.getFragmentManager());
    }

    private boolean shouldBeVisible() {
        if (!mResumed || !mFragment.isAdded() || mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden();
    }

    private void checkVisible() {
        if (shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (!mFragment.isAdded()) {
            return;
        }
        List<Fragment> children = mFragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child instanceof ISupportFragment) {
                SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                if (visible) {
                    delegate.checkVisible();
                } else {
                    delegate.dispatchSupportVisible(false);
                }
            }
        }
    }
}
