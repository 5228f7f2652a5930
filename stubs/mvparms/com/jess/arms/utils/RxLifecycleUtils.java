// Stand-in for MVPArms' RxLifecycleUtils (library not served): ties a stream to the view's activity or fragment lifecycle.
package com.jess.arms.utils;

import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream when the view's activity or fragment reaches the event matching the one it was
     * in at subscription (for example CREATE -> DESTROY). A view that is neither is not bound.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        if (view instanceof BaseActivity) {
            return RxLifecycleAndroid.bindActivity(((BaseActivity<?>) view).provideLifecycleSubject());
        } else if (view instanceof BaseFragment) {
            return RxLifecycleAndroid.bindFragment(((BaseFragment<?>) view).provideLifecycleSubject());
        }
        // MVPArms throws IllegalArgumentException for a view that isn't Lifecycleable; here the
        // stream is bound to Observable.never(), so the lifecycle never ends it.
        return RxLifecycle.bind(Observable.never());
    }
}
