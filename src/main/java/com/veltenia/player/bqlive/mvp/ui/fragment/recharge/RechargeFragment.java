/*
 * Recharge screen: it sets up its toolbar and routes back navigation and the toolbar's right-hand
 * button through one click method. It shows presenter messages as snackbar text. The right button
 * carries the recharge record title and replaces this screen with RechargeRecordFragment.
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

public class RechargeFragment extends BaseSupportFragment<RechargePresenter> implements CommonView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;

    public static RechargeFragment newInstance() {
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar is told which view is the title bar, so the toolbar is laid out clear of
        // the status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.toolbar);
        immersionBar.init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.recharge_title));
        toolbarRight.setText(ArmsUtils.getString(activity, R.string.recharge_record_title));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeComponent
                .create()
                .setAppComponent(appComponent)
                .setModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Hardware back goes through the same popOrFinish as the toolbar back button; returning
        // true marks the press as handled here.
        popOrFinish();
        return true;
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void onRechargeLick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                popOrFinish();
                break;
            case R.id.toolbar_right:
                // startWithPop opens the record screen and removes this one, so going back from
                // the record screen does not land here.
                startWithPop(RechargeRecordFragment.newInstance());
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
