/*
 * Bottom dialog listing chat administrators in a vertical RecyclerView; tapping a row hands that
 * bean to the host's ManagerSelectListener through ManagerItemClickListener, and a cancel text
 * dismisses the dialog. The list must be supplied with setManagers before the view is created,
 * because initView builds the adapter from it once.
 */
package com.veltenia.player.bqlive.dialog;

import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenia.player.bqlive.app.data.entry.chat.AdministratorBean;
import com.veltenia.player.bqlive.mvp.ui.adapter.ChatManagerAdapter;
import com.veltenia.tv.player.app.R;

import java.util.List;

public class ManagerDialog extends BaseDialogFragment {
    private RecyclerView managerList;
    private TextView cancelView;
    /**
     * Package-visible so ManagerItemClickListener can read it when a row is tapped.
     */
    ManagerDialog.ManagerSelectListener resultListener;
    private ChatManagerAdapter managerAdapter;


    private List<AdministratorBean> managers;

    public void setManagers(List<AdministratorBean> beans) {
        // Only stores the reference; call before the dialog is shown so initView sees the list.
        managers = beans;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the height becomes a third of mScreenSizes[1], smaller than
        // the share used in onStart.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mScreenSizes[1] / 3);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomAnimation);
        // Floating-point division then truncation: a value of 1920 gives 1920 / 1.9 ≈ 1010.5, cast
        // to 1010 pixels.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenSizes[1] / 1.9));
    }

    // 提供对宿主的回调方法
    public void setOnResultClickListener(ManagerDialog.ManagerSelectListener listener) {
        this.resultListener = listener;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this).init();
    }

    @Override
    protected void initView() {
        super.initView();
        managerList = mRootView.findViewById(R.id.rv_chat_manager);
        cancelView = mRootView.findViewById(R.id.tv_cancel_chat);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        managerList.setLayoutManager(linearLayoutManager);
        managerAdapter = new ChatManagerAdapter(managers);
        managerList.setAdapter(managerAdapter);
        // The click listener keeps this dialog and reads resultListener at click time, so the host
        // listener can be set before or after the view is built.
        managerAdapter.setOnItemClickListener(new ManagerItemClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_manager;
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancelView.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface ManagerSelectListener {
        void onManagerSelected(AdministratorBean manager);
    }
}
