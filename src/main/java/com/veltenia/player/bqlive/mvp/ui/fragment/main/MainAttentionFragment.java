/*
 * Screen listing followed items for the logged-in user, backed by an injected AttentionPresenter.
 * Each time it becomes visible it checks the session: a logged-in user gets the refresh layout
 * with its spinner on and a request for page 1, while others get the button routing to the login
 * screen. The AttentionView methods let their caller install the adapter, scroll the list, control
 * the spinner through getRefreshLayout and reach the host activity.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.AttentionView;
import com.veltenia.player.bqlive.di.component.AttentionFragmentComponentImpl;
import com.veltenia.player.bqlive.di.AttentionModule;
import com.veltenia.player.bqlive.mvp.presenter.AttentionPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.AttentionListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 我的关注主页
 */
public class MainAttentionFragment extends BaseSupportFragment<AttentionPresenter> implements AttentionView {

    @BindView(R.id.home_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.rv_attention)
    RecyclerView rvAttention;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.btn_goto_login)
    Button btnGotoLogin;

    /**
     * Never reassigned in this class, so every request from onSupportVisible asks for page 1.
     */
    private int pageNum = 1;

    public static MainAttentionFragment newInstance() {
        MainAttentionFragment fragment = new MainAttentionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_attention, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.titleBar(R.id.home_toolbar);
        immersionBar.init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.my_attention));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Checked on every visibility, so the screen follows the current session without being
        // recreated.
        if (UserSession.getInstance().loggedIn) {
            btnGotoLogin.setVisibility(View.GONE);
            refreshlayout.setVisibility(View.VISIBLE);
            // The spinner is switched on directly before the request, rather than waiting for
            // showLoading.
            refreshlayout.setRefreshing(true);
            // Both boolean flags are passed as true; their meaning is set by AttentionPresenter.
            mPresenter.requestList(pageNum, true, true);
        } else {
            btnGotoLogin.setVisibility(View.VISIBLE);
            // No request is sent while logged out.
            refreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(AttentionListAdapter attentionListAdapter) {
        // Vertical, non-reversed layout; the layout manager is set before the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvAttention.setLayoutManager(layoutManager);
        rvAttention.setAdapter(attentionListAdapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which onSupportVisible needs for requestList.
        AttentionFragmentComponentImpl.builder()
                .setArmsComponent(appComponent)
                .setAttentionModule(new AttentionModule(this))
                .build().inject(this);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on null, since @NonNull alone does not stop such a call at
        // runtime.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        refreshlayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshlayout.setRefreshing(false);
    }

    @Override
    public MultipleStatusView getStatusView() {
        return multipleStatusView;
    }

    /**
     * Scrolls the attention list. index is an adapter position.
     */
    @Override
    public void scrollToPosition(int index) {
        // Jumps without animation; an index past the item count is not checked here.
        rvAttention.scrollToPosition(index);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        // Hands out the layout itself, so the caller can change its refreshing state or listeners
        // directly.
        return refreshlayout;
    }

    @Override
    public Activity getHostActivity() {
        // Returns the same activity field used here for layout managers and strings.
        return activity;
    }

    @OnClick(R.id.btn_goto_login)
    public void gotoLogin() {
        // Routes to /app/user with fragmentType LoginFragment; unlike the anchor list, nothing is
        // finished here.
        ARouter.getInstance().build("/app/user")
                .withString("fragmentType", "LoginFragment").navigation();
    }
}
