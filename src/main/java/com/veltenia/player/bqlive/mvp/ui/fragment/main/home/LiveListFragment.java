/*
 * Shows a two-column list for one game type, read from the fragment arguments, and lets the
 * injected presenter drive it. Dagger injects the presenter. The first page is requested once the
 * enter animation ends and again on each pull-to-refresh. The presenter then calls back into
 * setAdapter to install the adapter, into showLoading and hideLoading to toggle the refresh
 * spinner, and into clearList and showList to switch the status view between empty and content. A
 * search label opens the search route.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.ClassifierView;
import com.veltenia.player.bqlive.di.component.DaggerLiveListComponent;
import com.veltenia.player.bqlive.di.LiveClassifierModule;
import com.veltenia.player.bqlive.mvp.presenter.LiveClassifierPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomAnimation;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class LiveListFragment extends BaseSupportFragment<LiveClassifierPresenter> implements ClassifierView {

    /**
     * Cached root view. It survives repeat initView calls, so the layout is inflated only once per
     * fragment instance.
     */
    private View rootView = null;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    // 游戏类别
    private String gameType;

    /**
     * The type is stored under GAME_TYPE, the same key initView reads back.
     */
    public static LiveListFragment newInstance(String type) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString("GAME_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the views bound and activity set. A refresh requests page 1 with the same arguments as
     * the first load in onEnterAnimationEnd.
     */
    private void setupRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(ArmsUtils.getColor(activity, R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(() ->
                mPresenter.loadList(gameType, 1, true, true));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_list, container, false);
        }
        // getArguments() is null unless arguments were set, so the fragment must be created
        // through newInstance.
        gameType = getArguments().getString("GAME_TYPE");
        return rootView;
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRefreshLayout();
    }

    @Override
    public void setAdapter(LiveListAdapter adapter) {
        // Shows two columns per row. Because of isFirstOnly(true), the load animation plays only
        // on an item's first appearance.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(new CustomAnimation());
        adapter.isFirstOnly(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this view, then
        // injects mPresenter. This must run before any call on mPresenter.
        DaggerLiveListComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveClassifierModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The first load waits until the enter animation finishes.
        mPresenter.loadList(gameType, 1, true, true);
    }

    @Override
    public void clearList() {
        // unbind may already have cleared the status view, hence the null check; showList guards
        // the same way.
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public void showList() {
        if (multipleStatusView != null) {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void onDestroy() {
        // Holders are released before the base class tears the fragment down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    @OnClick(R.id.tv_search)
    public void onSearchJump(){
        ARouter.getInstance()
                .build("/app/search")
                .navigation();
    }
}
