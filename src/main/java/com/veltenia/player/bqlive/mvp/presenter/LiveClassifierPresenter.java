/*
 * Shows a paged list of live items for one category and opens a live room when a row is tapped.
 * loadList fetches a page through ClassifierModel on an IO thread and hands the result, with its
 * page, refresh flag and category, to ClassifierSubscriber. showList builds the LiveListAdapter on
 * the first result and appends or replaces items afterwards. The presenter is the adapter's
 * load-more and click listener, and mPage carries the next page number from showList into
 * onLoadMoreRequested.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.veltenia.player.bqlive.contract.ClassifierView;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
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

public class LiveClassifierPresenter extends BasePresenter<ClassifierModel, ClassifierView>  implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener  {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;
    private LiveListAdapter mAdapter;
    private String mCategoryId;
    int mPage = 1;


    public LiveClassifierPresenter(ClassifierModel model, ClassifierView rootView) {
        super(model, rootView);
    }


    /**
     * The first call creates the adapter with the page's items and returns; later calls re-apply
     * the load-more settings, then replace all items when isRefresh is true or append them
     * otherwise. Load-more ends once mPage passes page_count: with page_count 3, the results for
     * pages 1 and 2 leave mPage at 2 and 3 and keep loading, and page 3 leaves it at 4, which ends
     * it.
     */
    void showList(String categoryId, ClassifierBean classifierBean, boolean isRefresh) {
        List<LiveItemBean> list = classifierBean.getList_data();
        mPage++;
        mCategoryId = categoryId;
        mRootView.showList();

        if (mAdapter == null) {
            mAdapter = new LiveListAdapter(R.layout.item_live_list_layout, list);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setPreLoadNumber(2);
            mAdapter.setOnLoadMoreListener(this);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            mRootView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            if (mPage <= classifierBean.getPage_data().getPage_count()) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
            return;
        }
        if (mAdapter == null) return;
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(2);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The refresh branch returns before the page-count check, so the adapter's load-more state
        // stays as it was.
        if (isRefresh) {
            mAdapter.getData().clear();
            mAdapter.addData(list);
            return;
        } else {
            // An empty or missing list on a load-more call ends loading without touching the
            // items.
            if (classifierBean == null || classifierBean.getList_data() == null || classifierBean.getList_data().size() == 0) {
                mAdapter.loadMoreEnd();
                return;
            }
            mAdapter.addData(classifierBean.getList_data());
        }

        if (mPage <= classifierBean.getPage_data().getPage_count()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadList(mCategoryId, mPage, true, false);
    }

    public void loadList(String categoryId, int page, boolean forceRefresh, boolean isRefresh) {
        // The fetch runs on an IO thread with up to 3 retries 2 seconds apart and results arrive
        // on the main thread; showLoading runs on the thread that calls loadList.
        mModel.getClassifiers(categoryId, page, forceRefresh).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ClassifierSubscriber(this, mErrorHandler, page, isRefresh, categoryId));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveItemBean itemBean = (LiveItemBean) adapter.getData().get(position);
        ARouter.getInstance().build("/app/live").withString("aid", itemBean.getUser_id()).navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
