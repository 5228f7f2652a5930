/*
 * Shows the About screen of the settings area. initView inflates fragment_about. onLazyInitView
 * runs when the screen first becomes visible: it lays the toolbar out below the status bar, sets
 * the title, and shows the app's version name. AboutFragment_ViewBinding fills the view fields and
 * routes the back button to onAboutLick, which pops this fragment. setupFragmentComponent injects
 * the SettingPresenter through the setting component. Loading calls fall through to LoadingView's
 * defaults, and messages appear as a snackbar.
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

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.player.bqlive.contract.LoadingView;
import com.veltenia.player.bqlive.di.component.SettingComponentImpl;
import com.veltenia.player.bqlive.di.SettingModule;
import com.veltenia.player.bqlive.mvp.presenter.SettingPresenter;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 关于
 */
public class AboutFragment extends BaseSupportFragment<SettingPresenter> implements LoadingView {

    /**
     * AboutFragment_ViewBinding fills these fields and sets them back to null on unbind, so they
     * are only valid between bind and unbind.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;

    @BindView(R.id.tv_about_qq)
    TextView tvAboutQQ;

    @BindView(R.id.tv_official)
    TextView tvOfficial;

    /**
     * 实例化方法
     */
    public static AboutFragment newInstance() {
        // An empty Bundle is attached so that getArguments returns a Bundle rather than null.
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void hideLoading() {
        LoadingView.super.hideLoading();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // ImmersionBar pads the view with id toolbar so it sits below the status bar, and that
        // view must already be inflated at this point.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.setting_about));

        String version = DeviceInfo.getVersionName(activity);
        // A version name of 2.3.1 shows as V 2.3.1, and a null name would print as V null through
        // string concatenation.
        tvAboutVersion.setText("V " + version);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the setting component with this fragment handed to SettingModule, then injects
        // into this fragment, which sets up the presenter used by the base class.
        SettingComponentImpl.builder().appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLogoutResult(boolean success) {

    }

    @Override
    public void showLoading() {
        LoadingView.super.showLoading();
    }


    @OnClick({R.id.toolbar_back})
    public void onAboutLick(View view) {
        // This handler is bound only to toolbar_back, so the switch picks its action by the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                // pop removes this fragment from the support fragment stack and returns to the
                // previous screen.
                pop();
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen is set up in onLazyInitView, once it is first visible.
    }
}
