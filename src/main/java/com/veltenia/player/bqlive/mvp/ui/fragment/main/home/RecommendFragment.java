/*
 * Shows a banner carousel above a two-column recommendation grid, with data loaded by the injected
 * presenter. initData inflates the banner layout and installs the refresh handler. When the enter
 * animation ends, and on each pull-to-refresh, the presenter gets the banner to fill and the
 * banner container along with the recommendation request. Banner auto-play follows the fragment's
 * visibility and stops on destroy. The presenter reaches the status view through getStatusView.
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
import com.veltenia.player.bqlive.contract.StatusListView;
import com.veltenia.player.bqlive.di.component.RecommendComponentImpl;
import com.veltenia.player.bqlive.di.RecommendModule;
import com.veltenia.player.bqlive.mvp.presenter.RecommendPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveRecommendAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomAnimation;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.stx.xhb.xbanner.XBanner;

public class RecommendFragment extends BaseSupportFragment<RecommendPresenter> implements StatusListView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private View rootView = null;
    /**
     * Both are created in setupRefreshLayout, so they stay null until initData runs; onDestroy
     * sets banner back to null.
     */
    private XBanner banner;
    private View bannerContainer;

    public static RecommendFragment newInstance(String type) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putString("GAME_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(ArmsUtils.getColor(activity, R.color.colorPrimary));
        // The grid's parent is used only for layout parameters. The view is not attached here, and
        // the container itself is handed to the presenter.
        bannerContainer = LayoutInflater.from(activity).inflate(R.layout.item_banner_layout, (ViewGroup) mRecyclerView.getParent(), false);
        banner = bannerContainer.findViewById(R.id.home_xbanner);
        // The lambda reads banner and bannerContainer when it runs, after both are assigned above.
        // Unlike the first load, a refresh passes true as the second argument of
        // loadRecommendData.
        mRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.loadBanners(banner, true, true);
            mPresenter.loadRecommendData(bannerContainer, true, true);
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once, until onDestroy clears rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_list, container, false);
        }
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
    public void setAdapter(LiveRecommendAdapter adapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // Same grid setup as the live list: two columns, with the load animation on each item's
        // first appearance only.
        adapter.openLoadAnimation(new CustomAnimation());
        adapter.isFirstOnly(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and a module holding this view, then injects
        // mPresenter before any load.
        RecommendComponentImpl
                .builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public MultipleStatusView getStatusView() {
        // May be null once the bindings are cleared.
        return multipleStatusView;
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Relies on initData having run first, since banner and bannerContainer are created there.
        mPresenter.loadBanners(banner, true, true);
        mPresenter.loadRecommendData(bannerContainer, false, true);

    }

    @Override
    public void onDestroy() {
        rootView = null;
        if (banner != null) {
            // Auto-play is stopped before the reference is dropped. After that, onSupportVisible
            // and onSupportInvisible skip the banner.
            banner.stopAutoPlay();
            banner = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_search)
    public void onSearchJump(){
        ARouter.getInstance()
                .build("/app/search")
                .navigation();
    }

    @Override
    public void onSupportInvisible() {
        // Auto-play stops while the fragment is hidden and restarts only in
        // onSupportVisible.
        if (banner != null) {
            banner.stopAutoPlay();
        }
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // banner is null before initData and after onDestroy, so auto-play restarts only while a
        // banner exists.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void showMessage(String message) {
        // Unlike LiveListFragment, the message is passed on without a null check.
        ArmsUtils.snackbarText(message);
    }
}
