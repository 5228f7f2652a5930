/*
 * Shows the main settings screen: a title, the app version, and rows that lead to About, Feedback,
 * an update check, a service entry, and logout. SettingFragment_ViewBinding sends every row's
 * click to onSettingLick, which picks an action by view id. It either moves to another setting
 * fragment, asks the injected SettingPresenter to load config, or confirms logout in a dialog.
 * Unlike the About and Feedback screens, this one shows a real loading dialog through
 * LoadingDialogHelper and returns the activity as its host. Back, whether from the system or the
 * toolbar, calls popOrFinish.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.player.bqlive.contract.LoadingView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.di.component.SettingComponentImpl;
import com.veltenia.player.bqlive.di.SettingModule;
import com.veltenia.player.bqlive.mvp.presenter.SettingPresenter;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 设置
 */
public class SettingFragment extends BaseSupportFragment<SettingPresenter> implements LoadingView {


    /**
     * SettingFragment_ViewBinding fills these fields and clears them on unbind.
     */
    @BindView(R.id.tv_version)
    TextView currentVersion;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    /**
     * 实例化方法
     */
    public static SettingFragment newInstance() {
        // An empty Bundle is attached so that getArguments returns a Bundle rather than null.
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void hideLoading() {
        // Pairs with showLoading: the presenter's loading dialog is closed through the same helper
        // that opened it.
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The view with id toolbar must already be inflated for ImmersionBar to pad it below the
        // status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.setting_title));
        String version = DeviceInfo.getVersionName(activity);
        // A version name of 2.3.1 shows as V 2.3.1.
        currentVersion.setText("V " + version);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment into SettingModule and injects into it, which sets up the
        // mPresenter used by the click handler.
        SettingComponentImpl.builder().appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLogoutResult(boolean success) {
        ArmsUtils.makeText(activity, "成功退出登录！");
    }

    @Override
    public void showLoading() {
        // Opens the loading dialog on the host activity, which must not be null at this point.
        LoadingDialogHelper.showLoading(activity);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the support fragment framework the back press is consumed, so it
        // does not run its own back handling after popOrFinish.
        popOrFinish();
        return true;
    }

    @OnClick({R.id.toolbar_back, R.id.rlayout_about, R.id.rlayout_version, R.id.rlayout_feedback, R.id.rlayout_service, R.id.btn_login_out})
    public void onSettingLick(View view) {
     // Each clickable row has one case; a click on rlayout_service matches a case that does
     // nothing.
     switch (view.getId()) {

            case R.id.toolbar_back://返回
                popOrFinish();
                break;
            case R.id.btn_login_out://退出登录
                // The dialog is built and shown right away, and nothing happens until its confirm
                // button runs the lambda below.
                SweetAlertDialog dialog = new SweetAlertDialog(activity);
                dialog.setTitleText(ArmsUtils.getString(activity, R.string.alert_title))
                        .setContentText("是否退出当前登录的用户？")
                        .setCancelText(ArmsUtils.getString(activity, R.string.alert_cancel))
                        .setConfirmText(ArmsUtils.getString(activity, R.string.alert_confirm))
                        .setConfirmClickListener(sweetAlertDialog -> {
                            // Nothing here waits for the logout call's result: the shared session
                            // is reset and the screen closed as soon as the call returns.
                            mPresenter.logout(true);
                            UserSession.getInstance().reset();
                            popOrFinish();
                            // dialog is the local captured by the lambda and is dismissed last,
                            // after popOrFinish has already been called.
                            dialog.dismiss();
                        }).show();
                break;
            case R.id.rlayout_feedback://意见反馈
                // startWithPop opens FeedbackFragment and removes this fragment, so going back
                // from Feedback does not return to settings.
                startWithPop(FeedbackFragment.newInstance());
                break;
           case R.id.rlayout_service:
                break;
            case R.id.rlayout_version://检查更新
                // Hands the current epoch time in milliseconds to the presenter's loadConfig.
                mPresenter.loadConfig(System.currentTimeMillis());
                break;
            case R.id.rlayout_about://关于
                // As with Feedback, this fragment is popped when AboutFragment starts.
                startWithPop(AboutFragment.newInstance());
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen is set up in onLazyInitView, once it is first visible.
    }
}
