/*
 * Shows a paged list of managers with pull-to-refresh and load-more. Tapping a row opens a live
 * room, and tapping a child view calls quitManager for that row. loadManagers fetches a page and
 * hands it to ManagerSubscriber; showManagers builds or fills the ManagerListAdapter and advances
 * page; onRefresh resets page to 1 and reloads with isRefresh set. The page field is shared:
 * showManagers adds one per result, and onLoadMoreRequested asks for that page.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.player.bqlive.contract.ManagerContract;
import com.veltenia.player.bqlive.contract.StatusContract;
import com.veltenia.player.bqlive.mvp.ui.adapter.ManagerListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ManagerPresenter extends BasePresenter<ManagerContract, StatusContract> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    RxErrorHandler errorHandler;
    private ManagerListAdapter adapter;
    /**
     * Next page to request; it is 1 before any result, and onRefresh puts it back to 1.
     */
    private int page = 1;

    public ManagerPresenter(ManagerContract model, StatusContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onLoadMoreRequested() {
        loadManagers(page, true, false);
    }

    /**
     * The refresh listener is set on each call when the view has a refresh layout. The page
     * argument shadows the field and is only sent to the model.
     */
    public void loadManagers(int page, boolean update, boolean isRefresh) {
        if (mRootView.getRefreshLayout() != null) {
            mRootView.getRefreshLayout().setOnRefreshListener(this);
        }
        mModel.fetchManagers(page, update)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ManagerSubscriber(this, errorHandler, isRefresh));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the presenter's own adapter, not the adapter argument, and the
        // route opens only for a non-empty id.
        String aid = ((ManagerBean.ListBean) this.adapter.getData().get(position)).getId();
        if (!TextUtils.isEmpty(aid)) {
            ARouter.getInstance().build("/app/live").withString("aid", aid).navigation();
        }
    }

    /**
     * The first call creates the adapter, wires its listeners and returns. Later calls either
     * replace the items on refresh and scroll to the top, or append them, and then set the
     * load-more state. Trace: page starts at 1 and becomes 2 after the first result; with
     * page_count 2 that keeps load-more open, and the second result makes page 3, which ends it.
     */
    public void showManagers(ManagerBean managerBean, boolean isRefresh) {
        List<ManagerBean.ListBean> list = managerBean.getList();
        page++;

        if (adapter == null) {
            adapter = new ManagerListAdapter(list);
            adapter.setEnableLoadMore(true);
            adapter.setPreLoadNumber(2);
            adapter.setOnLoadMoreListener(this);
            adapter.setLoadMoreView(new CustomLoadMoreView());
            adapter.setOnItemClickListener(this);
            mRootView.setAdapter(adapter);
            if (page <= managerBean.getPage_data().getPage_count()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
            adapter.setOnItemChildClickListener(this);
            return;
        }
        if (adapter == null) return;
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // A refresh falls through to the page-count check below, so the load-more state is
        // recomputed from the new first page.
        if (isRefresh) {
            adapter.getData().clear();
            adapter.addData(list);
            mRootView.scrollToPosition(0);

        } else {
            // An empty or missing load-more page ends loading and returns before the child-click
            // listener is set again.
            if (managerBean == null || managerBean.getList() == null || managerBean.getList().size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(managerBean.getList());
        }

        if (page <= managerBean.getPage_data().getPage_count()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

        adapter.setOnItemChildClickListener(this);
    }

    public void deleteManager(String aid, boolean showLoading, int position) {
        // position is passed to DeleteManagerSubscriber so the result can refer to the row that was
        // clicked.
        mModel
                .quitManager(aid, showLoading)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DeleteManagerSubscriber(this, errorHandler, position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String aid = ((ManagerBean.ListBean) this.adapter.getData().get(position)).getId();
        deleteManager(aid, true, position);
    }

    /**
     * Removes the entry whose index equals position and then redraws the whole list; a position
     * outside the list removes nothing.
     */
    void removeItem(int position) {
        List<ManagerBean.ListBean> list = adapter.getData();
        if (list == null && list.size() == 0) return;
        for (int index = 0; index < list.size(); index++) {
            if (position == index) {
                list.remove(index);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // loadMoreFail() is called on the adapter only when it already holds items.
        if (adapter != null && adapter.getData().size() > 0) {
            adapter.loadMoreFail();
        }
        // Resetting to 1 before reloading means the refreshed first page sets page back to 2 in
        // showManagers.
        page = 1;
        loadManagers(page, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
