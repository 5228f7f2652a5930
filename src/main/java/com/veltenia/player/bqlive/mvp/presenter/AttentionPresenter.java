/*
 * Drives a paged list of followed anchors. requestList fetches a page, AttentionSubscriber passes
 * it to showAttentionList, and that method builds the adapter on the first response, then appends
 * or replaces rows. Tapping a row opens its live room by id through ARouter. Tapping a child view
 * asks for confirmation, then cancels the follow and passes the row position along. The presenter
 * itself serves as the refresh, load-more and click listener for the list.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.player.bqlive.contract.AttentionContract;
import com.veltenia.player.bqlive.contract.AttentionView;
import com.veltenia.player.bqlive.mvp.ui.adapter.AttentionListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomLoadMoreView;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AttentionPresenter extends BasePresenter<AttentionContract, AttentionView> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    RxErrorHandler errorHandler;

    private AttentionListAdapter adapter;

    /**
     * The next page to request. It starts at 1, grows by one with each page shown and returns to 1
     * on refresh.
     */
    private int page = 1;

    public AttentionPresenter(AttentionContract model, AttentionView view) {
        super(model, view);
    }

    /**
     * Removes the entry at position from the adapter's own data list and redraws the whole list;
     * an out-of-range position removes nothing.
     */
    void removeItem(int position) {
        List<AttentionBean.ListBean> list = adapter.getData();
        if (null != list || list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void showCancelDialog(String id, int position) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mRootView.getHostActivity());
        sweetAlertDialog.setTitleText(ArmsUtils.getString(mRootView.getHostActivity(), R.string.alert_title))
                .setContentText("是否取消对该主播的关注？")
                .setCancelText(ArmsUtils.getString(mRootView.getHostActivity(), R.string.alert_cancel))
                .setConfirmText(ArmsUtils.getString(mRootView.getHostActivity(), R.string.alert_confirm))
                .setConfirmClickListener(sweetAlertDialog1 -> {
                    // Called with status true and the row position, which goes to the subscriber.
                    cancelAttention(id, true, position);
                    // The request runs asynchronously, so the dialog closes right away and does
                    // not wait for the result.
                    sweetAlertDialog.dismiss();
                }).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads the page held in page as an append, not a refresh.
        requestList(page, true, false);
    }

    public void requestList(int page, boolean isLive, boolean isRefresh) {
        // The refresh listener is set again on every request whenever the view offers a refresh
        // layout.
        if (null != mRootView.getRefreshLayout())
            mRootView.getRefreshLayout().setOnRefreshListener(this);
        // isRefresh travels to AttentionSubscriber so the response can replace the rows or append
        // to them.
        mModel.getAttentions(page, isLive).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AttentionSubscriber(this, errorHandler, isRefresh));
    }

    public void showAttentionList(AttentionBean bean, boolean isRefresh) {
        List<AttentionBean.ListBean> data = bean.getList();
        // Incremented before the page-count check. First load: page becomes 2, and with page_count
        // 3 the check 2 <= 3 keeps load-more on. After the third page page becomes 4, 4 > 3, so
        // loading ends.
        page++;
        // The first response creates the adapter from its rows, wires the listeners and hands the
        // adapter to the view.
        if (adapter == null) {
            adapter = new AttentionListAdapter(data);
            adapter.setEnableLoadMore(true);
            adapter.setPreLoadNumber(2);
            adapter.setOnLoadMoreListener(this);
            adapter.setLoadMoreView(new CustomLoadMoreView());
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
            mRootView.setAdapter(adapter);
            if (page <= bean.getPage_data().getPage_count()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (adapter == null) return;
            adapter.setEnableLoadMore(true);
            adapter.setPreLoadNumber(2);
            adapter.setOnLoadMoreListener(this);
            adapter.setLoadMoreView(new CustomLoadMoreView());

            if (isRefresh) {
                // A refresh clears the current rows, adds the new page and scrolls to the top.
                adapter.getData().clear();
                adapter.addData(data);
                mRootView.scrollToPosition(0);
            } else {
                // An empty page during load-more ends loading without checking the page count.
                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(bean.getList());
                }
            }
            if (page <= bean.getPage_data().getPage_count()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击进入直播间
        String aid = ((AttentionBean.ListBean) this.adapter.getData().get(position)).getId();
        if (!TextUtils.isEmpty(aid)) {
            ARouter.getInstance().build("/app/live")
                    .withString("aid", aid)
                    .navigation();
        }
    }

    public void cancelAttention(String aid, boolean status, int position) {
        mModel.followLive(aid, status).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CancelAttentionSubscriber(this, errorHandler, position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 取消关注
        String aid = ((AttentionBean.ListBean) this.adapter.getData().get(position)).getId();
        // Confirmation comes first; the follow is cancelled only from the dialog's confirm button.
        showCancelDialog(aid, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    @Override
    public void onRefresh() {
        // When rows exist, the load-more footer is put into its failed state. Then the first page
        // is requested as a refresh, which clears the rows in showAttentionList.
        if (null != adapter && adapter.getData().size() > 0) adapter.loadMoreFail();
        page = 1;
        requestList(page, true, true);
    }
}
