/*
 * Bottom dialog offering take photo, pick from album and cancel; each option reports a fixed code
 * to the host's PhotoChooseListener and leaves closing the dialog to the host. Codes are 0 for
 * camera, 1 for album and 2 for cancel, so the host must tell them apart by number.
 */
package com.veltenia.player.bqlive.dialog;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenia.tv.player.app.R;

public class PhotoChooseDialog extends BaseDialogFragment {
    private PhotoChooseListener resultListener;
    private TextView takePhotoView;
    private TextView albumView;
    private TextView cancelView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mScreenSizes[1] / 3);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomAnimation);
        // A third of mScreenSizes[1] in height at the bottom with the bottom animation style; the
        // same height is reapplied after configuration changes.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mScreenSizes[1] / 3);
    }

    // 提供对宿主的回调方法
    // 设置回调对象
    public void setOnResultClickListener(PhotoChooseListener listener) {
        this.resultListener = listener;
    }

    public interface PhotoChooseListener {
        void onChoose(int where);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this).init();
    }

    @Override
    protected void initView() {
        super.initView();

        takePhotoView = mRootView.findViewById(R.id.tv_takephoto_bsd);
        albumView = mRootView.findViewById(R.id.tv_photoalbum_bsd);
        cancelView = mRootView.findViewById(R.id.tv_canel_bsd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choosephoto;
    }

    @Override
    protected void initListener() {
        super.initListener();
        takePhotoView.setOnClickListener(v -> {
            // No null check: setOnResultClickListener must have been called before any option is
            // tapped.
            resultListener.onChoose(0);
        });
        albumView.setOnClickListener(v -> {
            resultListener.onChoose(1);
        });
        cancelView.setOnClickListener(v -> {
            resultListener.onChoose(2);
        });
    }
}
