/*
 * Shows a vertically scrolling list inside a swipe-refresh layout, with the refresh spinner
 * doubling as the loading indicator. `setupFragmentComponent` injects `mPresenter` through a
 * Dagger component built with a module holding this fragment. `initData` sets up the toolbar and
 * title, shows the spinner and asks the presenter for page 1. The presenter then supplies the list
 * adapter via `setAdapter` and drives the spinner and status view through the other view methods.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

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
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.contract.StatusContract;
import com.veltenia.player.bqlive.di.component.DaggerManagerComponent;
import com.veltenia.player.bqlive.di.ManagerModule;
import com.veltenia.player.bqlive.mvp.presenter.ManagerPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.ManagerListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ManagerFragment extends BaseSupportFragment<ManagerPresenter> implements StatusContract {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.rv_manager)
  RecyclerView rvManager;
  @BindView(R.id.refreshlayout)
  SwipeRefreshLayout refreshlayout;
  @BindView(R.id.multipleStatusView)
  MultipleStatusView multipleStatusView;
  /**
   * Page number passed to `loadManagers`; it is assigned only here, so every load from this file
   * asks for page 1.
   */
  private int page = 1;

  /**
   * The arguments bundle is empty; it is attached so that `getArguments()` on a new instance is
   * non-null.
   */
  public static ManagerFragment newInstance() {
    ManagerFragment fragment = new ManagerFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_manager, container, false);
  }

  /**
   * Loading state is shown only by the swipe-refresh spinner, so hiding it just stops the spinner.
   */
  @Override public void hideLoading() {
    refreshlayout.setRefreshing(false);
  }

  /**
   * Scrolls the list to the given adapter position.
   */
  @Override public void scrollToPosition(int position) {
    rvManager.scrollToPosition(position);
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(R.id.toolbar);
    immersionBar.init();
    toolbarTitle.setText(ArmsUtils.getString(activity, R.string.manager_rooms));
    // The spinner starts before the request so progress is visible until the presenter calls
    // `hideLoading`.
    refreshlayout.setRefreshing(true);
    mPresenter.loadManagers( page,true,true);
  }

  @Override
  public void setAdapter(ManagerListAdapter managersListAdapter) {
    // Vertical, non-reversed layout; it is set on the list together with each adapter the
    // presenter hands over.
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    rvManager.setLayoutManager(layoutManager);
    rvManager.setAdapter(managersListAdapter);
  }

  /**
   * The module receives this fragment as its view, and `inject` fills `mPresenter`, which
   * `initData` later uses.
   */
  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerManagerComponent
        .builder()
        .appComponent(appComponent)
        .managerModule(new ManagerModule(this))
        .build()
        .inject(this);
  }

  @Override public void showMessage(@NonNull String message) {
    // A null message throws here instead of reaching the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override public void showLoading() {
    refreshlayout.setRefreshing(true);
  }

  @Override public MultipleStatusView getStatusView() {
    return multipleStatusView;
  }

  @Override public boolean onBackPressedSupport() {
    // Returning true marks the back press as handled after the fragment is popped or the activity
    // finished.
    popOrFinish();
    return true;
  }

  @Override public SwipeRefreshLayout getRefreshLayout() {
    return refreshlayout;
  }

  @OnClick({R.id.toolbar_back})
  public void onClick(View view) {
    int viewId = view.getId();
    // Only `toolbar_back` is registered in the annotation, so this guard just ignores any other
    // id.
    if (viewId != R.id.toolbar_back) return;
      popOrFinish();
  }
}
