/*
 * Base for the dialog fragments here: subclasses supply a layout id and optional init hooks, and
 * this class inflates the layout, binds views with ButterKnife and runs the hooks in a fixed
 * order. onAttach keeps the host as an Activity, onViewCreated binds and then calls initData,
 * initView and initListener, and onStart fetches the dialog window and measures the screen.
 * Because mWindow and mScreenSizes are set only in onStart, subclasses must call super.onStart
 * before sizing the window.
 */
package com.veltenia.player.bqlive.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseDialogFragment extends DialogFragment {
    protected View mRootView;
    protected Activity mActivity;
    public Integer[] mScreenSizes;
    protected Window mWindow;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host context must be an Activity; any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Remeasures after a configuration change, so subclasses that size the window from
        // mScreenSizes in their own override use the new dimensions.
        mScreenSizes = DeviceInfo.getScreenSizes(mWindow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container,  false);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);

        mWindow = dialog.getWindow();

        mScreenSizes = DeviceInfo.getScreenSizes(mWindow);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before the init hooks so any injected fields are ready when they run;
        // the unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this, view);
        if (useImmersionBar()) {
            initImmersionBar();
        }

        // initView runs before initListener, so subclasses look up views in initView and can
        // attach listeners to them afterwards.
        initData();
        initView();
        initListener();
    }

    protected boolean useImmersionBar() {
        return true;
    }

    protected abstract int getLayoutId();
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }
    protected void initData() {}
    protected void initView() {}
    protected void initListener() {}
}
