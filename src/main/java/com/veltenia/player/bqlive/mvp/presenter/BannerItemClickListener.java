/*
 * Handles taps on a banner carousel. The tapped position indexes the banner list given at
 * construction, and a banner with a non-empty H5 link opens the web route, carrying that link and
 * the banner's title.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.data.entry.home.BannerBean;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

class BannerItemClickListener implements XBanner.OnItemClickListener {
    final List banners;
    final RecommendPresenter presenter;

    BannerItemClickListener(RecommendPresenter presenter, List list) {
        this.presenter = presenter;
        this.banners = list;
    }

    @Override // com.stx.xhb.xbanner.XBanner.OnItemClickListener
    public void onItemClick(XBanner xBanner, Object obj, View view, int i) {
        // A banner with a null or empty link is ignored, and so is any tap while the view has no
        // activity.
        if (!TextUtils.isEmpty(((BannerBean)banners.get(i)).getH5_link()) && presenter.mRootView.getActivity() != null) {
            ARouter.getInstance().build("/app/web").withString("webviewUrl", ((BannerBean) banners.get(i)).getH5_link()).withString("webviewTitle", ((BannerBean) banners.get(i)).getTitle()).navigation();
        }
    }
}
