/*
 * Recharge record screen: it sets its toolbar title and returns to the previous screen when the
 * toolbar back button is clicked. It is built with the same recharge component, module and
 * presenter type as RechargeFragment, and shows presenter messages as snackbar text.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.recharge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.CommonView;
import com.veltenia.player.bqlive.di.RechargeModule;
import com.veltenia.player.bqlive.di.component.DaggerRechargeComponent;
import com.veltenia.player.bqlive.mvp.presenter.RechargePresenter;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class RechargeRecordFragment extends BaseSupportFragment<RechargePresenter> implements CommonView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_recharge_record)
    RecyclerView rvRechargeRecord;

    public static RechargeRecordFragment newInstance() {
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // As on the recharge screen, the toolbar is registered as the title bar so it clears the
        // status bar.
        immersionBar.titleBar(R.id.toolbar);
        immersionBar.init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.recharge_record_title));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds its own RechargeComponent instance with this fragment as the view, then injects
        // this fragment.
        DaggerRechargeComponent
                .create()
                .setAppComponent(appComponent)
                .setModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.toolbar_back)
    public void onRechargeLick(View view) {
        // Only toolbar_back is bound, so the switch has one case. Back here is a plain pop, and
        // this class does not override onBackPressedSupport the way RechargeFragment does.
        switch (view.getId()) {
            case R.id.toolbar_back:
                pop();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
