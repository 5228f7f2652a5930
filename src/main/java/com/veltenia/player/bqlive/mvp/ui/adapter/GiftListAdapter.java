/*
 * Binds each gift to a cell with its thumbnail, name and unit price, framing the selected gift
 * with a different border, while the caller supplies the item layout.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    public GiftListAdapter(int layoutResId, @Nullable List<GiftListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftListBean item) {
        ImageView ivThumbnails = helper.getView(R.id.img_gift_thumbnails);
        // The app logo stands in while the thumbnail loads and when it fails.
        Glide.with(mContext)
                .load(item.getThumbnails())
                .apply(RequestOptions.placeholderOf(R.mipmap.app_logo)
                .error(R.mipmap.app_logo))
                .into(ivThumbnails);
        // Only an isSelect value of 1 gets the selected border, while 0 or any other value gets
        // the normal one.
        helper.setBackgroundRes(R.id.llayotu_gift_thumbnails, item.getIsSelect() == 1 ? R.drawable.gift_border_select : R.drawable.gift_border_normal);
        helper.setText(R.id.tv_gift_name,item.getGiftName());
        helper.setText(R.id.tv_gift_unitprice,item.getUnitPrice());
    }
}
