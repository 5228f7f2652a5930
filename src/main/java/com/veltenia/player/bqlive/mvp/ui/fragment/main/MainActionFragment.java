/*
 * Screen showing a vertical list of actions whose data comes from an injected MainActionPresenter.
 * Dagger fills mPresenter in setupFragmentComponent; the first load waits until the enter
 * animation ends, and a pull on the refresh layout repeats it. The adapter arrives through
 * setAdapter from the MainActionView contract, and showLoading and hideLoading drive the same
 * spinner that a user pull shows.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.veltenia.player.bqlive.di.component.DaggerMainActionComponent;
import com.veltenia.player.bqlive.di.MainActionModule;
import com.veltenia.player.bqlive.mvp.presenter.MainActionPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.MainActionAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomAnimation;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MainActionFragment extends BaseSupportFragment<MainActionPresenter> implements MainActionView {

    @BindView(R.id.home_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.rv_action)
    RecyclerView rvAction;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Attaches an empty arguments bundle; nothing is read from it in this class.
     */
    public static MainActionFragment newInstance() {
        MainActionFragment fragment = new MainActionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRefreshLayout() {
        refreshlayout.setColorSchemeColors(ArmsUtils.getColor(activity, R.color.colorPrimary));
        // Each pull reloads the whole list through mPresenter; no page number is passed.
        refreshlayout.setOnRefreshListener(() -> mPresenter.loadMainActions());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_home_action, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // Adjusts the home_toolbar view for the status bar height; init applies the settings.
        immersionBar.titleBar(R.id.home_toolbar);
        immersionBar.init();
        toolbarTitle.setText(ArmsUtils.getString(activity, R.string.main_action_title));
        initRefreshLayout();
    }

    @Override
    public void setAdapter(MainActionAdapter mainActionAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvAction.setLayoutManager(layoutManager);
        // CustomAnimation plays as items appear, and isFirstOnly(true) limits it to each item's
        // first appearance rather than every rebind while scrolling.
        mainActionAdapter.openLoadAnimation(new CustomAnimation());
        mainActionAdapter.isFirstOnly(true);
        rvAction.setAdapter(mainActionAdapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view for MainActionModule, then
        // injects mPresenter.
        DaggerMainActionComponent.builder()
                .appComponent(appComponent)
                .mainActionModule(new MainActionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Uses the same spinner as a user pull, so a load started in code looks identical.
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

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The load starts here, after the enter transition finishes, rather than in initData.
        mPresenter.loadMainActions();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
