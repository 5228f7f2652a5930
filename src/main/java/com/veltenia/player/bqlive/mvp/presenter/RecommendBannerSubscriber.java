/*
 * Receives the banner list for RecommendPresenter. When the list holds at least one banner, it
 * makes the carousel visible and hands it the list through initBanner.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.view.View;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.BannerBean;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RecommendBannerSubscriber extends ErrorHandleSubscriber<LiveBaseBean<List<BannerBean>>> {
    final XBanner banner;
    final RecommendPresenter presenter;

    RecommendBannerSubscriber(RecommendPresenter presenter, RxErrorHandler rxErrorHandler, XBanner xBanner) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.banner=xBanner;
    }

    @Override
    public void onNext(LiveBaseBean<List<BannerBean>> liveBaseBean) {
        // A non-"200" code, null data or an empty list leaves the carousel untouched, including
        // its current visibility, and nothing is shown on the view.
        if (liveBaseBean != null && liveBaseBean.getData() != null && liveBaseBean.getData().size() > 0 && "200".equals(liveBaseBean.getCode())) {
            // The carousel is made visible before initBanner fills it.
            this.banner.setVisibility(View.VISIBLE);
            presenter.initBanner(this.banner, liveBaseBean.getData());
        }
    }
}
