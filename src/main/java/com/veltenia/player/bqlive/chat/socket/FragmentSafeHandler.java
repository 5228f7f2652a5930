package com.veltenia.player.bqlive.chat.socket;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Holds the activity and fragment weakly, so queued messages do not keep either alive after they
 * are gone.
 */
public abstract class FragmentSafeHandler extends Handler {
    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public FragmentSafeHandler(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        // The handler is built before the fragment is attached, so the activity is taken from the
        // fragment when a message arrives.
        if (this.fragmentRef.get() != null && this.fragmentRef.get().getActivity() != null) {
            this.activityRef = new WeakReference<>(this.fragmentRef.get().getActivity());
        }
        // A message passes through with its own what only while the activity is set, alive and not
        // finishing, and the fragment is set, alive and not being removed.
        if (this.activityRef == null || this.activityRef.get() == null || this.activityRef.get().isFinishing()) {
            Timber.i("Activity is gone");
        } else if (this.fragmentRef == null || this.fragmentRef.get() == null || this.fragmentRef.get().isRemoving()) {
            Timber.i("Fragment is gone");
        } else {
            // A sender posting what == -1 cannot be told apart from the gone case below.
            dispatch(msg, msg.what);
            return;
        }
        // -1 tells the subclass that its activity or fragment is no longer usable
        dispatch(msg, -1);
    }

    /**
     * Receives either the original message code or -1.
     */
    public abstract void dispatch(Message message, int what);
}
