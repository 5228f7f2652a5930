/*
 * Drives the home recommendation list and its banner. loadRecommendData fetches the list through
 * mModel, turns it into RecommendData rows with buildRecommendData and hands them to
 * RecommendListSubscriber, while loadBanners passes banner data to RecommendBannerSubscriber. The
 * adapter is made on the first showRecommendList call and reused after that, and both list rows
 * and banner items lead to the "/app/live" route. onDestroy stops the banner's autoplay and drops
 * the injected references.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.data.entry.home.BannerBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendData;
import com.veltenia.player.bqlive.contract.HomeModel;
import com.veltenia.player.bqlive.contract.StatusListView;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveRecommendAdapter;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RecommendPresenter extends BasePresenter<HomeModel, StatusListView> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Injected fields are assigned from outside this class; errorHandler is handed to every
     * subscriber created here.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    /**
     * Created once by showRecommendList and kept for the presenter's life.
     */
    private LiveRecommendAdapter adapter;

    /**
     * Set by initBanner and kept so onDestroy can stop autoplay.
     */
    private XBanner banner;

    public RecommendPresenter(HomeModel model, StatusListView rootView) {
        super(model, rootView);
    }

    /**
     * The first call builds the adapter from mList, attaches it to the view, turns off load-more,
     * sets the no-animation count to 2, registers this presenter for clicks and adds head as a
     * header. Later calls replace the rows only when isRefresh is true; with isRefresh false,
     * mList is ignored.
     */
    public void showRecommendList(View head, List<RecommendData> mList, boolean isRefresh) {
        if (adapter == null) {
            adapter = new LiveRecommendAdapter(R.layout.item_live_recommend_layout, R.layout.recommend_head_layout, mList);
            mRootView.setAdapter(adapter);
            adapter.setEnableLoadMore(false);
            adapter.setNotDoAnimationCount(2);
            adapter.setOnItemClickListener(this);
            // The header is added only here, so the head passed on later calls is not used.
            adapter.addHeaderView(head);
        } else {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.addData(mList);
            }
        }
    }

    public void loadRecommendData(View head, boolean isRefresh, boolean isLoadMore) {
        // Each failed request is retried up to 3 times, 2 seconds apart. doFinally sits before the
        // hop to io, so mRootView.hideLoading() runs when the request ends, which can be before
        // buildRecommendData has finished. buildRecommendData runs off the main thread, and the
        // subscriber gets its result back on the main thread.
        mModel.getRecommendList(isRefresh, isLoadMore)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A load with both flags false skips mRootView.showLoading(), but doFinally still
                        // calls hideLoading().
                        if (isRefresh || isLoadMore) {
                            mRootView.showLoading();
                        }
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        })
                .observeOn(Schedulers.io())
                .map(response -> mModel.buildRecommendData(mRootView.getActivity(), response.getData()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RecommendListSubscriber(this, errorHandler, head, isRefresh));
    }

    /**
     * Rows flagged isHeader and rows whose t is null do nothing; any other row's t is cast to
     * LiveItemBean, and its user id is sent as the "aid" extra of the "/app/live" route.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendData data = (RecommendData) adapter.getData().get(position);
        if (!data.isHeader) {
            if (data.t != null) {
                String aid = ((LiveItemBean) data.t).getUser_id();
                ARouter.getInstance()
                        .build("/app/live")
                        .withString("aid", aid)
                        .navigation();
            }
        }
    }

    /**
     * Stores the banner for onDestroy, gives it bbs as data, loads each page's image from the
     * matching element's h5 image URL with banner_default as both placeholder and error image, and
     * sends clicks to a BannerItemClickListener holding the same list.
     */
    final void initBanner(XBanner xBanner, List<BannerBean> bbs) {
        banner = xBanner;
        banner.setBannerData(bbs);
        banner.loadImage((banner, item, view, position) -> {
            // The instanceof test is true for any non-null element, so only null entries skip the
            // image load.
            if (bbs.get(position) instanceof BannerBean) {
                String imgUrl = bbs.get(position).getH5_img();
                Activity activity = mRootView.getActivity();
                ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
                builder.placeholder(R.drawable.banner_default);
                builder.errorPic(R.drawable.banner_default);
                builder.url(imgUrl);
                builder.imageView((ImageView) view);
                imageLoader.loadImage(activity, builder.build());
            }
        });
        banner.setOnItemClickListener(new BannerItemClickListener(this, bbs));
    }

    /**
     * Unlike loadRecommendData, this shows no loading state; failures are retried up to 3 times, 2
     * seconds apart, and the result and the banner view go to RecommendBannerSubscriber.
     */
    public void loadBanners(XBanner banner, boolean isRefresh, boolean isLoadMore) {
        mModel.getBanners(isRefresh, isLoadMore)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RecommendBannerSubscriber(this, errorHandler, banner));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Autoplay is stopped before the reference is dropped, so the banner stops cycling pages
        // once this presenter is destroyed.
        if (banner != null) {
            banner.stopAutoPlay();
            banner = null;
        }
        // After this, a later load would pass a null errorHandler to its subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
