/*
 * Runs a paged prize-record list and a detail lookup. The presenter is its own load-more,
 * item-click and pull-to-refresh listener. requestPrizeList fetches one page and subscribes
 * PrizeRecordSubscriber with the refresh flag. showPrizeRecords creates the adapter on the first
 * result; later calls append or replace rows and use the page field and the server's page count to
 * decide whether more pages remain. onRefresh resets the page to 1, onLoadMoreRequested fetches
 * the page held in the field, and an item click passes the record id to the view.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.veltenia.player.bqlive.app.data.entry.prize.PrizeRecordBean;
import com.veltenia.player.bqlive.contract.PrizeContract;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.veltenia.player.bqlive.mvp.ui.adapter.PrizeRecordAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomLoadMoreView;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的奖品
 */
public class PrizePresenter extends BasePresenter<PrizeContract, PrizeView> implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener ,
        SwipeRefreshLayout.OnRefreshListener{
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    /**
     * Next page to request; it starts at 1, is advanced in showPrizeRecords and is reset by
     * onRefresh.
     */
    private int page = 1;
    /**
     * Null until the first showPrizeRecords call, which creates it and hands it to the view; later
     * calls reuse it.
     */
    private PrizeRecordAdapter adapter;

    public PrizePresenter(PrizeContract model, PrizeView rootView) {
        super(model, rootView);
    }

    // Load-more callback of the adapter
    @Override
    public void onLoadMoreRequested() {
        requestPrizeList(page, false);
    }

    /**
     * The page argument, not the field, is sent to the model; the field changes only in
     * showPrizeRecords and onRefresh. The refresh listener is attached again on every call
     * whenever the view has a refresh layout.
     */
    public void requestPrizeList(int page, boolean isRefresh) {
        if(mRootView.getRefreshLayout() != null) mRootView.getRefreshLayout().setOnRefreshListener(this);

        mModel.getPrizeRecords(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PrizeRecordSubscriber(this, errorHandler,isRefresh));
    }

    public void showPrizeRecords(PrizeRecordBean data,  boolean isRefresh) {

        // data must not be null here, because its list is read before anything else.
        List<PrizeRecordBean.PrizeRecordList> list_data = data.getList_data();

        // Incremented before the page-count check, so page is the next page to fetch. With
        // page_count 3, loading page 3 gives page 4; since 4 > 3, loadMoreEnd() is called instead of loadMoreComplete().
        page++;
        // On the first result, the list becomes the adapter's initial data whatever isRefresh is,
        // and the end-of-list state is set from page_count.
        if (adapter == null) {
            adapter = new PrizeRecordAdapter(R.layout.item_prize_record_layout, list_data);
            adapter.setEnableLoadMore(true);
            adapter.setPreLoadNumber(2);
            adapter.setOnLoadMoreListener(this);
            adapter.setLoadMoreView(new CustomLoadMoreView());
            adapter.setOnItemClickListener(this);
            mRootView.setAdapter(adapter);
            if (page <= data.getPage_data().getPage_count()) {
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

            // A refresh replaces every row and scrolls to the top; an empty refresh result leaves
            // the list empty and still reaches the page-count check below.
            if (isRefresh) {
                adapter.getData().clear();
                adapter.addData(list_data);
                mRootView.scrollToPosition(0);
            } else {
                // An empty page calls loadMoreEnd() and skips the page-count check, even though page has
                // already been advanced.
                if (data == null || data.getList_data() == null || data.getList_data().size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(data.getList_data());                }
            }

            if (page <= data.getPage_data().getPage_count()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }

        }
    }

    // Item click callback of the adapter
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the clicked row from the adapter passed to the callback, casts it to a prize
        // record and sends only its id to the view.
        PrizeRecordBean.PrizeRecordList item = (PrizeRecordBean.PrizeRecordList) adapter.getData().get(position);
        String id = item.getId();
        mRootView.openPrizeDetails(id);
    }

    public void loadPrizeDetails(String id) {
        mModel.getPrizeDetails(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PrizeDetailsSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, errorHandler is null, so no request should be started once the presenter is
        // destroyed.
        this.errorHandler = null;
    }

    @Override
    public void onRefresh() {
        if (adapter != null) {
            // loadMoreFail() runs only when something is listed. page then restarts at 1, and the request is
            // flagged as a refresh.
            if (adapter.getData().size()>0) adapter.loadMoreFail();
        }
        page = 1;
        requestPrizeList(page, true);
    }
}
