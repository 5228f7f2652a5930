/*
 * Loads the main activity list, sorts it through the model and shows it in a MainActionAdapter
 * with header and item rows; tapping a non-header row opens it in the web route. loadMainActions
 * fetches and sorts on IO threads, then hands the sorted list to MainActionSubscriber on the main
 * thread.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.data.entry.home.MainActionBean;
import com.veltenia.player.bqlive.contract.MainActionContract;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.veltenia.player.bqlive.mvp.ui.adapter.MainActionAdapter;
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

public class MainActionPresenter extends BasePresenter<MainActionContract, MainActionView> implements BaseQuickAdapter.OnItemClickListener {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    /**
     * Created on the first showActions call; null until then.
     */
    private MainActionAdapter adapter;

    public MainActionPresenter(MainActionContract model, MainActionView rootView) {
        super(model, rootView);
    }

    /**
     * The first list creates the adapter and gives it to the view with load-more off; later lists
     * replace the adapter's items.
     */
    public void showActions(List<MainActionBean> list) {
        if (adapter == null) {
            adapter = new MainActionAdapter(R.layout.item_main_acion, R.layout.item_main_acion_head, list);
            mRootView.setAdapter(adapter);
            adapter.setEnableLoadMore(false);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.getData().clear();
            adapter.addData(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainActionBean actionBean = (MainActionBean) adapter.getData().get(position);
        if (null != actionBean) {
            // Header rows are ignored; other rows pass their detail URL and title to /app/web.
            if (!actionBean.isHeader) {
                ARouter.getInstance().build("/app/web")
                        .withString("webviewUrl", ((MainActionBean) adapter.getData().get(position)).t.getH5_detail_url())
                        .withString("webviewTitle", ((MainActionBean) adapter.getData().get(position)).t.getTitle())
                        .navigation();
            }
        }
    }

    public void loadMainActions() {
        // observeOn(io) before map moves the sort off the main thread, and the last observeOn
        // brings the result back. doFinally sits before the sort, so hideLoading can run before
        // the sorted list reaches the subscriber.
        mModel.getMainActions().retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .map(mainActionBases -> mModel.sortActions(mainActionBases.getData()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MainActionSubscriber(this, errorHandler));
    }

}
