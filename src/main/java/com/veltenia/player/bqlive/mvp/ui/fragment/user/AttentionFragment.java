/*
 * Hosts a pull-to-refresh vertical list whose content is driven entirely by an injected
 * AttentionPresenter. setupFragmentComponent injects mPresenter, and initData then turns on the
 * refresh spinner and asks the presenter for page 1. The presenter answers by calling back through
 * the view methods here: it hands over the adapter via setAdapter and reaches the refresh layout,
 * status view and host activity through their getters. Both the toolbar back button and the system
 * back press leave through popOrFinish.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.di.component.AttentionFragmentComponentImpl;
import com.veltenia.player.bqlive.di.AttentionModule;
import com.veltenia.player.bqlive.mvp.presenter.AttentionPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.AttentionListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.player.bqlive.contract.AttentionView;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 我的关注
 */
public class AttentionFragment extends BaseSupportFragment<AttentionPresenter> implements AttentionView {
	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindView(R.id.rv_attention) RecyclerView rvAttention;
	@BindView(R.id.refreshlayout) SwipeRefreshLayout refreshlayout;
	@BindView(R.id.multipleStatusView) MultipleStatusView multipleStatusView;

	/**
	 * Page requested by initData; nothing in this class changes it, so the first request is always
	 * for page 1.
	 */
	private int pageNum = 1;

	/**
	 * Creates the fragment with an empty argument Bundle, so getArguments() is non-null but holds
	 * no keys.
	 */
	public static AttentionFragment newInstance() {
		AttentionFragment fragment = new AttentionFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_attention,container,false);
	}

	/**
	 * Relies on mPresenter having been injected by setupFragmentComponent and on the bound views.
	 * The spinner is switched on before the request so it shows at once, and it stays on until
	 * hideLoading is called.
	 */
	@Override public void initData(@Nullable Bundle savedInstanceState) {
		//设置状态栏
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(R.id.toolbar);
		immersionBar.init();
		toolbarTitle.setText(ArmsUtils.getString(activity,R.string.my_attention)) ;
		refreshlayout.setRefreshing(true);
		mPresenter.requestList(pageNum,true,true);
	}

	@Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		AttentionFragmentComponentImpl.builder()
				.setArmsComponent(appComponent)
				.setAttentionModule(new AttentionModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void showLoading() {
		refreshlayout.setRefreshing(true);
	}

	@Override public void hideLoading() {
		refreshlayout.setRefreshing(false);
	}

	@Override
	public void setAdapter(AttentionListAdapter attentionListAdapter) {
		// A new vertical, non-reversed LinearLayoutManager is created each time an adapter
		// arrives, so repeated calls replace both the manager and the adapter.
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		rvAttention.setLayoutManager(layoutManager);
		rvAttention.setAdapter(attentionListAdapter);
	}

	@Override public MultipleStatusView getStatusView() {
		return multipleStatusView;
	}

	@OnClick({R.id.toolbar_back})
	public void onClick(View v){
		switch(v.getId()){
			case R.id.toolbar_back:
				popOrFinish();
				break;
			default:
				break;
		}
	}

	/**
	 * Returning true consumes the back press, so nothing else handles it after popOrFinish.
	 */
	@Override
	public boolean onBackPressedSupport() {
		popOrFinish();
		return true;
	}

	@Override public SwipeRefreshLayout getRefreshLayout() {
		return refreshlayout;
	}

	@Override public Activity getHostActivity() {
		return activity;
	}

	@Override public void scrollToPosition(int position) {
			rvAttention.scrollToPosition(position);
	}

}
