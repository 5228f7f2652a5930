/*
 * Lists prize records in a pull-to-refresh RecyclerView and loads the first page from the
 * PrizePresenter in initData. The rest arrives through PrizeView callbacks. setAdapter attaches
 * the list adapter, the getters expose the refresh layout and status view, and showLoading and
 * hideLoading toggle the spinner. openPrizeDetails replaces this fragment with a
 * PrizeDetailsFragment. Back, from the toolbar or the system, calls popOrFinish.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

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
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.veltenia.player.bqlive.di.component.DaggerPrizeComponent;
import com.veltenia.player.bqlive.di.PrizeModule;
import com.veltenia.player.bqlive.mvp.presenter.PrizePresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.PrizeRecordAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PrizeRecordFragment extends BaseSupportFragment<PrizePresenter> implements PrizeView {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.refreshlayout_prize)
  SwipeRefreshLayout refreshlayout;
  @BindView(R.id.rv_prize_record)
  RecyclerView rvPrizeRecord;
  @BindView(R.id.multipleStatusView_prize)
  MultipleStatusView multipleStatusView;

  /**
   * The page passed to the first request; nothing in this class changes it from 1.
   */
  private int page = 1;

  /**
   * 创建PrizeRecordFragment
   * */
  public static PrizeRecordFragment newInstance() {
    Bundle args = new Bundle();
    PrizeRecordFragment fragment = new PrizeRecordFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_prize_record, container, false);
  }

  @Override
  public void hideLoading() {
    refreshlayout.setRefreshing(false);
  }

  @Override
  public void scrollToPosition(int position) {
    rvPrizeRecord.scrollToPosition(position);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
    immersionBar.titleBar(R.id.toolbar);
    immersionBar.init();
    toolbarTitle.setText(ArmsUtils.getString(activity,R.string.prize_record_title));
    // The spinner is switched on before the request is made, and hideLoading switches it off.
    refreshlayout.setRefreshing(true);
    // Requests page 1; what the boolean means is decided by requestPrizeList.
    mPresenter.requestPrizeList(page,true);
  }

  @Override
  public void showPrizeDetails(PrizeDetailsBean data) {

  }

  @Override
  public void setAdapter(PrizeRecordAdapter adapter) {
    // Each call builds a new vertical layout manager, because a RecyclerView needs one before it
    // can lay out the adapter's items.
    LinearLayoutManager manager = new LinearLayoutManager(activity);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rvPrizeRecord.setLayoutManager(manager);
    rvPrizeRecord.setAdapter(adapter);
  }

  @Override
  public SwipeRefreshLayout getRefreshLayout() {
    return refreshlayout;
  }

  @Override
  public MultipleStatusView getStatusView() {
    return multipleStatusView;
  }


  @OnClick({R.id.toolbar_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        // Toolbar back does the same as the system back handled in onBackPressedSupport.
        popOrFinish();
        break;
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerPrizeComponent.create()
            .setAppComponent(appComponent)
            .setModule(new PrizeModule(this))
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
    refreshlayout.setRefreshing(true);
  }

  @Override
  public void openPrizeDetails(String prizeId) {
    // startWithPop opens the details and removes this list from the stack, so going back from the
    // details does not return to the list.
    startWithPop(PrizeDetailsFragment.newInstance(prizeId));
  }

  @Override
  public void showPrizeError(String message) {
    ArmsUtils.snackbarText(message);
  }

  @Override
  public boolean onBackPressedSupport() {
    popOrFinish();
    return true;
  }

}
