/*
 * Shows the Feedback screen: a text field for feedback and a submit button under a toolbar.
 * initView inflates fragment_feedback, and onLazyInitView sets up the status bar and the title the
 * first time the screen is visible. FeedbackFragment_ViewBinding wires both the back and submit
 * views to onFeedBack, which picks an action by view id. The presenter is injected through the
 * setting component, as in the other setting screens. Loading calls use LoadingView's defaults and
 * messages use a snackbar.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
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
 * 意见反馈
 */
public class FeedbackFragment extends BaseSupportFragment<SettingPresenter> implements LoadingView {

    /**
     * FeedbackFragment_ViewBinding fills this field and clears it on unbind, so it is only valid
     * between those calls.
     */
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;



    /**
     * 实例化方法
     */
    public static FeedbackFragment newInstance() {
        FeedbackFragment fragment = new FeedbackFragment();
        // An empty Bundle is attached so that getArguments returns a Bundle rather than null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void hideLoading() {
        LoadingView.super.hideLoading();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The view with id toolbar must already be inflated for ImmersionBar to pad it below the
        // status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.feedback_title));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment into SettingModule and injects into it, which sets up the
        // presenter.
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


    /**
     * Both ids lead here, through two separate listeners in FeedbackFragment_ViewBinding, so the
     * switch tells them apart by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_feedback})
    public void onFeedBack(View view) {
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
